/*
 * Holds one order number, set at construction and never changed.
 */
package com.sk.weichat.ui.yeepay;

/**
 * 支付回调：orderNo 是已支付的订单号。
 */
public class PayCallbackEvent {
    public final String orderNo;

    public PayCallbackEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
