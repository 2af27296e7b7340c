/*
 * Describes one recharge tied to a store: the ShopStore object, an expiry time as a long, the
 * amount recharged and an id.
 */
package com.sk.weichat.bean;

import com.sk.weichat.bean.shop.ShopStore;

import java.io.Serializable;

public class MemberRechargeBean implements Serializable {
    /**
     * A reference to a whole ShopStore; for Java serialization of this bean to succeed, ShopStore
     * must itself be Serializable.
     */
    private ShopStore store;
    private long expireTime;
    private double rechargeAmt;
    private String id;

    public ShopStore getStore() {
        return store;
    }

    public void setStore(ShopStore store) {
        this.store = store;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public double getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(double rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
