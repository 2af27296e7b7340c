/*
 * Holds a date string with a pay amount and a pay count as a Serializable value; the amount and
 * count are stored separately and never checked against each other.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class SalesReportBean implements Serializable {
    private String date;
    private double payAmount;
    private int payNum;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }
}
