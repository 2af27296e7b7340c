/*
 * A request for a quantity on a topic, with when it was made, whether it was agreed and any
 * refusal reasons, tied to a store and its user. It doubles as a multi-type list entry:
 * getItemType picks the empty-row layout for a bean without an id.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ApplyQtyBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    /**
     * Boxed, so a missing quantity is null and must be checked before unboxing.
     */
    private Integer quantity;
    private Long applyTime;
    /**
     * A primitive int, so it reads 0 whenever the value is absent.
     */
    private int isAgree;
    private String refuseReasons;
    private String topicId;
    private String storeUserId;
    private String storeId;
    private String id;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public String getRefuseReasons() {
        return refuseReasons;
    }

    public void setRefuseReasons(String refuseReasons) {
        this.refuseReasons = refuseReasons;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Left out of fastjson output. A null or empty id gives NO_DATA (1); any other id gives
     * ITEM_TYPE (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
