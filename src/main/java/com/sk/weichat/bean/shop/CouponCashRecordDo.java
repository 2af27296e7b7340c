/*
 * Represents one record of coupon cash: an amount as a double, a name, a creation time as a long
 * and a status. It works as a MultiItemEntity whose row type depends only on whether id is empty.
 * All numeric fields are primitive and read 0 when absent.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CouponCashRecordDo implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private double cashAmt;
    private String name;
    /**
     * A raw long that nothing here formats or converts.
     */
    private long createdTime;
    private String id;
    private int cashStatus;

    public double getCashAmt() {
        return cashAmt;
    }

    public void setCashAmt(double cashAmt) {
        this.cashAmt = cashAmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    /**
     * Kept out of fastjson serialization so itemType is not sent. A record whose id is null or ""
     * maps to NO_DATA (1), and any other record maps to ITEM_TYPE (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
