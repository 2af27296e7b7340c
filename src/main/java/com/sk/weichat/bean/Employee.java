/*
 * Extends User with store membership details for one employee and plugs into a multi-type list
 * adapter through MultiItemEntity. Most members are getters and setters over this class's own
 * fields. Four of them override User's accessors for the store user id and store id, so reads and
 * writes through a User reference land on the fields declared here. getItemType is the one piece
 * of logic: it chooses a placeholder type or a normal row type from the store name.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.util.StringUtils;

import java.util.List;

public class Employee extends User implements MultiItemEntity {
    /**
     * NO_DATA (1) and ITEM_TYPE (2) are the two values getItemType can return, which a multi-type
     * adapter maps to layouts.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String storeUserId;
    /**
     * Id lists stay null until set, and no duplicate check is made.
     */
    private List<String> authUserIds;
    private String storeId;
    private String storeName;
    private String storeNameSpace;
    private String storeLogo;
    /**
     * Boxed Integer values such as storeIsOpen, isTakeOrder and isRider are null when unset, so
     * unboxing them throws NullPointerException.
     */
    private Integer storeIsOpen;
    private List<String> storeRoleIds;
    private String storeEmployeeName;
    private Long storeEmployeeTime;
    private String phone;
    private String parentUserId;
    private String parentUserName;
    private Integer isTakeOrder;
    private Integer isRider;

    /**
     * Builds an empty Employee; every field declared here stays null until a setter runs.
     */
    public Employee(){

    }

    public void setIsRider(Integer isRider) {
        this.isRider = isRider;
    }

    public Integer getIsTakeOrder() {
        return isTakeOrder;
    }

    public void setIsTakeOrder(Integer isTakeOrder) {
        this.isTakeOrder = isTakeOrder;
    }

    public List<String> getAuthUserIds() {
        return authUserIds;
    }

    public void setAuthUserIds(List<String> authUserIds) {
        this.authUserIds = authUserIds;
    }

    /**
     * Returns this class's own storeUserId field rather than anything User keeps under that name.
     */
    @Override
    public String getStoreUserId() {
        return storeUserId;
    }

    @Override
    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    /**
     * Like the storeUserId override, this reads and writes the field declared here, so User's own
     * accessor logic is bypassed.
     */
    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNameSpace() {
        return storeNameSpace;
    }

    public void setStoreNameSpace(String storeNameSpace) {
        this.storeNameSpace = storeNameSpace;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public Integer getStoreIsOpen() {
        return storeIsOpen;
    }

    public void setStoreIsOpen(Integer storeIsOpen) {
        this.storeIsOpen = storeIsOpen;
    }

    public List<String> getStoreRoleIds() {
        return storeRoleIds;
    }

    public void setStoreRoleIds(List<String> storeRoleIds) {
        this.storeRoleIds = storeRoleIds;
    }

    public String getStoreEmployeeName() {
        return storeEmployeeName;
    }

    public void setStoreEmployeeName(String storeEmployeeName) {
        this.storeEmployeeName = storeEmployeeName;
    }

    public Long getStoreEmployeeTime() {
        return storeEmployeeTime;
    }

    public void setStoreEmployeeTime(Long storeEmployeeTime) {
        this.storeEmployeeTime = storeEmployeeTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats both null and "" as empty, so when
        // StringUtils.valueOf(storeName) yields either, the row is NO_DATA (1); any other result
        // gives ITEM_TYPE (2).
        return TextUtils.isEmpty(StringUtils.valueOf(storeName)) ? NO_DATA : ITEM_TYPE;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public void setParentUserName(String parentUserName) {
        this.parentUserName = parentUserName;
    }
}
