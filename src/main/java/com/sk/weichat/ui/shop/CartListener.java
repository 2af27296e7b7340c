package com.sk.weichat.ui.shop;

import com.sk.weichat.bean.shop.ShopCart;

import java.util.ArrayList;

/**
 * Notified of cart total changes, cart contents, and checkout requests.
 */
public interface CartListener {
    void onTotalChanged(double total);

    void onCartChanged(ArrayList<ShopCart> cartList);

    void onCheckout();
}
