/*
 * Answers refund requests on selected lines of one order in ShopStoreRefundItemSelectorActivity.
 * The seeded order has two lines under refund (d1 and d2, each with a refundOrderId and
 * refundOrderStatus 1) and one line without a refund (d3). Agreeing goes through a confirm dialog
 * and sets both refunding lines to 7. Refusing opens ShopRefundRefuseActivity, which requires a
 * reason and then sets both lines to 2. An order with no refunding lines shows a toast and closes
 * as soon as it is set up.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant answers a buyer's refund request for the lines picked from the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundItemSelectorTest {
    private StandInServer server;
    private JSONObject order;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO11001\",\"status\":6,\"expressType\":2,\"payStatus\":1,\"details\":["
                + "{\"id\":\"d1\",\"itemName\":\"奶茶\",\"salesQty\":1,\"acturalAmt\":10,\"refundOrderId\":\"r1\",\"refundOrderStatus\":1},"
                + "{\"id\":\"d2\",\"itemName\":\"蛋糕\",\"salesQty\":1,\"acturalAmt\":20,\"refundOrderId\":\"r2\",\"refundOrderStatus\":1},"
                + "{\"id\":\"d3\",\"itemName\":\"面包\",\"salesQty\":1,\"acturalAmt\":5}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Passes the order as a ShopOrder extra. The caller chooses whether to add visible().
     */
    private Intent start(JSONObject order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopStoreRefundItemSelectorActivity.class);
        intent.putExtra("shoporder", JSON.toJavaObject(order, ShopOrder.class));
        return intent;
    }

    /**
     * Reads the refundOrderStatus the server holds for the given line index, in the order the
     * details were seeded.
     */
    private int refundState(int line) {
        return MerchantStandIn.order(server, order.getString("id")).getJSONArray("details").getJSONObject(line).getIntValue("refundOrderStatus");
    }

    @Test
    public void agreesToRefundEveryPickedLine() throws Exception {
        ShopStoreRefundItemSelectorActivity activity = Robolectric.buildActivity(ShopStoreRefundItemSelectorActivity.class, start(order)).setup().visible().get();
        // One click on check_select is enough for both refunding lines to be picked.
        activity.findViewById(R.id.check_select).performClick();
        activity.findViewById(R.id.btn_agree_refund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(7, refundState(0));
        assertEquals(7, refundState(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusingGoesThroughTheReasonScreenForThePickedLines() throws Exception {
        ShopStoreRefundItemSelectorActivity activity = Robolectric.buildActivity(ShopStoreRefundItemSelectorActivity.class, start(order)).setup().visible().get();
        // Refusing with nothing picked is stopped by a toast before any screen is started.
        activity.findViewById(R.id.btn_refuse_refund).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.check_select).performClick();
        activity.findViewById(R.id.btn_refuse_refund).performClick();
        // With lines picked, refusing starts the reason screen instead of calling the server
        // directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRefundRefuseActivity.class.getName(), next.getComponent().getClassName());

        ShopRefundRefuseActivity refuse = Robolectric.buildActivity(ShopRefundRefuseActivity.class, next).setup().visible().get();
        // Submitting an empty reason shows the reason hint as a toast and sends nothing.
        refuse.findViewById(R.id.submit_btn).performClick();
        assertEquals(refuse.getString(R.string.hint_shop_refuse_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) refuse.findViewById(R.id.text_edit)).setText("商品已送出");
        refuse.findViewById(R.id.submit_btn).performClick();
        assertTrue(StandIn.await(refuse::isFinishing));
        // The reason screen applies the refusal to both picked lines and sets them to 2.
        assertEquals(2, refundState(0));
        assertEquals(2, refundState(1));
    }

    @Test
    public void anOrderWithoutRefundingLinesClosesAtOnce() {
        // This order's only line has no refundOrderId, so there is nothing to answer.
        JSONObject none = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO11002\",\"status\":2,\"details\":[{\"id\":\"d9\",\"itemName\":\"面包\"}]}");
        ShopStoreRefundItemSelectorActivity activity = Robolectric.buildActivity(ShopStoreRefundItemSelectorActivity.class, start(none)).setup().get();
        assertEquals("无退款中商品", ShadowToast.getTextOfLatestToast());
        // The screen finishes during setup, without any click.
        assertTrue(activity.isFinishing());
    }
}
