/*
 * Holds the full detail of one order: store name, address, ids and the ShopStore object itself;
 * sales amount and time; order and meal numbers; an expected time; customer info; the order lines;
 * two ShopOrder.DistriInfo objects; a status; and a staff user id. Unlike RiderOrderBean, it
 * reuses ShopOrder.CustInfo for the customer and carries a list of ShopOrder.Detail. Every field
 * is a plain getter and setter pair with no logic between them.
 */
package com.sk.weichat.bean;

import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopStore;

import java.io.Serializable;
import java.util.List;

public class RiderOrderDetailBean implements Serializable {
    private String storeName;
    /**
     * A double that reads 0.0 until set.
     */
    private double salesAmt;
    private String orderNo;
    private String storeAddress;
    private ShopOrder.CustInfo custInfo;
    /**
     * storeName, storeAddress and storeId are separate fields beside this ShopStore, and nothing
     * here keeps them in step with it.
     */
    private ShopStore store;
    private ShopOrder.DistriInfo distriInfo;
    private String id;
    private long salesTime;
    private String mealNo;
    private long expectTime;
    /**
     * Named differently from RiderOrderBean's cancelDistriInfos, though both are
     * ShopOrder.DistriInfo, so code copying between the two beans must map the field by hand.
     */
    private ShopOrder.DistriInfo cancelOrderDistriInfo;
    /**
     * A boxed Integer, so it is null when never set; unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer status;
    private String custRemark;
    /**
     * Null until set; the getter returns the same list object, so changes made through it change
     * this bean.
     */
    private List<ShopOrder.Detail> details;
    /**
     * staffUserId, storeId and storeUserId are three separate strings, each set on its own.
     */
    private String staffUserId;
    private String storeId;
    private String storeUserId;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(double salesAmt) {
        this.salesAmt = salesAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public ShopOrder.CustInfo getCustInfo() {
        return custInfo;
    }

    public void setCustInfo(ShopOrder.CustInfo custInfo) {
        this.custInfo = custInfo;
    }

    public ShopStore getStore() {
        return store;
    }

    public void setStore(ShopStore store) {
        this.store = store;
    }

    public ShopOrder.DistriInfo getDistriInfo() {
        return distriInfo;
    }

    public void setDistriInfo(ShopOrder.DistriInfo distriInfo) {
        this.distriInfo = distriInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(long salesTime) {
        this.salesTime = salesTime;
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

    public ShopOrder.DistriInfo getCancelOrderDistriInfo() {
        return cancelOrderDistriInfo;
    }

    public void setCancelOrderDistriInfo(ShopOrder.DistriInfo cancelOrderDistriInfo) {
        this.cancelOrderDistriInfo = cancelOrderDistriInfo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustRemark() {
        return custRemark;
    }

    public void setCustRemark(String custRemark) {
        this.custRemark = custRemark;
    }

    public List<ShopOrder.Detail> getDetails() {
        return details;
    }

    public void setDetails(List<ShopOrder.Detail> details) {
        this.details = details;
    }

    public String getStaffUserId() {
        return staffUserId;
    }

    public void setStaffUserId(String staffUserId) {
        this.staffUserId = staffUserId;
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
