/*
 * Extends ShopItem with a ShopStore reference in store, which is null until set.
 */
package com.sk.weichat.bean.shop;

public class ShopItemDetail extends ShopItem {
    private ShopStore store;

    public ShopStore getStore() {
        return store;
    }

    public void setStore(ShopStore store) {
        this.store = store;
    }
}
