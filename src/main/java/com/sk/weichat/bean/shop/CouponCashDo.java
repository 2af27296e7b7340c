/*
 * Represents one coupon cash entry. It plugs into a multi-type list adapter through
 * MultiItemEntity, and getItemType picks the row layout from id alone. Amounts come in mixed
 * forms: couponTotalAmt and cashAmt are strings and applyCashAmt is a double. Arithmetic with the
 * string amounts needs a parse first.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CouponCashDo implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String name;
    private String couponTotalAmt;
    private String cashAmt;
    /**
     * An int status code that reads 0 when never set.
     */
    private int cashStatus;
    /**
     * A double, unlike the two string amounts above, so it reads 0.0 rather than null when absent.
     */
    private double applyCashAmt;
    private String couponId;
    private String id;
    /**
     * A second id kept apart from id; only id decides the row type.
     */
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

    /**
     * Excluded from fastjson output, so the computed view type is not written as an itemType
     * field. An id of null or "" gives NO_DATA (1), and an id of "a1" gives ITEM_TYPE (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
