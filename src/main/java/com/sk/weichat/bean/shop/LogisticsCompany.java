/*
 * Holds two strings, name and num, as one Serializable value with plain getters and setters and no
 * checks, so either may be null.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class LogisticsCompany implements Serializable {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
