package com.sk.weichat.ui.shop;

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

    static JSONObject addCategory(StandInServer server, String id, String name, String parentId) {
        return server.add("shop/category", JSON.parseObject("{\"id\":\"" + id + "\",\"cateName\":\"" + name
                + "\",\"parentId\":\"" + parentId + "\",\"storeId\":\"" + MerchantStandIn.STORE_ID + "\"}"));
    }

    /** Goods off the shelf with one SKU ("id-s") of the given price and 10 in stock. */
    static JSONObject addItem(StandInServer server, String id, String name, String categoryId, double price) {
        return server.add("shop/item", JSON.parseObject("{\"id\":\"" + id + "\",\"itemName\":\"" + name + "\",\"cateId\":\""
                + categoryId + "\",\"available\":0,\"itemCode\":\"" + id + "-code\",\"storeId\":\"" + MerchantStandIn.STORE_ID
                + "\",\"skus\":[{\"id\":\"" + id + "-s\",\"salesPrice\":" + price + ",\"qty\":10}]}"));
    }

    static JSONObject record(StandInServer server, String collection, String id) {
        for (JSONObject record : server.records(collection)) {
            if (id.equals(record.getString("id"))) {
                return record;
            }
        }
        return null;
    }
}
