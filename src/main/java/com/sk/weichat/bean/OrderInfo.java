/*
 * Holds an order's money amount and a description, both as strings.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    /**
     * Text rather than a number, so any arithmetic on it needs a parse first.
     */
    private String money;
    private String desc;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
