/*
 * Edits the price of an unpaid order (payStatus 0) in ShopOrderModifyActivity. setUp seeds the
 * order on the server and passes it in as a ShopOrder extra, and the tests type into the form
 * fields. Each typed value recomputes totalAmt_tv right away, so no click is needed before reading
 * the total. A submit either finishes the screen with RESULT_OK and the updated order, or shows a
 * toast and leaves the server's totalAmt at 104. The seeded amounts make the arithmetic easy to
 * follow: 100 sales + 5 service + 2 pack - 3 coupon = 104.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant changes an unpaid order's price.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderModifyTest {
    private StandInServer server;
    private JSONObject order;
    private ShopOrderModifyActivity activity;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO7001\",\"status\":1,\"expressType\":2,\"payStatus\":0,"
                + "\"salesAmt\":100,\"serviceAmt\":5,\"packAmt\":2,\"couponAmt\":3,\"changeAmt\":0,\"totalAmt\":104}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderModifyActivity.class);
        intent.putExtra("shoporder", JSON.toJavaObject(order, ShopOrder.class));
        activity = Robolectric.buildActivity(ShopOrderModifyActivity.class, intent).setup().visible().get();
        // Every test starts only after MerchantStandIn.loaded() reports true, so typed values are
        // not overwritten by a late load.
        assertTrue(MerchantStandIn.loaded());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Calls setText directly, which triggers the same text-change handling as real typing.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void discountLowersTheTotalAndTheServerKeepsTheChange() throws Exception {
        type(R.id.et_discount_price, "10");
        // Stripping ".00" keeps the check independent of decimal formatting. The total is 104 - 10
        // discount = 94.
        assertEquals("94", ((TextView) activity.findViewById(R.id.totalAmt_tv)).getText().toString().replace(".00", ""));
        activity.findViewById(R.id.submit_btn).performClick();

        // The server then holds totalAmt 94, and the 10 discount is kept as changeAmt.
        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject stored = MerchantStandIn.order(server, order.getString("id"));
        assertEquals(94, stored.getDoubleValue("totalAmt"), 0.001);
        assertEquals(10, stored.getDoubleValue("changeAmt"), 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent returns the updated ShopOrder under the same "shoporder" key it was
        // launched with.
        ShopOrder returned = (ShopOrder) shadowOf(activity).getResultIntent().getSerializableExtra("shoporder");
        assertEquals(94, returned.getTotalAmt(), 0.001);
    }

    @Test
    public void aRateThatDoesNotParseLeavesTheTotalUpdating() {
        // A rate of "x" cannot be parsed. The pack change below must still recompute the total:
        // 100 + 5 + 4 - 3 = 106.
        type(R.id.et_discount_rate, "x");
        type(R.id.packAmt_tv, "4");
        assertEquals("106", ((TextView) activity.findViewById(R.id.totalAmt_tv)).getText().toString().replace(".00", ""));
    }

    @Test
    public void discountRateAndMinimumTotalAreChecked() {
        // A discount equal to the 100 sales total is rejected by the asserted toast, since the
        // rule covers greater-than-or-equal.
        type(R.id.et_discount_price, "100");
        assertEquals("优惠金额不能大于等于销售总额", ShadowToast.getTextOfLatestToast());
        // A rate of 120 falls outside the allowed 0-100 range.
        type(R.id.et_discount_rate, "120");
        assertEquals("折扣范围0-100", ShadowToast.getTextOfLatestToast());

        // With service and pack at 0, a 99.98 discount gives 100 - 3 - 99.98 = -2.98. That is
        // below the minimum the submit check enforces.
        type(R.id.serviceAmt_tv, "0");
        type(R.id.packAmt_tv, "0");
        type(R.id.et_discount_price, "99.98");
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals("最低金额不能低于0.04元", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The rejected submit sent nothing, so the stored total is still the seeded 104.
        assertEquals(104, MerchantStandIn.order(server, order.getString("id")).getDoubleValue("totalAmt"), 0.001);
    }
}
