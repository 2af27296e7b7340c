/*
 * Opens ShopOrderDetailSellerActivity for orders seeded with MerchantStandIn.addOrder and checks
 * its rows and actions. The open helper passes the order's storeUserId and orderNo as extras, then
 * waits until tv_orderNo shows that number, so the asynchronous load is complete before any view
 * is read. Actions are verified against the server's copy of the order through
 * MerchantStandIn.order. The status-change case counts the chat messages that ChatMessageDao
 * stores.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.dialog.MapDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One store order in detail, with its actions.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailSellerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The orderNo goes in under the "orderId" extra. Both storeUserId and orderNo are read from
     * the object that addOrder returned.
     */
    private ShopOrderDetailSellerActivity open(JSONObject order) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderDetailSellerActivity.class);
        intent.putExtra("storeUserId", order.getString("storeUserId"));
        intent.putExtra("orderId", order.getString("orderNo"));
        ShopOrderDetailSellerActivity activity = Robolectric.buildActivity(ShopOrderDetailSellerActivity.class, intent).setup().visible().get();
        TextView orderNo = activity.findViewById(R.id.tv_orderNo);
        assertTrue(StandIn.await(() -> order.getString("orderNo").equals(orderNo.getText().toString())));
        return activity;
    }

    @Test
    public void showsTheOrderAndMarksItPicked() throws Exception {
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO4001\",\"status\":2,\"expressType\":2,\"payStatus\":1,\"pickedFlag\":0}");
        ShopOrderDetailSellerActivity activity = open(order);
        View root = activity.findViewById(android.R.id.content);

        // The picked button is found by its string resource and confirmed in the dialog. The
        // server's record must then reach pickedFlag 1, and after the reload the button must be
        // gone, so the lookup returns null.
        StoreOrderBoardTest.button(root, R.string.shop_order_picked).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, order.getString("id")).getIntValue("pickedFlag") == 1));
        assertTrue(StandIn.await(() -> StoreOrderBoardTest.button(root, R.string.shop_order_picked) == null));
    }

    /** The point fee row shows with the point fee, whether or not the store's service row shows. */
    @Test
    public void thePointFeeRowFollowsThePointFee() throws Exception {
        // A nonzero pointFee shows ll_pointfee. With fansDistriFee 0, ll_service_store stays
        // hidden even though serviceAmt is 5.
        JSONObject withPoints = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO4005\",\"status\":2,\"expressType\":2,\"payStatus\":1,"
                + "\"totalAmt\":30,\"pointFee\":2,\"serviceAmt\":5,\"fansDistriFee\":0}");
        ShopOrderDetailSellerActivity activity = open(withPoints);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pointfee).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_service_store).getVisibility());

        // The reverse case: pointFee 0 hides the point row, and fansDistriFee 8 shows the service
        // row.
        JSONObject withoutPoints = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO4006\",\"status\":2,\"expressType\":2,\"payStatus\":1,"
                + "\"totalAmt\":30,\"pointFee\":0,\"serviceAmt\":5,\"fansDistriFee\":8}");
        activity = open(withoutPoints);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pointfee).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_service_store).getVisibility());
    }

    @Test
    public void customerWithoutLocationCannotBeShownOnTheMap() throws Exception {
        // GPS is enabled so the location tap gets past the provider and reaches the customer's
        // address. That custInfo has no loc, so the tap shows a toast and starts nothing.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO4002\",\"status\":2,\"expressType\":2,\"payStatus\":1,"
                + "\"custInfo\":{\"custName\":\"顾客\",\"phone\":\"13800000001\"}}");
        ShopOrderDetailSellerActivity activity = open(order);
        activity.findViewById(R.id.iv_location).performClick();
        assertEquals("收货人地址异常！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theMapOpensForACustomerWithCoordinatesButNoAddress() throws Exception {
        // The device is given a place first. The customer has lat/lng but no address text, and a
        // MapDialog is still expected.
        StandIn.placeDevice();
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO4004\",\"status\":2,\"expressType\":2,\"payStatus\":1,"
                + "\"custInfo\":{\"custName\":\"顾客\",\"loc\":{\"lat\":22.55,\"lng\":114.06}}}");
        open(order).findViewById(R.id.iv_location).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MapDialog);
    }

    @Test
    public void aStatusChangeIsReportedOnceThoughTheOrderReloads() throws Exception {
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO4003\",\"status\":2,\"expressType\":2,\"payStatus\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderDetailSellerActivity.class)
                .putExtra("storeUserId", order.getString("storeUserId")).putExtra("orderId", order.getString("orderNo")).putExtra("status", 1);
        ShopOrderDetailSellerActivity activity = Robolectric.buildActivity(ShopOrderDetailSellerActivity.class, intent).setup().visible().get();
        assertTrue(MerchantStandIn.loaded());
        activity.sendBroadcast(new Intent("com.evvitor.im.action.order_status_change_notify"));
        assertTrue(MerchantStandIn.loaded());

        // At most 10 messages are fetched for MerchantStandIn.OWNER_ID and "10007". A count of 1
        // means the change was stored once, not once per load.
        assertEquals(1, ChatMessageDao.getInstance().getMessages(MerchantStandIn.OWNER_ID, "10007", Long.MAX_VALUE, 10).size());
    }
}
