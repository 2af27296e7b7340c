/*
 * Holds one receiving contact: a consignee name, phone and gender, a structured Address, and a
 * Location. Flags such as isDefault and defaultReturn are ints rather than booleans. type is a
 * boxed Integer, so it stays null when absent while the int fields read 0.
 */
package com.sk.weichat.bean.shop;

import com.sk.weichat.bean.Location;

import java.io.Serializable;

public class ConsigneeInfo implements Serializable {
    /**
     * A nested Address object that may be null; a caller reading city or province through it must
     * check it first.
     */
    private Address address;
    private String consignee;
    private String phone;
    private String id;
    /**
     * Both flags are ints, so an unset flag reads as 0.
     */
    private int isDefault;
    private int defaultReturn;
    private Location loc;
    private int gender;
    /**
     * Boxed, so a missing type stays null and can be told apart from an explicit 0; unboxing it
     * without a check throws.
     */
    private Integer type;
    private String storeId;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getDefaultReturn() {
        return defaultReturn;
    }

    public void setDefaultReturn(int defaultReturn) {
        this.defaultReturn = defaultReturn;
    }

    public Location getLoc() {
        return loc;
    }

    public void setLoc(Location loc) {
        this.loc = loc;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
