/*
 * Single-method callback that is handed the selected ShopItem.
 */
package com.sk.weichat.ui.shop;

import com.sk.weichat.bean.shop.ShopItem;

public interface OnShopItemSelectedListener {
    void onItemSelected(ShopItem item);

}
