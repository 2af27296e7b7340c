/*
 * Serializable holder for one coupon a user holds, with its amounts, dates, switches and the
 * stores it names; the class has only paired getters and setters and no checks, so every value is
 * kept exactly as given. Primitive fields read as 0 when unset, while the wrapper fields read as
 * null and need a null check before unboxing.
 */
package com.sk.weichat.bean;

import com.sk.weichat.bean.shop.ShopStore;

import java.io.Serializable;
import java.util.List;

public class UserCouponDo implements Serializable {
    private String id;
    /**
     * Primitive double, so an unset amount cannot be told apart from a real 0.
     */
    private double money;
    private int organizer;
    private Integer type;
    /**
     * Boolean wrapper, like superpose: null when the source leaves it out, so assigning it to a
     * plain boolean throws a NullPointerException.
     */
    private Boolean mutex;
    private double above;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show here too.
     */
    private List<ShopStore> stores;
    /**
     * Long wrappers, so validDate and enableDate may be null, unlike the primitive createdTime,
     * which reads 0 when unset.
     */
    private Long validDate;
    private Long enableDate;
    private long createdTime;
    private Boolean superpose;
    private Integer status;
    private String name;
    private String couponId;
    /**
     * storeId and storeUserId are plain strings with no link to the entries in stores; nothing
     * here keeps them in agreement.
     */
    private String storeId;
    private String storeUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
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

    public Boolean getMutex() {
        return mutex;
    }

    public void setMutex(Boolean mutex) {
        this.mutex = mutex;
    }

    public double getAbove() {
        return above;
    }

    public void setAbove(double above) {
        this.above = above;
    }

    public List<ShopStore> getStores() {
        return stores;
    }

    public void setStores(List<ShopStore> stores) {
        this.stores = stores;
    }

    public Long getValidDate() {
        return validDate;
    }

    public void setValidDate(Long validDate) {
        this.validDate = validDate;
    }

    public Long getEnableDate() {
        return enableDate;
    }

    public void setEnableDate(Long enableDate) {
        this.enableDate = enableDate;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public Boolean getSuperpose() {
        return superpose;
    }

    public void setSuperpose(Boolean superpose) {
        this.superpose = superpose;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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
}
