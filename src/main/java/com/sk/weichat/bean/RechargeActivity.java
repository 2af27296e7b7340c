/*
 * Serializable holder for one recharge promotion's values, read and written only through plain
 * getters and setters with no logic or validation.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class RechargeActivity implements Serializable {

    /**
     * Start and end times are kept as raw Strings; nothing here parses them or checks that the
     * start precedes the end.
     */
    private String endTime;
    /**
     * Both amounts are Strings, so any arithmetic on them needs parsing first.
     */
    private String freeAmt;
    private String name;
    private String rechargeAmt;
    /**
     * The only primitive field, so an instance built without a value reports 0 rather than null.
     */
    private int rechargeNum;
    private String startTime;
    private String storeId;
    private String storeUserId;
    private String id;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFreeAmt() {
        return freeAmt;
    }

    public void setFreeAmt(String freeAmt) {
        this.freeAmt = freeAmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(String rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public int getRechargeNum() {
        return rechargeNum;
    }

    public void setRechargeNum(int rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
