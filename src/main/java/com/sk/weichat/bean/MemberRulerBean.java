package com.sk.weichat.bean;

import java.io.Serializable;

public class MemberRulerBean implements Serializable {
    private Long endTime;
    private double freeAmt;
    private Long startTime;
    private String name;
    private double rechargeAmt;
    private int rechargeNum;
    private String id;

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public double getFreeAmt() {
        return freeAmt;
    }

    public void setFreeAmt(double freeAmt) {
        this.freeAmt = freeAmt;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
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
}
