/*
 * Exercises completing a self-delivered order from the store order board. setUp seeds two
 * collection processes for store s-1: cash with value 1 and scan with value 2. deliveredOrder
 * seeds an unpaid order in status 3 with expressType 2 and distribution type SL. complete opens
 * the board, waits for that order's row and taps its delivered button. Whether a dialog then asks
 * how the money was collected depends on the payType the order was seeded with. Each test waits
 * for the server copy of the order to reach status 5.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Collecting payment for an order delivered by the store's own rider.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectPaymentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        server.add("collection/process", JSON.parseObject("{\"storeId\":\"s-1\",\"value\":1,\"name\":\"现金\"}"));
        server.add("collection/process", JSON.parseObject("{\"storeId\":\"s-1\",\"value\":2,\"name\":\"扫码\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the order as the server stored it; tests look it up later by its "id", while the
     * board row is found by orderNo.
     */
    private JSONObject deliveredOrder(String orderNo, int payType) {
        return MerchantStandIn.addOrder(server, "{\"orderNo\":\"" + orderNo + "\",\"status\":3,\"expressType\":2,\"payStatus\":0,"
                + "\"payType\":" + payType + ",\"totalAmt\":25,\"distriInfo\":{\"type\":\"SL\"}}");
    }

    private void complete(String orderNo) throws Exception {
        ShopStoreOrderActivity activity = Robolectric.buildActivity(ShopStoreOrderActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rightRecyclerView);
        // The board fills asynchronously, so this waits for the row before reusing
        // StoreOrderBoardTest's row and button lookups on it.
        assertTrue(StandIn.await(() -> StoreOrderBoardTest.row(list, orderNo) != null));
        StoreOrderBoardTest.button(StoreOrderBoardTest.row(list, orderNo), R.string.shop_order_delived).performClick();
    }

    @Test
    public void theChosenCollectionProcessIsRecordedAndTheOrderFinished() throws Exception {
        // With payType 0, completing the order opens the collection dialog that the next lines
        // wait for and confirm.
        JSONObject order = deliveredOrder("NO10001", 0);
        complete("NO10001");
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm) != null));
        // Confirming without changing the choice takes the first process, value 1 "现金", which is
        // what payTypeName shows afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();

        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, order.getString("id")).getIntValue("status") == 5));
        JSONObject stored = MerchantStandIn.order(server, order.getString("id"));
        // Besides moving to status 5, the order is now marked paid (payStatus 1) with the chosen
        // process name.
        assertEquals(1, stored.getIntValue("payStatus"));
        assertEquals("现金", stored.getString("payTypeName"));
    }

    @Test
    public void anOrderWithAPayTypeIsFinishedWithoutAskingHowItWasPaid() throws Exception {
        JSONObject order = deliveredOrder("NO10002", 3);
        complete("NO10002");
        // Here no dialog is touched, yet the order still reaches status 5, and payTypeName stays
        // null because no process was picked.
        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, order.getString("id")).getIntValue("status") == 5));
        assertNull(MerchantStandIn.order(server, order.getString("id")).getString("payTypeName"));
    }
}
