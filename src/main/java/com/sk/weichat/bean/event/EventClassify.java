/*
 * Carries a list of ShopCategory items. getInstance with a list stores that same reference, while
 * the no-argument getInstance leaves the field null.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.shop.ShopCategory;

import java.util.ArrayList;

public class EventClassify {

    public ArrayList<ShopCategory> shopCategorys;


    private EventClassify(ArrayList<ShopCategory> shopCategorys) {
        this.shopCategorys = shopCategorys;
    }

    private EventClassify() {

    }

    public static EventClassify getInstance(ArrayList<ShopCategory> shopCategorys) {

        return new EventClassify(shopCategorys);
    }

    public static EventClassify getInstance() {

        return new EventClassify();
    }
}
