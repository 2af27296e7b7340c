/*
 * Pairs a list of ShopItem.Sku.FansPrice entries with an integer position. The fields are public
 * and mutable, and getInstance is the only constructor path.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.shop.ShopItem;

import java.util.List;

public class EventFanPrices {
    public List<ShopItem.Sku.FansPrice> fansPrices;
    public int position;

    private EventFanPrices(List<ShopItem.Sku.FansPrice> fansPrices, int position) {
        this.fansPrices = fansPrices;
        this.position = position;
    }

    public static EventFanPrices getInstance(List<ShopItem.Sku.FansPrice> fansPrices, int position) {
        return new EventFanPrices(fansPrices, position);
    }

}
