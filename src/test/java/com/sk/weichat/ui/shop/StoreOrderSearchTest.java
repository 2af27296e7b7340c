/*
 * Drives ShopStoreOrderSearchActivity against a server started in setUp. setUp also opens the
 * screen before any order exists, so each test seeds orders first and then searches. search types
 * an order number, taps the search button and waits for that row, reusing StoreOrderBoardTest's
 * row, button and reusedRow helpers. The tests then check what the hits show and what the server
 * holds after acting on a hit.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.dialog.MapDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant finds an order by its number and acts on the hit.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderSearchTest {
    private StandInServer server;
    /**
     * Built once per test in setUp and shared by search and the tests, together with its result
     * list below.
     */
    private ShopStoreOrderSearchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        activity = Robolectric.buildActivity(ShopStoreOrderSearchActivity.class).setup().visible().get();
        list = activity.findViewById(R.id.recyclerview);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Succeeds only when a row showing exactly this number appears among the list's attached
     * children; otherwise the assertion fails the calling test.
     */
    private void search(String orderNo) throws Exception {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(orderNo);
        activity.findViewById(R.id.but_search).performClick();
        assertTrue(StandIn.await(() -> StoreOrderBoardTest.row(list, orderNo) != null));
    }

    @Test
    public void findsTheOrderByNumberAndWaivesItsBill() throws Exception {
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO2001\",\"status\":1,\"expressType\":2,\"payStatus\":0,\"totalAmt\":20,\"salesAmt\":20}");
        // A second order that must not appear among the hits for NO2001.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO3001\",\"status\":1,\"expressType\":2,\"payStatus\":0,\"totalAmt\":9,\"salesAmt\":9}");
        search("NO2001");
        assertNull(StoreOrderBoardTest.row(list, "NO3001"));

        // Taps the row's free-order button and then the confirm button of the dialog it opens.
        StoreOrderBoardTest.button(StoreOrderBoardTest.row(list, "NO2001"), R.string.tip_shop_free_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, order.getString("id")).getBooleanValue("free")));
        // The delta of 0 demands a total of exactly zero on the server once the order is free.
        assertEquals(0, MerchantStandIn.order(server, order.getString("id")).getDoubleValue("totalAmt"), 0);
    }

    @Test
    public void aReusedRowOpensItsOwnOrderThoughItHasNoCustomer() throws Exception {
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO2004\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"custInfo\":{\"custName\":\"顾客\"}}");
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO2005\",\"status\":1,\"expressType\":2,\"payStatus\":1}");
        ((EditText) activity.findViewById(R.id.search_edit)).setText("NO200");
        activity.findViewById(R.id.but_search).performClick();
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        // Binds both hits into one holder; clicking it must open the second order, NO2005, even
        // though that order has no customer.
        StoreOrderBoardTest.reusedRow(list, 2).itemView.performClick();
        assertEquals("NO2005", shadowOf(activity).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void dispatchIsRefusedWhenTheStoreHasNoDeliveryPlatform() throws Exception {
        // A status 2 order; dispatching it is expected to fail for lack of a delivery platform.
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO2002\",\"status\":2,\"expressType\":2,\"payStatus\":1}");
        search("NO2002");
        StoreOrderBoardTest.button(StoreOrderBoardTest.row(list, "NO2002"), R.string.shop_order_send).performClick();
        assertTrue(StandIn.await(() -> "商家没有设置配送平台".equals(ShadowToast.getTextOfLatestToast())));
        // The order's status is still 2 after the refusal.
        assertEquals(2, MerchantStandIn.order(server, order.getString("id")).getIntValue("status"));
    }

    @Test
    public void theMapOpensForACustomerWithCoordinatesButNoAddress() throws Exception {
        StandIn.placeDevice();
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO2003\",\"status\":2,\"expressType\":2,\"payStatus\":1,"
                + "\"custInfo\":{\"custName\":\"顾客\",\"loc\":{\"lat\":22.55,\"lng\":114.06}}}");
        // The order has coordinates but no address, and the map must still open from its location
        // icon.
        search("NO2003");
        StoreOrderBoardTest.row(list, "NO2003").findViewById(R.id.iv_location).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MapDialog);
    }
}
