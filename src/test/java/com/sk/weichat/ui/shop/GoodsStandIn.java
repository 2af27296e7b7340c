package com.sk.weichat.ui.shop;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.server.StandInServer;

/**
 * Test helper for the goods catalogue jobs: categories and goods of the signed-in owner's store
 * (see MerchantStandIn) put on the server stand-in, and records read back from it.
 */
final class GoodsStandIn {
    private GoodsStandIn() {
    }

    /**
     * Values go into the JSON text unescaped, so ids and names must not contain quotes or
     * backslashes.
     */
    static JSONObject addCategory(StandInServer server, String id, String name, String parentId) {
        return server.add("shop/category", JSON.parseObject("{\"id\":\"" + id + "\",\"cateName\":\"" + name
                + "\",\"parentId\":\"" + parentId + "\",\"storeId\":\"" + MerchantStandIn.STORE_ID + "\"}"));
    }

    /** Goods off the shelf with one SKU ("id-s") of the given price and 10 in stock. */
    static JSONObject addItem(StandInServer server, String id, String name, String categoryId, double price) {
        // The SKU id is the goods id plus "-s" and the code is the id plus "-code", so "i1" gives
        // SKU "i1-s". available 0 keeps it off the shelf, and price fills all three price fields.
        return server.add("shop/item", JSON.parseObject("{\"id\":\"" + id + "\",\"itemName\":\"" + name + "\",\"cateId\":\""
                + categoryId + "\",\"itemType\":\"N\",\"available\":0,\"itemCode\":\"" + id + "-code\",\"storeId\":\"" + MerchantStandIn.STORE_ID
                + "\",\"skus\":[{\"id\":\"" + id + "-s\",\"salesPrice\":" + price + ",\"retailPrice\":" + price + ",\"groupPrice\":" + price + ",\"qty\":10}]}"));
    }

    /**
     * Linear scan that returns the first record whose "id" equals id, or null when none does; id
     * itself must not be null.
     */
    static JSONObject record(StandInServer server, String collection, String id) {
        for (JSONObject record : server.records(collection)) {
            if (id.equals(record.getString("id"))) {
                return record;
            }
        }
        return null;
    }

    /** The first list in the view tree (for screens whose list has no id of its own). */
    static RecyclerView firstList(View view) {
        // Pre-order: the view is checked before its children, and children in index order, so a
        // list nested in an earlier child wins over a later sibling list; a leaf or list-free tree
        // gives null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
