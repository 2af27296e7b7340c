/*
 * Serializable message record with the same four fields as VipMessageYSYBean, kept as a separate
 * type.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class WareMessageYSYBean implements Serializable {
    private String title;
    /**
     * Long wrapper, null when absent; transAmt is a primitive double and reads 0.
     */
    private Long pushTime;
    private double transAmt;
    private String subcontent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }

    public double getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(double transAmt) {
        this.transAmt = transAmt;
    }

    public String getSubcontent() {
        return subcontent;
    }

    public void setSubcontent(String subcontent) {
        this.subcontent = subcontent;
    }
}
