/*
 * Holds a ShopOrder and an orderType string behind read-only getters. The constructor takes
 * orderType first, then the order.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.shop.ShopOrder;

public class EventShopOrder {

    private ShopOrder shopOrder;
    private String orderType;

    public EventShopOrder(String orderType, ShopOrder shopOrder) {
        this.orderType = orderType;
        this.shopOrder = shopOrder;
    }

    public ShopOrder getShopOrder() {
        return shopOrder;
    }

    public String getOrderType() {
        return orderType;
    }
}
