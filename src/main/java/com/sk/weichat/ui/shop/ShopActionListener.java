package com.sk.weichat.ui.shop;

/**
 * Callback pair for the two actions of the order dialog: apply for a refund, modify the address.
 */
public interface ShopActionListener {
    void onApplyRefund();
    void onModifyAddress();
}
