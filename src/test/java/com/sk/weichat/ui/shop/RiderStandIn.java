/*
 * Seeds a StandInServer for the rider tests. start saves user 30001 as signed in and adds store
 * s-1; addOrder adds one order of that store. Tests call start in setUp before building any
 * screen, since the screens read the saved login. loaded waits until LoadingHelper stops showing.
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
 * Test helper: the server stand-in with a signed-in rider (user 30001), the store s-1 and an order
 * of it that the store sent out for delivery.
 */
final class RiderStandIn {
    static final String RIDER_ID = "30001";

    private RiderStandIn() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandIn.start();
        // The same JSON serves as the server's user record and the saved login, so both agree on
        // user id, token and storeId s-1.
        JSONObject user = JSON.parseObject("{\"userId\":\"" + RIDER_ID + "\",\"nickName\":\"骑手小李\",\"telephone\":\"13900000001\","
                + "\"access_token\":\"t-rider\",\"storeId\":\"s-1\"}");
        server.add("user", (Map<String, Object>) user);
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveLogin(user);
        server.add("shop/store", JSON.parseObject("{\"id\":\"s-1\",\"storeName\":\"小店\",\"userId\":\"20001\",\"contactPhone\":\"057112345\","
                + "\"address\":{\"city\":\"杭州\",\"address\":\"文一路1号\"},\"loc\":{\"lat\":30.10,\"lng\":120.10}}"));
        return server;
    }

    /** An order of store s-1 sent to riders, sold now, with the given customer phone. */
    static JSONObject addOrder(StandInServer server, String custPhone) {
        // expectTime is one hour (3,600,000 ms) after now.
        long now = System.currentTimeMillis();
        // Every order gets orderNo NO9001 and a distriInfo with type FS, status 0 and riderFee
        // 5.5; callers change fields on the returned record.
        JSONObject order = JSON.parseObject("{\"orderNo\":\"NO9001\",\"storeId\":\"s-1\",\"storeUserId\":\"20001\",\"status\":3,\"payStatus\":1,"
                + "\"mealNo\":\"12\",\"totalAmt\":30,\"salesTime\":" + now + ",\"expectTime\":" + (now + 3600_000) + ","
                + "\"custInfo\":{\"custName\":\"王先生\",\"phone\":\"" + custPhone + "\",\"loc\":{\"lat\":30.11,\"lng\":120.11},"
                + "\"address\":{\"city\":\"杭州\",\"address\":\"文二路2号\",\"street\":\"3单元\"}},"
                + "\"distriInfo\":{\"type\":\"FS\",\"status\":0,\"riderFee\":5.5},"
                + "\"details\":[{\"itemId\":\"g1\",\"itemName\":\"牛肉面\",\"salesQty\":2,\"salesAmt\":30}]}");
        // Callers keep changing the returned object after it has been added.
        return server.add("shop/order", (Map<String, Object>) order);
    }

    /**
     * Returns await's result, so the tests assert on it and fail if loading never ends.
     */
    static boolean loaded() throws InterruptedException {
        return StandIn.await(() -> !LoadingHelper.isShowing());
    }
}
