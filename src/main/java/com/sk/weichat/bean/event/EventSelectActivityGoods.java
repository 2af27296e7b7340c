/*
 * Carries a final list of ShopItem objects; unlike its siblings, it has a public constructor and
 * no factory.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.shop.ShopItem;

import java.util.List;

public class EventSelectActivityGoods {

    public final List<ShopItem> shopItemList;

    /**
     * 选择了商品列表
     * @param shopItemList 选择了的商品列表
     */
    public EventSelectActivityGoods(List<ShopItem> shopItemList) {
        this.shopItemList = shopItemList;
    }
}
