/*
 * Holds the data of one delivery job: store name, address and owner id; customer address, street
 * and remark; an order description, a rider amount, an id and a sales time. Each field is read and
 * written only through its getter and setter. The class is Serializable, so the whole bean can be
 * passed as one object.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class RiderNotifitionBean implements Serializable {
    private String custRemark;
    private String storeName;
    private String orderDesc;
    /**
     * An int, unlike the double amounts in the other beans here, so it cannot hold a fractional
     * value; it reads 0 until set.
     */
    private int riderAmt;
    private String storeAddress;
    private String custStreet;
    private String id;
    /**
     * A separate field from id; it is set and read on its own.
     */
    private String storeUserId;
    /**
     * A long that stays 0 until set.
     */
    private long salesTime;
    private String custAddress;

    public String getCustRemark() {
        return custRemark;
    }

    public void setCustRemark(String custRemark) {
        this.custRemark = custRemark;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public int getRiderAmt() {
        return riderAmt;
    }

    public void setRiderAmt(int riderAmt) {
        this.riderAmt = riderAmt;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getCustStreet() {
        return custStreet;
    }

    public void setCustStreet(String custStreet) {
        this.custStreet = custStreet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public long getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(long salesTime) {
        this.salesTime = salesTime;
    }

    public String getCustAddress() {
        return custAddress;
    }

    public void setCustAddress(String custAddress) {
        this.custAddress = custAddress;
    }
}
