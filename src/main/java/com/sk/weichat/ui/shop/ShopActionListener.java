package com.sk.weichat.ui.shop;

/**
 * Callback pair for a primary and a secondary shop action.
 */
public interface ShopActionListener {
    void onPrimaryAction();
    void onSecondaryAction();
}
