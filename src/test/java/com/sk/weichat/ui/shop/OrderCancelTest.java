/*
 * Tests the order-cancel screen, which is opened with an orderId and an optional type and lists
 * reasons. Confirming with a reason chosen updates the order's status on the server. The screen
 * then finishes with RESULT_OK and returns the order as shoporder. Without a type the order is
 * cancelled; with type 1 on an order under refund, the refund is refused.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant cancels an order, or refuses its refund, with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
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
     * A null type leaves the extra out, which gives the plain cancel path.
     */
    private ShopOrderCancelActivity open(JSONObject order, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderCancelActivity.class);
        intent.putExtra("orderId", order.getString("id"));
        if (type != null) {
            intent.putExtra("type", type);
        }
        // visible() attaches the window so that the reason list lays out children for
        // pickFirstReason to click.
        return Robolectric.buildActivity(ShopOrderCancelActivity.class, intent).setup().visible().get();
    }

    /**
     * Clicks the first laid-out reason, so the list must already have rows.
     */
    private void pickFirstReason(Activity activity) {
        RecyclerView reasons = activity.findViewById(R.id.recyclerView);
        reasons.getChildAt(0).performClick();
    }

    @Test
    public void cancelsTheOrderWithTheChosenReason() throws Exception {
        // A paid order with status 1, the case the plain cancel acts on.
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO5001\",\"status\":1,\"expressType\":2,\"payStatus\":1}");
        ShopOrderCancelActivity activity = open(order, null);
        pickFirstReason(activity);
        activity.findViewById(R.id.btn_sure).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject stored = MerchantStandIn.order(server, order.getString("id"));
        // A cancelled order is stored with status 4, and the returned ShopOrder carries the same
        // value.
        assertEquals(4, stored.getIntValue("status"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ShopOrder returned = (ShopOrder) shadowOf(activity).getResultIntent().getSerializableExtra("shoporder");
        assertEquals(4, (int) returned.getStatus());
    }

    @Test
    public void aReasonMustBeChosenAndARefusedRefundRestoresTheOrder() throws Exception {
        // An order with status 6 whose refund holds orderStatus 2.
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO5002\",\"status\":6,\"expressType\":2,\"payStatus\":1,\"refund\":{\"orderStatus\":2}}");
        ShopOrderCancelActivity activity = open(order, 1);
        // No reason is chosen yet, so the refusal is rejected with a toast and the screen stays
        // open.
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals(activity.getString(R.string.shop_order_refusal_refund), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pickFirstReason(activity);
        activity.findViewById(R.id.btn_sure).performClick();
        assertTrue(StandIn.await(activity::isFinishing));
        // Refusing the refund sets the status from 6 back to the refund's orderStatus, 2.
        assertEquals(2, MerchantStandIn.order(server, order.getString("id")).getIntValue("status"));
    }
}
