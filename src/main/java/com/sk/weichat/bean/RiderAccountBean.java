/*
 * Serializable pair of String values, earnings and order count, each passed through unchanged by
 * its getter and setter, so numbers arrive as text.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class RiderAccountBean implements Serializable {

    private String earnings;
    private String orderCount;

    public String getEarnings() {
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }
}
