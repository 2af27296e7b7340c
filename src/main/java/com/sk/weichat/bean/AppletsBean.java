/*
 * Holds a type code, several ids as strings (user, store, staff, store type, topic and goods) and
 * a Location, each with plain getters and setters.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class AppletsBean implements Serializable {
    /**
     * Boxed, so an absent type is null rather than 0; unboxing it without a check would throw.
     */
    private Integer type;
    /**
     * All the ids are strings; none of them is checked or parsed here.
     */
    private String userId;
    private String storeId;
    private String staffUserId;
    /**
     * Location must itself be serializable for this bean to serialize.
     */
    private Location location;
    private String storeTypeId;
    private String topicId;
    private String goodsId;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getStoreTypeId() {
        return storeTypeId;
    }

    public void setStoreTypeId(String storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
