/*
 * Declares the one call through which a page receives its ShopStore; implementers decide what to
 * refresh.
 */
package com.sk.weichat.ui.shop;

import com.sk.weichat.bean.shop.ShopStore;

/**
 * A page that shows goods of one store and is handed that store once it is loaded.
 */
public interface StoreAware {
    void setStore(ShopStore store);
}
