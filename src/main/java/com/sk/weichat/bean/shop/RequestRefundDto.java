/*
 * Gathers what one refund request carries: a goods status code, reason and description text, a
 * list of voucher strings, three separate amounts, and the ids of the order, store, item, sku,
 * refund order, detail and user. It is a Serializable value with no logic. Every field is set and
 * read through its accessor exactly as given.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class RequestRefundDto implements Serializable {
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
     */
    private int goodsStatus;
    private String refundReason;
    private String refundDesc;
    /**
     * The list reference is stored as given, so later edits to the caller's list show up here; it
     * stays null until set.
     */
    private List<String> refundVoucher;
    /**
     * refundAmount, packFee and logisticsFee are kept apart and never summed here; each defaults
     * to 0.0, so a missing fee and a zero fee look the same.
     */
    private double refundAmount;
    private double packFee;
    private double logisticsFee;
    private String orderId;
    private String storeId;
    private String itemId;
    private String skuId;
    /**
     * refundOrderId and detailId sit beside orderId; the class requires none of the ids, so any of
     * them may be null.
     */
    private String refundOrderId;
    private String detailId;
    private String userId;

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public List<String> getRefundVoucher() {
        return refundVoucher;
    }

    public void setRefundVoucher(List<String> refundVoucher) {
        this.refundVoucher = refundVoucher;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getPackFee() {
        return packFee;
    }

    public void setPackFee(double packFee) {
        this.packFee = packFee;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
