/*
 * Groups a list of ShopCart lines under one set of store fields, a selected flag and a total, as a
 * Serializable value. Nothing here links these fields. totalMoney is never recomputed from
 * shopCarts, and selected is never copied to the lines' own selected flags. Any code that changes
 * the list or a line's selection must therefore update these fields itself.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class MallShopCart implements Serializable {
    private boolean selected;
    /**
     * The list is stored and returned by reference, so changes made through getShopCarts alter
     * this object's contents; it stays null until set.
     */
    private List<ShopCart> shopCarts;
    private double totalMoney;
    private String storeName;
    private String storeUserId;
    private String storeId;
    private String staffUserId;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ShopCart> getShopCarts() {
        return shopCarts;
    }

    public void setShopCarts(List<ShopCart> shopCarts) {
        this.shopCarts = shopCarts;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStaffUserId() {
        return staffUserId;
    }

    public void setStaffUserId(String staffUserId) {
        this.staffUserId = staffUserId;
    }
}
