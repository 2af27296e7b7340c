/*
 * Describes one recharge rule: a name, a start and end time, the amount to recharge, a free
 * amount, a recharge count and an id. It implements MultiItemEntity so that a multi-type list
 * adapter can ask each bean which row layout to use. getItemType answers from the id alone, which
 * lets a bare bean stand in for the empty-list row.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MemberRulerBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    /**
     * Must stay different from NO_DATA, or the adapter could not tell a real row from the
     * placeholder.
     */
    public static final int ITEM_TYPE = 2;

    private long endTime;
    private double freeAmt;
    /**
     * startTime and endTime are longs that stay 0 until set.
     */
    private long startTime;
    private String name;
    private double rechargeAmt;
    private int rechargeNum;
    private String id;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getFreeAmt() {
        return freeAmt;
    }

    public void setFreeAmt(double freeAmt) {
        this.freeAmt = freeAmt;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(double rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public int getRechargeNum() {
        return rechargeNum;
    }

    public void setRechargeNum(int rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * serialize = false keeps the item type out of the JSON fastjson writes, because it is derived
     * from id and is not data of its own. For example, an id of null or "" gives 1, and an id of
     * "7" gives 2.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
