/*
 * Wraps one ShopItem with its own id, refuse reasons and two int flags, isAgree and available, for
 * fastjson mapping. It is Serializable, and so is the wrapped ShopItem, so the pair can be
 * serialized together.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class ShopMallItem implements Serializable {
    private static String itemName;
    private String id;
    private String refuseReasons;
    private ShopItem shopItem;
    /**
     * isAgree and available are primitive ints, so an absent key reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private int isAgree;
    private int available;

    public static String getItemName() {
        return itemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefuseReasons() {
        return refuseReasons;
    }

    public void setRefuseReasons(String refuseReasons) {
        this.refuseReasons = refuseReasons;
    }

    public ShopItem getShopItem() {
        return shopItem;
    }

    public void setShopItem(ShopItem shopItem) {
        this.shopItem = shopItem;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }
}
