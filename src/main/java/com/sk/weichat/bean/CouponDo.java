/*
 * Holds one coupon's id, store, amount, name and rule values as plain fields, with no checks or
 * derived values.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class CouponDo implements Serializable {
    private String id;
    private String storeId;
    private String storeUserId;
    /**
     * money is a double, so sums of several amounts can carry binary rounding error; for example
     * 0.1 + 0.2 gives 0.30000000000000004, so round before display or comparison.
     */
    private double money;
    private String name;
    /**
     * organizer and limit are primitives and read 0 when absent, while type is boxed and reads
     * null.
     */
    private int organizer;
    private Integer type;
    private int limit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrganizer() {
        return organizer;
    }

    public void setOrganizer(int organizer) {
        this.organizer = organizer;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
