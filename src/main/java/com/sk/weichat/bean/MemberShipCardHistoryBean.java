/*
 * Describes one entry of a card's recharge history: store name, recharge amount, free amount,
 * resulting balance, a thirdType code and a creation time. Implementing MultiItemEntity lets a
 * multi-type list adapter pick the row layout for each bean. getItemType picks it from id alone,
 * so a bean with no id can be added as the empty-list placeholder.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MemberShipCardHistoryBean implements MultiItemEntity, Serializable {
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

    private String storeName;
    private String id;
    private double rechargeAmt;
    /**
     * An int code whose values are not defined here; it reads 0 until set.
     */
    private int thirdType;
    private double balance;
    private double freeAmt;
    /**
     * A long that stays 0 until set.
     */
    private long createdTime;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(double rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getFreeAmt() {
        return freeAmt;
    }

    public void setFreeAmt(double freeAmt) {
        this.freeAmt = freeAmt;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * serialize = false keeps the derived item type out of the JSON fastjson writes. For example,
     * an id of null or "" gives 1, and an id of "12" gives 2.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
