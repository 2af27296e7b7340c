/*
 * Serializable row model for a per-staff report list, using MultiItemEntity so an adapter can tell
 * placeholder rows from staff rows by userId. Most getters turn a null count or amount into zero.
 * orderCount, testTotal, userId and userName come back exactly as stored, possibly null.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.util.StringUtils;

import java.io.Serializable;

public class StaffReportBean implements MultiItemEntity, Serializable {
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    /**
     * All numbers are boxed, so a missing value stays null; whether it reads as zero depends on
     * its getter.
     */
    private Integer orderCount;
    private Integer itemCount;
    private Double totalAmount;
    private Double payAmount;
    private Double refundAmount;
    private Double noPayAmount;
    private Integer payNum;
    private Integer refundNum;
    private Integer noPayNum;
    private Double testTotal;

    private Integer userId;
    private String userName;

    /**
     * Unlike itemCount and the other counts, this returns null when unset.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getItemCount() {
        return itemCount == null?0:itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * The int 0 and the Double are unified as double, so a null total returns 0.0, boxed back to
     * Double.
     */
    public Double getTotalAmount() {
        return totalAmount == null?0:totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getPayAmount() {
        return payAmount == null?0:payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getRefundAmount() {
        return refundAmount == null?0:refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Double getNoPayAmount() {
        return noPayAmount == null?0:noPayAmount;
    }

    public void setNoPayAmount(Double noPayAmount) {
        this.noPayAmount = noPayAmount;
    }

    public Integer getPayNum() {
        return payNum == null?0:payNum;
    }

    public void setPayNum(Integer payNum) {
        this.payNum = payNum;
    }

    public Integer getRefundNum() {
        return refundNum == null ?0:refundNum;
    }

    public void setRefundNum(Integer refundNum) {
        this.refundNum = refundNum;
    }

    public Integer getNoPayNum() {
        return noPayNum == null?0:noPayNum;
    }

    public void setNoPayNum(Integer noPayNum) {
        this.noPayNum = noPayNum;
    }

    /**
     * No null default here, so reading the result into a double throws NullPointerException when
     * the value is unset.
     */
    public Double getTestTotal() {
        return testTotal;
    }

    public void setTestTotal(Double testTotal) {
        this.testTotal = testTotal;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns NO_DATA when TextUtils.isEmpty finds the StringUtils.valueOf text of userId empty or
     * null, and ITEM_TYPE otherwise, so amounts alone never make a row a staff row.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(StringUtils.valueOf(userId))) {
            return NO_DATA;
        } else {
            return ITEM_TYPE;
        }
    }

}
