/*
 * Holds one order id, set at construction, in a public final field.
 */
package com.sk.weichat.ui.yeepay;

/**
 * 易宝开户或支付返回的结果：orderId 是返回结果对应的订单号。
 */
public class YeepayResultEvent {
    public final String orderId;

    public YeepayResultEvent(String orderId) {
        this.orderId = orderId;
    }
}
