/*
 * Tests ShopStoreRefundActivity, which is opened with the order as a ShopOrder in "shoporder" and
 * its lines in "details". The first test seeds one line, d1, worth 10 and shows submit is refused
 * until a reason is picked. It then picks the first reason from the cause dialog and reads the
 * refund record off the StandInServer. The second test opens the screen with "refundServiceFee"
 * set and checks that the opening amount includes the service fee.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;

/**
 * The merchant refunds lines of an order with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRefundTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refundsThePickedLinesOnceAReasonIsChosen() throws Exception {
        // serviceAmt and packAmt are both 0, so the refund amount can only come from the line's
        // acturalAmt of 10.
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO12001\",\"status\":2,\"expressType\":2,\"payStatus\":1,\"serviceAmt\":0,\"packAmt\":0,"
                + "\"details\":[{\"id\":\"d1\",\"itemId\":\"i1\",\"itemName\":\"奶茶\",\"salesQty\":1,\"acturalAmt\":10}]}");
        ShopOrder shopOrder = JSON.toJavaObject(order, ShopOrder.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopStoreRefundActivity.class);
        intent.putExtra("shoporder", shopOrder);
        // The lines travel as an ArrayList, a Serializable list, in the "details" extra.
        intent.putExtra("details", new ArrayList<>(shopOrder.getDetails()));
        ShopStoreRefundActivity activity = Robolectric.buildActivity(ShopStoreRefundActivity.class, intent).setup().visible().get();

        activity.findViewById(R.id.submit_btn).performClick();
        String hint = activity.getString(R.string.hint_select_refund_reason);
        assertTrue(StandIn.await(() -> hint.equals(ShadowToast.getTextOfLatestToast())));
        // A refused submit must not reach the server, so no refund record exists yet.
        assertTrue(server.records("refund").isEmpty());

        activity.findViewById(R.id.refund_reason_select_rl).performClick();
        Dialog causes = ShadowDialog.getLatestDialog();
        RecyclerView list = causes.findViewById(R.id.rv_cause);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        // The first cause is picked by clicking the tv_content text inside its row.
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        // The first entry of requestRefunds must name line d1 and refund its full 10.
        JSONObject refund = server.records("refund").get(0).getJSONArray("requestRefunds").getJSONObject(0);
        assertEquals("d1", refund.getString("detailId"));
        assertEquals(10, refund.getDoubleValue("refundAmount"), 0.001);
        // The chosen reason's text is stored with the refund, so it cannot be empty.
        assertFalse(refund.getString("refundReason").isEmpty());
    }

    @Test
    public void opensWithTheServiceFeeWhenTheOrderHasNoPackFee() {
        // This order has serviceAmt 2 and no packAmt at all.
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO12002\",\"status\":2,\"expressType\":2,\"payStatus\":1,\"serviceAmt\":2,"
                + "\"details\":[{\"id\":\"d1\",\"itemId\":\"i1\",\"itemName\":\"奶茶\",\"salesQty\":1,\"acturalAmt\":10}]}");
        ShopOrder shopOrder = JSON.toJavaObject(order, ShopOrder.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopStoreRefundActivity.class);
        intent.putExtra("shoporder", shopOrder);
        intent.putExtra("details", new ArrayList<>(shopOrder.getDetails()));
        intent.putExtra("refundServiceFee", true);
        ShopStoreRefundActivity activity = Robolectric.buildActivity(ShopStoreRefundActivity.class, intent).setup().visible().get();

        assertEquals(activity.getString(R.string.refund_amount, "12"),
                ((TextView) activity.findViewById(R.id.tv_refund_amount)).getText().toString());
    }
}
