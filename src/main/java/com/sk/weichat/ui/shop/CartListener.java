package com.sk.weichat.ui.shop;

import com.sk.weichat.bean.shop.ShopCart;

import java.util.ArrayList;

/**
 * Notified of the changed quantity of the current item, cart contents, and item list reloads.
 */
public interface CartListener {
    void updateItemNum(double num);

    void onCartChanged(ArrayList<ShopCart> cartList);

    void refreshItemList();
}
