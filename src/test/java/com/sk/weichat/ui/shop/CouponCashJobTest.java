/*
 * Walks one coupon-cash request through its life on CouponCashActivity. setUp seeds a voucher
 * worth 100 with 30 already cashed and cashStatus 0. The test cashes the remainder from the first
 * tab, sees the created record on the second tab, then returns to the first tab and withdraws the
 * request. Every wait polls because each list loads asynchronously from the server.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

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

/**
 * The merchant asks to cash a coupon voucher, sees the record, and withdraws the request.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCashJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        server.add("coupon/cash", JSON.parseObject("{\"name\":\"满50减5\",\"couponTotalAmt\":\"100\",\"cashAmt\":\"30\",\"cashStatus\":0,\"couponId\":\"cp1\",\"storeId\":\"s-1\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cashesAVoucherAndWithdrawsTheRequest() throws Exception {
        CouponCashActivity activity = Robolectric.buildActivity(CouponCashActivity.class).setup().get();
        // A count of 2 is the header plus the one seeded voucher; also waiting for btn_submit
        // makes sure the voucher row is bound and not just counted.
        assertTrue(StandIn.await(() -> Rows.list(activity) != null && Rows.list(activity).getAdapter().getItemCount() == 2
                && Rows.row(Rows.list(activity), 1).findViewById(R.id.btn_submit) != null));
        // Row 0 is the list's header.
        RecyclerView vouchers = Rows.list(activity);
        // 70 is couponTotalAmt 100 minus cashAmt 30, the part not yet cashed.
        assertEquals("合计¥70", ((TextView) Rows.row(vouchers, 1).findViewById(R.id.tv_money)).getText().toString());

        Rows.row(vouchers, 1).findViewById(R.id.btn_submit).performClick();
        // The button label flips to "取消兑现" only after the server answers, so this wait also shows
        // that the request was recorded.
        assertTrue(StandIn.await(() -> "取消兑现".contentEquals(((Button) Rows.row(vouchers, 1).findViewById(R.id.btn_submit)).getText())));
        JSONObject cash = server.records("coupon/cash/record").get(0);
        // The new record carries the full remainder of 70 and cashStatus 1.
        assertEquals(70, cash.getIntValue("cashAmt"));
        assertEquals(1, cash.getIntValue("cashStatus"));

        activity.findViewById(R.id.rb_tab_2).performClick();
        // Switching tabs installs a new adapter; requiring it to differ from the old one keeps the
        // stale first-tab list from passing the count check.
        assertTrue(StandIn.await(() -> Rows.list(activity).getAdapter() != vouchers.getAdapter() && Rows.list(activity).getAdapter().getItemCount() == 1));

        activity.findViewById(R.id.rb_tab_1).performClick();
        // Returning to the first tab rebuilds the list, so it is fetched again instead of reusing
        // vouchers.
        RecyclerView again = Rows.list(activity);
        assertTrue(StandIn.await(() -> again.getAdapter().getItemCount() == 2 && Rows.row(again, 1).findViewById(R.id.btn_submit) != null));
        Rows.row(again, 1).findViewById(R.id.btn_submit).performClick();
        // Withdrawing moves the record to status 3 while the voucher keeps cashStatus 0.
        assertTrue(StandIn.await(() -> server.records("coupon/cash/record").get(0).getIntValue("cashStatus") == 3));
        assertEquals(0, server.records("coupon/cash").get(0).getIntValue("cashStatus"));
    }
}
