/*
 * Describes one rider order shown in a list: store name and address, customer info, contact phone,
 * meal and order numbers, expected and sales times, two ShopOrder.DistriInfo objects and a
 * customer remark. It implements MultiItemEntity so that a multi-type adapter can ask each bean
 * for its row layout. getItemType derives that layout from id, so a bean without an id serves as
 * the empty-list placeholder. The nested CustInfoBean and AddressBean hold the customer's phone
 * and address one level down.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.bean.shop.ShopOrder;

import java.io.Serializable;

public class RiderOrderBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 2;
    /**
     * These values are swapped compared with MemberRulerBean (NO_DATA is 2 and ITEM_TYPE is 1), so
     * layouts registered by number for one bean do not carry over to the other.
     */
    public static final int ITEM_TYPE = 1;

    private CustInfoBean custInfo;
    private String storeName;
    private String storeAddress;
    private String id;
    private String contactPhone;
    /**
     * distriInfo and cancelDistriInfos share the type ShopOrder.DistriInfo; the second is a single
     * object, not a list.
     */
    private ShopOrder.DistriInfo distriInfo;
    private String mealNo;
    /**
     * expectTime and salesTime are longs and stay 0 until set.
     */
    private long expectTime;
    private String orderNo;
    private long salesTime;
    private ShopOrder.DistriInfo cancelDistriInfos;
    private String custRemark;
    private String storeUserId;

    public CustInfoBean getCustInfo() {
        return custInfo;
    }

    public void setCustInfo(CustInfoBean custInfo) {
        this.custInfo = custInfo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public ShopOrder.DistriInfo getDistriInfo() {
        return distriInfo;
    }

    public void setDistriInfo(ShopOrder.DistriInfo distriInfo) {
        this.distriInfo = distriInfo;
    }

    public String getMealNo() {
        return mealNo;
    }

    public void setMealNo(String mealNo) {
        this.mealNo = mealNo;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(long expectTime) {
        this.expectTime = expectTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(long salesTime) {
        this.salesTime = salesTime;
    }

    public ShopOrder.DistriInfo getCancelDistriInfos() {
        return cancelDistriInfos;
    }

    public void setCancelDistriInfos(ShopOrder.DistriInfo cancelDistriInfos) {
        this.cancelDistriInfos = cancelDistriInfos;
    }

    public String getCustRemark() {
        return custRemark;
    }

    public void setCustRemark(String custRemark) {
        this.custRemark = custRemark;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    /**
     * serialize = false keeps the derived item type out of the JSON fastjson writes. For example,
     * an id of null or "" returns 2, and an id of "42" returns 1.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }

    /**
     * Holds the customer's phone and an AddressBean. Either can be null until set, so a chain such
     * as getCustInfo().getAddress().getStreet() needs a null check at each step.
     */
    public static class CustInfoBean implements Serializable {
        private CustInfoBean.AddressBean address;
        private String phone;

        public CustInfoBean.AddressBean getAddress() {
            return address;
        }

        public void setAddress(CustInfoBean.AddressBean address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * fullAddress is kept beside address and street. Each of the three is set on its own, and
         * nothing here keeps fullAddress in step with the other two.
         */
        public static class AddressBean implements Serializable {
            private String fullAddress;
            private String address;
            private String street;

            public String getFullAddress() {
                return fullAddress;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }
    }
}
