/*
 * Drives a rider through RiderOrderDetailActivity using the single btn_orders button. Each click
 * advances the delivery, the label changes to the next action, and after the last step the button
 * is hidden. Each test starts its own server, seeds an order with a customer phone, and opens the
 * screen with the NEWORDER type. The tests read distriInfo from the JSON object returned by
 * addOrder, expecting the server's updates to appear there. The assertions trace status 10, 20 and
 * 40 and the order's status 5.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rider grabs an order from its detail screen, picks it up and delivers it.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderDeliveryJobTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The bean holds only the order id and storeUserId. The screen loads the rest, and
     * RiderStandIn.loaded() confirms that before returning.
     */
    private RiderOrderDetailActivity open(JSONObject order) throws Exception {
        RiderOrderBean bean = new RiderOrderBean();
        bean.setId(order.getString("id"));
        bean.setStoreUserId(order.getString("storeUserId"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiderOrderDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", "NEWORDER");
        RiderOrderDetailActivity activity = Robolectric.buildActivity(RiderOrderDetailActivity.class, intent).setup().get();
        assertTrue(RiderStandIn.loaded());
        return activity;
    }

    private static String text(RiderOrderDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button and waits until it is hidden or shows the next action's label.
     */
    private static void step(RiderOrderDetailActivity activity, String next) throws Exception {
        activity.findViewById(R.id.btn_orders).performClick();
        assertTrue(StandIn.await(() -> !activity.findViewById(R.id.btn_orders).isShown() || next.equals(text(activity, R.id.btn_orders))));
    }

    @Test
    public void grabsPicksUpAndDeliversTheOrder() throws Exception {
        server = RiderStandIn.start();
        JSONObject order = RiderStandIn.addOrder(server, "13800000009");
        RiderOrderDetailActivity activity = open(order);
        assertEquals("接单", text(activity, R.id.btn_orders));
        // The position label and rider name come from the order data that RiderStandIn seeds.
        assertEquals("# 12", text(activity, R.id.tv_position));

        // Grabbing sets distriInfo status 10 and assigns this rider's id as deliveryId.
        step(activity, "取货");
        JSONObject distriInfo = order.getJSONObject("distriInfo");
        assertEquals(10, distriInfo.getIntValue("status"));
        assertEquals(RiderStandIn.RIDER_ID, distriInfo.getString("deliveryId"));
        assertEquals("骑手小李", text(activity, R.id.tv_delivery_name));

        // Picking up moves the status from 10 to 20.
        step(activity, "已送达");
        assertEquals(20, distriInfo.getIntValue("status"));

        activity.findViewById(R.id.btn_orders).performClick();
        // The third click delivers the order. The button is then GONE, with distriInfo status 40,
        // order status 5, and tv_expectTime showing the delivery time.
        assertTrue(StandIn.await(() -> activity.findViewById(R.id.btn_orders).getVisibility() == View.GONE));
        assertEquals(40, distriInfo.getIntValue("status"));
        assertEquals(5, order.getIntValue("status"));
        assertTrue(text(activity, R.id.tv_expectTime).startsWith("送达时间"));
    }

    @Test
    public void anOrderAnotherRiderTookCannotBeGrabbed() throws Exception {
        server = RiderStandIn.start();
        JSONObject order = RiderStandIn.addOrder(server, "13800000009");
        RiderOrderDetailActivity activity = open(order);
        // Changed after the screen has loaded, so the screen still offers the grab while the
        // server sees another rider, id 30002, already holding the order.
        order.getJSONObject("distriInfo").put("status", 10);
        order.getJSONObject("distriInfo").put("deliveryId", "30002");

        activity.findViewById(R.id.btn_orders).performClick();
        assertTrue(RiderStandIn.loaded());
        assertEquals("订单状态已变化", ShadowToast.getTextOfLatestToast());
        // The refused grab leaves the other rider's deliveryId in place.
        assertEquals("30002", order.getJSONObject("distriInfo").getString("deliveryId"));
    }

    @Test
    public void aCustomerWithoutPhoneCannotBeCalled() throws Exception {
        server = RiderStandIn.start();
        // Seeds the customer phone as an empty string, so the call button shows the toast asserted
        // below.
        RiderOrderDetailActivity activity = open(RiderStandIn.addOrder(server, ""));
        activity.findViewById(R.id.btn_take_phone_cust).performClick();
        assertEquals("电话异常，无法联系", ShadowToast.getTextOfLatestToast());
    }
}
