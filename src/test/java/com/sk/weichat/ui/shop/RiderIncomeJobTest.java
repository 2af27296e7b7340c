/*
 * Drives the rider's account, order-management and report screens under Robolectric against a
 * StandInServer that RiderStandIn seeds with a signed-in rider and store s-1. setUp adds two
 * delivered orders, one timed now and one three days back, so each test can check that only
 * today's delivery is counted, listed or reported. The screens read the server's records and write
 * back through it. The tests wait with StandIn.await for the asynchronous loads, then inspect both
 * the views and what the server recorded.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.util.DateFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/**
 * The rider reads the income of the deliveries finished today, switches order taking on and
 * looks through the day's deliveries and their report.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderIncomeJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = RiderStandIn.start();
        // Only this order falls on today, and its fee of 5.5 is what the income and report rows
        // are checked against.
        deliveredOrder(System.currentTimeMillis(), 5.5);
        // 3 * 24 * 3600 * 1000 = 259,200,000 ms, three days back, so this delivery must stay out
        // of every today view.
        deliveredOrder(System.currentTimeMillis() - 3L * 24 * 3600 * 1000, 4);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds an order of store s-1 and marks it as handled by the signed-in rider: distriInfo status
     * 40, the rider id and name, a delivery-callback time and the sale time both set to time. It
     * returns the record so callers can still change it.
     */
    private JSONObject deliveredOrder(long time, double fee) {
        JSONObject order = RiderStandIn.addOrder(server, "13800000009");
        order.put("salesTime", time);
        JSONObject distriInfo = order.getJSONObject("distriInfo");
        distriInfo.put("status", 40);
        distriInfo.put("deliveryId", RiderStandIn.RIDER_ID);
        distriInfo.put("deliveryName", "骑手小李");
        distriInfo.put("deliveryCallbackTime", time);
        distriInfo.put("riderFee", fee);
        return order;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysIncomeAndSwitchesOrderTakingOn() throws Exception {
        RiderOrderAccountActivity activity = Robolectric.buildActivity(RiderOrderAccountActivity.class).setup().get();
        // The count comes from an asynchronous load, so the test waits for it; 1 shows that the
        // three-day-old order is left out.
        assertTrue(StandIn.await(() -> "1".equals(text(activity, R.id.tv_saleCount))));
        // The single 5.5 fee, shown with two decimals.
        assertEquals("5.50", text(activity, R.id.tv_salesAmt));

        // Tapping the switch must post rider/take/order with the rider's userId and isTakeOrder
        // "1".
        activity.findViewById(R.id.mSbfanmaster).performClick();
        assertTrue(StandIn.await(() -> !server.records("rider/take/order").isEmpty()));
        JSONObject taking = server.records("rider/take/order").get(0);
        assertEquals(RiderStandIn.RIDER_ID, taking.getString("userId"));
        assertEquals("1", taking.getString("isTakeOrder"));
    }

    @Test
    public void listsTodaysDeliveriesAndRefusesToDialAStoreWithoutPhone() throws Exception {
        // The store's contactPhone is blanked in the server record before the screen loads, so the
        // dial button ends at the no-phone toast.
        server.records("shop/store").get(0).put("contactPhone", "");
        RiderOrderManagementActivity activity = Robolectric.buildActivity(RiderOrderManagementActivity.class).setup().get();
        assertTrue(RiderStandIn.loaded());
        RecyclerView list = Rows.list(activity);
        // Only the delivery sold today is listed.
        assertEquals(1, list.getAdapter().getItemCount());

        Rows.row(list, 0).findViewById(R.id.btn_take_phone_shop).performClick();
        assertEquals("电话异常，无法联系", ShadowToast.getTextOfLatestToast());
    }

    /** The day's report lists the store's deliveries, each with its rider and fee. */
    @Test
    public void reportListsTodaysDeliveriesWithRiderAndFee() throws Exception {
        RiderReportActivity activity = Robolectric.buildActivity(RiderReportActivity.class).setup().get();
        assertTrue(RiderStandIn.loaded());
        RecyclerView list = Rows.list(activity);
        // The summary header comes first, then the one delivery sold today.
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the header, so the delivery is row 1; its fee is shown here without
        // padding.
        View row = Rows.row(list, 1);
        assertEquals("骑手小李", ((TextView) row.findViewById(R.id.tv_delivery_name)).getText().toString());
        assertEquals("¥5.5", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
    }

    /** An order the store sends out (ShopStoreDeliveryListActivity) and the rider takes is reported under the time it was sent. */
    @Test
    public void reportDatesADeliveryByWhenTheStoreSentIt() throws Exception {
        // With distriInfo removed, the order's delivery record comes only from the send and take
        // steps below.
        JSONObject order = RiderStandIn.addOrder(server, "13800000008");
        order.remove("distriInfo");
        // The one delivery company the send screen can list.
        server.add("delivery/company", JSON.parseObject("{\"id\":\"c1\",\"storeName\":\"伙伴一店\",\"serviceAmt\":3}"));
        // Type "FS" matches the distriInfo type that addOrder gives its orders.
        Intent sending = new Intent(RuntimeEnvironment.getApplication(), ShopStoreDeliveryListActivity.class)
                .putExtra("shopOrderDetail", JSON.toJavaObject(order, ShopOrderDetail.class)).putExtra("type", "FS");
        ShopStoreDeliveryListActivity send = Robolectric.buildActivity(ShopStoreDeliveryListActivity.class, sending).setup().visible().get();
        assertTrue(RiderStandIn.loaded());
        send.findViewById(R.id.rl_selectAll).performClick();
        send.findViewById(R.id.ok_btn).performClick();
        assertTrue(StandIn.await(send::isFinishing));

        // The detail screen gets only the order id in its bean, and NEWORDER opens it for taking.
        RiderOrderBean bean = new RiderOrderBean();
        bean.setId(order.getString("id"));
        Intent taking = new Intent(RuntimeEnvironment.getApplication(), RiderOrderDetailActivity.class).putExtra("bean", bean).putExtra("type", "NEWORDER");
        RiderOrderDetailActivity take = Robolectric.buildActivity(RiderOrderDetailActivity.class, taking).setup().get();
        assertTrue(RiderStandIn.loaded());
        take.findViewById(R.id.btn_orders).performClick();
        // Status 10 on the stored record shows that the take reached the server.
        assertTrue(StandIn.await(() -> order.getJSONObject("distriInfo").getIntValue("status") == 10));

        RiderReportActivity report = Robolectric.buildActivity(RiderReportActivity.class).setup().get();
        // Three rows: the header, today's delivered order and the order just sent.
        assertTrue(StandIn.await(() -> Rows.list(report).getAdapter().getItemCount() == 3));
        // The header, the delivery finished today, then the one just sent out, dated today.
        String date = ((TextView) Rows.row(Rows.list(report), 2).findViewById(R.id.tv_date)).getText().toString();
        // The row's date must begin with today's formatted date; the full text serves as the
        // failure message.
        assertTrue(date, date.startsWith(DateFormatUtils.formatDate(new Date())));
    }
}
