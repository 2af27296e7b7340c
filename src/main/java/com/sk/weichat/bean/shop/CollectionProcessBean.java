/*
 * Pairs an int value with a name. value reads 0 and name reads null when they are not set.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class CollectionProcessBean implements Serializable {
    private int value;
    private String name;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
