package com.sk.weichat.util;

import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;

import java.util.List;

/**
 * The cart prices of ShopPriceUtils under the names the order screen uses.
 */
public class PriceUtils {

    public static Double getCartAmount(ShopCart cart, Long intimacy, double qty) {
        return ShopPriceUtils.computeCartTotal(cart, intimacy, qty);
    }

    public static Double getPrice(List<ShopItem.Sku.FansPrice> fansPrices, Long intimacy, Double salesPrice) {
        return ShopPriceUtils.resolveFanPrice(fansPrices, intimacy, salesPrice);
    }
}
