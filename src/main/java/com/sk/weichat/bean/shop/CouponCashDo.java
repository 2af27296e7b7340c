package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class CouponCashDo implements Serializable {
    private String name;
    private String couponTotalAmt;
    private String cashAmt;
    private int cashStatus;
    private double applyCashAmt;
    private String couponId;
    private String id;
    private String couponCashRecordId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponTotalAmt() {
        return couponTotalAmt;
    }

    public void setCouponTotalAmt(String couponTotalAmt) {
        this.couponTotalAmt = couponTotalAmt;
    }

    public String getCashAmt() {
        return cashAmt;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public double getApplyCashAmt() {
        return applyCashAmt;
    }

    public void setApplyCashAmt(double applyCashAmt) {
        this.applyCashAmt = applyCashAmt;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponCashRecordId() {
        return couponCashRecordId;
    }

    public void setCouponCashRecordId(String couponCashRecordId) {
        this.couponCashRecordId = couponCashRecordId;
    }
}
