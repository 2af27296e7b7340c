package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * J90: the rider reads the income of the deliveries finished today, switches order taking on and
 * looks through the day's deliveries and their report.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderIncomeJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = RiderStandIn.start();
        deliveredOrder(System.currentTimeMillis(), 5.5);
        deliveredOrder(System.currentTimeMillis() - 3L * 24 * 3600 * 1000, 4);
    }

    @After
    public void tearDown() {
        server.stop();
    }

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

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysIncomeAndSwitchesOrderTakingOn() throws Exception {
        RiderOrderAccountActivity activity = Robolectric.buildActivity(RiderOrderAccountActivity.class).setup().get();
        assertTrue(StandIn.await(() -> "1".equals(text(activity, R.id.tv_saleCount))));
        assertEquals("5.50", text(activity, R.id.tv_salesAmt));

        activity.findViewById(R.id.mSbfanmaster).performClick();
        assertTrue(StandIn.await(() -> !server.records("rider/take/order").isEmpty()));
        JSONObject taking = server.records("rider/take/order").get(0);
        assertEquals(RiderStandIn.RIDER_ID, taking.getString("userId"));
        assertEquals("1", taking.getString("isTakeOrder"));
    }

    @Test
    public void listsTodaysDeliveriesAndRefusesToDialAStoreWithoutPhone() throws Exception {
        server.records("shop/store").get(0).put("contactPhone", "");
        RiderOrderManagementActivity activity = Robolectric.buildActivity(RiderOrderManagementActivity.class).setup().get();
        assertTrue(RiderStandIn.loaded());
        RecyclerView list = Rows.list(activity);
        assertEquals(1, list.getAdapter().getItemCount());

        Rows.row(list, 0).findViewById(R.id.btn_take_phone_shop).performClick();
        assertEquals("电话异常，无法联系", ShadowToast.getTextOfLatestToast());
    }

    /** J90: the day's report lists the store's deliveries, each with its rider and fee. */
    @Test
    public void reportListsTodaysDeliveriesWithRiderAndFee() throws Exception {
        RiderReportActivity activity = Robolectric.buildActivity(RiderReportActivity.class).setup().get();
        assertTrue(RiderStandIn.loaded());
        RecyclerView list = Rows.list(activity);
        // The summary header comes first, then the one delivery sold today.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = Rows.row(list, 1);
        assertEquals("骑手小李", ((TextView) row.findViewById(R.id.tv_delivery_name)).getText().toString());
        assertEquals("¥5.5", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
    }
}
