/*
 * One row of campaign statistics: item, order and amount totals for a campaign over a date or time
 * span. It is also an entry for a multi-type list adapter, where getItemType picks the empty-row
 * layout for a bean without a campaign id.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ActivityStatisticsBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    /**
     * itemCount holds fractional values; orderCount holds only whole ones.
     */
    private double itemCount;
    private int orderCount;
    private double campaignAmtCount;
    private double orderTotalAmt;
    private String campaignName;
    private String campaignId;
    private String date;
    /**
     * Boxed, so a row without a time span has null here; unbox only after checking.
     */
    private Long startTime;
    private Long endTime;

    public double getItemCount() {
        return itemCount;
    }

    public void setItemCount(double itemCount) {
        this.itemCount = itemCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getCampaignAmtCount() {
        return campaignAmtCount;
    }

    public void setCampaignAmtCount(double campaignAmtCount) {
        this.campaignAmtCount = campaignAmtCount;
    }

    public double getOrderTotalAmt() {
        return orderTotalAmt;
    }

    public void setOrderTotalAmt(double orderTotalAmt) {
        this.orderTotalAmt = orderTotalAmt;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Kept out of the JSON that fastjson writes. A null or empty campaignId gives NO_DATA (1); any
     * other id, for example c1, gives ITEM_TYPE (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no campaignId.
        return TextUtils.isEmpty(campaignId) ? NO_DATA : ITEM_TYPE;
    }
}
