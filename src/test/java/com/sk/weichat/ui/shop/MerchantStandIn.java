/*
 * Shared setup for the shop tests. start() starts the StandIn server, saves a login for owner
 * 20001 with store s-1 in UserSession, and adds that store's record, so that the screens under
 * test see the owner signed in with a store. Tests call start in setUp and stop the returned
 * server in tearDown. addOrder and order create and look up that store's orders on the same
 * server.
 */
package com.sk.weichat.ui.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Test helper: the server stand-in with a signed-in store owner (user 20001, store s-1) and that
 * store on the server.
 */
final class MerchantStandIn {
    /**
     * The ids written into the session and the store record; tests pass the same literal values in
     * their intents.
     */
    static final String STORE_ID = "s-1";
    static final String OWNER_ID = "20001";

    private MerchantStandIn() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandIn.start();
        JSONObject user = new JSONObject();
        user.put("userId", OWNER_ID);
        user.put("nickName", "店主");
        user.put("access_token", "t-owner");
        user.put("storeId", STORE_ID);
        user.put("storeUserId", OWNER_ID);
        // The login is saved before the server is returned, so it is in place before any test
        // builds a screen.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveLogin(user);
        server.add("shop/store", JSON.parseObject("{\"id\":\"" + STORE_ID + "\",\"name\":\"小店\",\"userId\":\"" + OWNER_ID + "\"}"));
        return server;
    }

    /** Adds an order of the store from JSON, with the store's ids (and an online pay category) filled in. */
    static JSONObject addOrder(StandInServer server, String json) {
        JSONObject order = JSON.parseObject(json);
        order.put("storeId", STORE_ID);
        order.put("storeUserId", OWNER_ID);
        // putIfAbsent keeps a payCate given in the JSON and defaults it to 1 otherwise, while the
        // store ids are always overwritten.
        order.putIfAbsent("payCate", 1);
        return server.add("shop/order", (Map<String, Object>) order);
    }

    /** Waits until the screen's loading dialog is gone, that is, its request has been answered. */
    static boolean loaded() throws InterruptedException {
        return StandIn.await(() -> !LoadingHelper.isShowing());
    }

    /**
     * Scans the stored orders in order and returns the first whose id matches, or null if none
     * does; a null id throws on equals.
     */
    static JSONObject order(StandInServer server, String id) {
        for (JSONObject order : server.records("shop/order")) {
            if (id.equals(order.getString("id"))) {
                return order;
            }
        }
        return null;
    }
}
