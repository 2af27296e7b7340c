/*
 * Holds one order id, set at construction. Subscribers read the public field directly.
 */
package com.sk.weichat.ui.yeepay;

/**
 * 易宝支付完成：orderId 是支付的订单号。
 */
public class YeepayPayEvent {
    public final String orderId;

    public YeepayPayEvent(String orderId) {
        this.orderId = orderId;
    }
}
