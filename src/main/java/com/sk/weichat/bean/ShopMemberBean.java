/*
 * Serializable row model for a store member list: customer name, phone and code, store id and
 * logo, balance, recharge and point totals, and activation and type flags. It implements
 * MultiItemEntity, so a multi-type adapter from the com.chad.library package can ask getItemType
 * which layout to use. The answer depends only on whether id is empty.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ShopMemberBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String custName;
    private String userId;
    private String userStoreId;
    private String storeLogo;
    private String custPhone;
    private String custCode;
    private int thirdType;
    /**
     * Balance is a nested type of MemberShipCardActivationBean, so this bean and that one share
     * the same balance class.
     */
    private MemberShipCardActivationBean.Balance balance;
    /**
     * ttlrecharge and ttlpoints are strings, so the totals arrive and leave as text, and nothing
     * here adds or parses them.
     */
    private String ttlrecharge;
    private String storeId;
    private String id;
    /**
     * isActivate and thirdType are primitive ints, so a missing value reads as 0.
     */
    private int isActivate;
    private String ttlpoints;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserStoreId() {
        return userStoreId;
    }

    public void setUserStoreId(String userStoreId) {
        this.userStoreId = userStoreId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public MemberShipCardActivationBean.Balance getBalance() {
        return balance;
    }

    public void setBalance(MemberShipCardActivationBean.Balance balance) {
        this.balance = balance;
    }

    public String getTtlrecharge() {
        return ttlrecharge;
    }

    public void setTtlrecharge(String ttlrecharge) {
        this.ttlrecharge = ttlrecharge;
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

    public int getIsActivate() {
        return isActivate;
    }

    public void setIsActivate(int isActivate) {
        this.isActivate = isActivate;
    }

    public String getTtlpoints() {
        return ttlpoints;
    }

    public void setTtlpoints(String ttlpoints) {
        this.ttlpoints = ttlpoints;
    }

    /**
     * Without serialize = false, fastjson would treat getItemType as a getter and write an
     * itemType property into the JSON. TextUtils.isEmpty makes a null id and a zero-length id both
     * give NO_DATA.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
