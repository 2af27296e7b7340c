package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Describes one delivery person of a store for fastjson and for a multi-type list, where
 * getItemType decides between a real row and the empty-list row. Unlike the other list beans here,
 * the placeholder test uses userId, so a real entry must always carry a userId or it is drawn as
 * the empty row.
 */
public class DeliveryBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String phone;
    private String storeEmployeeName;
    private String nickname;
    /**
     * isOpenCustSvc and isTakeOrder are boxed flags, so they read null when absent and must be
     * checked before unboxing.
     */
    private Integer isOpenCustSvc;
    private String userId;
    private Integer isTakeOrder;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoreEmployeeName() {
        return storeEmployeeName;
    }

    public void setStoreEmployeeName(String storeEmployeeName) {
        this.storeEmployeeName = storeEmployeeName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getIsOpenCustSvc() {
        return isOpenCustSvc;
    }

    public void setIsOpenCustSvc(Integer isOpenCustSvc) {
        this.isOpenCustSvc = isOpenCustSvc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getIsTakeOrder() {
        return isTakeOrder;
    }

    public void setIsTakeOrder(Integer isTakeOrder) {
        this.isTakeOrder = isTakeOrder;
    }

    /**
     * Kept out of JSON since it is derived: userId "u1" gives 2, while null or "" gives 1 even if
     * phone and names are filled.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no userId.
        return TextUtils.isEmpty(userId) ? NO_DATA : ITEM_TYPE;
    }
}
