/*
 * Carries one row of a coupon report and tells a multi-type list adapter which row layout to use.
 * The counts, amounts, dates and ids are all strings; only couponType is numeric. getItemType
 * decides the row type from couponId alone, so a bean with only default fields becomes the
 * empty-list row, and any bean with a couponId becomes a data row. The item type is marked not to
 * serialize, so fastjson output carries only the data fields.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StoreCouponReport implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    /**
     * Amounts and counts are kept as strings and are never parsed here, so any arithmetic or
     * number formatting happens in callers.
     */
    private String couponAmtCount;
    private String couponCount;
    private String date;
    private String itemCount;
    private String orderCount;
    private String couponName;
    private String orderTotalAmt;
    private String couponId;
    private String storeId;
    private String dateTime;
    /**
     * Defaults to 0 when never set; nothing in this class gives the values a meaning.
     */
    private int couponType;

    public String getCouponAmtCount() {
        return couponAmtCount;
    }

    public void setCouponAmtCount(String couponAmtCount) {
        this.couponAmtCount = couponAmtCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getOrderTotalAmt() {
        return orderTotalAmt;
    }

    public void setOrderTotalAmt(String orderTotalAmt) {
        this.orderTotalAmt = orderTotalAmt;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * Example: a bean whose couponId is null or empty returns NO_DATA (1), while one with couponId
     * "7" returns ITEM_TYPE (2), whatever the other fields hold.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no couponId.
        return TextUtils.isEmpty(couponId) ? NO_DATA : ITEM_TYPE;
    }
}
