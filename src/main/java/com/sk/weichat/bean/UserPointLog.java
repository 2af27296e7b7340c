/*
 * Serializable record of one points entry: the amount, when it happened and an integer bizType,
 * held with plain getters and setters.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class UserPointLog implements Serializable {
    private double point;
    /**
     * Long wrapper, so it may be null when absent, unlike the primitive point and bizType.
     */
    private Long createdTime;
    private int bizType;

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
