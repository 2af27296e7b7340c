/*
 * Holds three strings (the order id, the refund order id and the refusal text) as a Serializable
 * value with plain accessors and no checks, so any field may be null.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

/**
 * Function: 商家拒绝退款/退货的dto，一条对应一个退款中的商品
 */
public class RefuseDto implements Serializable {
    private String orderId;
    private String refundOrderId;
    /**
     * Free text; nothing here limits its length or content.
     */
    private String refuseDesc;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getRefuseDesc() {
        return refuseDesc;
    }

    public void setRefuseDesc(String refuseDesc) {
        this.refuseDesc = refuseDesc;
    }
}
