/*
 * Drives the merchant data-center screens under Robolectric against the server that
 * MerchantStandIn.start() launches before every test and tearDown stops after it. Each test seeds
 * data first, through the order helper or server.add. It then builds the activity, waits with
 * StandIn.await until the asynchronous load has filled the view, and checks either the figures
 * shown or the Intent that a tap starts. The tests share only the server field, and every test
 * seeds before it builds the activity, so the first load already sees the seeded records.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.ActivityStatisticsBean;
import com.sk.weichat.binding.ActivityStatisticBinding;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.view.PopupDownMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The merchant's data center, campaign statistics and new customers, summed by the
 * server from the store's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterJobsTest {
    /**
     * One day in milliseconds (24 × 3600 × 1000 = 86,400,000), subtracted from
     * System.currentTimeMillis() to date orders on earlier days.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped in tearDown, so each server lives for exactly one
        // test.
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a status-5 order with quantity 1 and a single detail line whose salesAmt equals
     * totalAmt. The campaignId key is appended to the detail only when it is non-null. Example:
     * order(now, 1, 10.5, null) gives payStatus 1, totalAmt 10.5 and a detail with no campaignId.
     */
    private void order(long salesTime, int payStatus, double totalAmt, String campaignId) {
        MerchantStandIn.addOrder(server, "{\"status\":5,\"payStatus\":" + payStatus + ",\"totalAmt\":" + totalAmt
                + ",\"salesQty\":1,\"salesTime\":" + salesTime + ",\"details\":[{\"itemId\":\"g1\",\"itemName\":\"牛肉面\",\"salesQty\":1,"
                + "\"salesAmt\":" + totalAmt + (campaignId == null ? "" : ",\"campaignId\":\"" + campaignId + "\"") + "}]}");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void dataCenterShowsTodaysTakings() throws Exception {
        long now = System.currentTimeMillis();
        order(now, 1, 10.5, null);
        order(now, 1, 4.5, null);
        order(now, 0, 8, null);
        order(now - 2 * DAY, 1, 20, null);

        ShopDataCenterActivity activity = Robolectric.buildActivity(ShopDataCenterActivity.class).setup().visible().get();
        // Only today's paid orders count, because the payStatus 0 order and the one dated two days
        // back are left out. That gives a count of 2 and an amount of 10.5 + 4.5 = 15. The test
        // awaits the count because the figures arrive asynchronously, and the amount is read only
        // after the count is in.
        assertTrue(StandIn.await(() -> "2".equals(text(activity.findViewById(R.id.tv_saleCount)))));
        // The whole sum is expected as "15", with no decimal part.
        assertEquals("15", text(activity.findViewById(R.id.tv_salesAmt)));
    }

    @Test
    public void salesSearchDateFilterPicksYesterday() throws Exception {
        long now = System.currentTimeMillis();
        order(now, 1, 10.5, null);
        order(now - DAY, 1, 20, null);
        order(now - DAY, 1, 6, null);

        SalesStaticsSearchActivity activity = Robolectric.buildActivity(SalesStaticsSearchActivity.class).setup().visible().get();
        RecyclerView list = Rows.list(activity);
        // Before any filter is chosen, the list is expected to hold 2 rows.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        // Tapping the date row opens a ShopManagerCustomDialog, which is read back as the latest
        // dialog.
        activity.findViewById(R.id.rl_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ShopManagerCustomDialog);
        // The first entry of the picker's time list is chosen and then confirmed. After the
        // reload, the test expects 3 rows and the label 昨日.
        Rows.row(picker.findViewById(R.id.rv_operateTime), 0).performClick();
        picker.findViewById(R.id.but_confirm).performClick();
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("昨日", text(activity.findViewById(R.id.tv_date)));
    }

    @Test
    public void commodityReportOffersItsRangesAndMarksTheTappedOne() {
        // A plain AppCompatActivity hosts the fragment. commitNow attaches it synchronously, and
        // idleMainLooper runs the posted work so the range list is laid out before its rows are
        // read.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DataCenterCommodityFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView ranges = Rows.list(host);
        // The three ranges are expected, and row 1 must read 近7日.
        assertEquals(3, ranges.getAdapter().getItemCount());
        assertEquals("近7日", text(Rows.row(ranges, 1).findViewById(R.id.tv_content)));
        // Selection is exclusive: tapping row 1 marks its tv_content selected and leaves row 0
        // unselected.
        Rows.row(ranges, 1).performClick();
        assertTrue(Rows.row(ranges, 1).findViewById(R.id.tv_content).isSelected());
        assertFalse(Rows.row(ranges, 0).findViewById(R.id.tv_content).isSelected());
    }

    @Test
    public void campaignStatisticsOpenTheirOrders() throws Exception {
        long now = System.currentTimeMillis();
        // Seeds campaign c1. The two c1 orders sum to 12 + 8 = 20, shown as "20.0", and the 5
        // order without a campaign is not added in.
        server.add("campaign", JSON.parseObject("{\"campaignId\":\"c1\",\"campaignName\":\"满减活动\"}"));
        order(now, 1, 12, "c1");
        order(now, 1, 8, "c1");
        order(now, 1, 5, null);

        ShopActivityStatisticsActivity activity = Robolectric.buildActivity(ShopActivityStatisticsActivity.class).setup().visible().get();
        assertTrue(MerchantStandIn.loaded());
        RecyclerView list = Rows.list(activity);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        // The rows are data-bound, so the row's ActivityStatisticBinding is fetched from its root
        // view.
        ActivityStatisticBinding row = DataBindingUtil.getBinding(Rows.row(list, 0));
        assertEquals("满减活动", text(row.tvCampaignName));
        assertEquals("20.0", text(row.tvCampaignAmount));

        // Tapping the row is expected to open ActivityStatisticsDetailActivity with the row's bean
        // under "bean" and the current range label, 今日, under "tvDate".
        Rows.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityStatisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", ((ActivityStatisticsBean) next.getSerializableExtra("bean")).getCampaignId());
        assertEquals("今日", next.getStringExtra("tvDate"));
    }

    @Test
    public void campaignOrdersWithoutARangeOpenTheDatePicker() throws Exception {
        // The detail screen gets a bean and a status PopItem but no range extra. Tapping rl_date
        // must then show the ShopManagerCustomDialog picker.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityStatisticsDetailActivity.class)
                .putExtra("bean", JSON.parseObject("{\"campaignId\":\"c1\",\"campaignName\":\"满减活动\"}", ActivityStatisticsBean.class))
                .putExtra("item", new PopupDownMenu.PopItem("5", "已完成"));
        ActivityStatisticsDetailActivity activity = Robolectric.buildActivity(ActivityStatisticsDetailActivity.class, open).setup().get();
        activity.findViewById(R.id.rl_date).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopManagerCustomDialog);
    }

    @Test
    public void thePlaceholderRowOpensNothing() throws Exception {
        // With no campaign seeded, the list still holds one row, and tapping that row must start
        // no activity.
        ShopActivityStatisticsActivity activity = Robolectric.buildActivity(ShopActivityStatisticsActivity.class).setup().visible().get();
        assertTrue(MerchantStandIn.loaded());
        RecyclerView list = Rows.list(activity);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        Rows.row(list, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newCustomersOfTheLastWeekLatestFirst() throws Exception {
        long now = System.currentTimeMillis();
        // Three followers are seeded at 3, 2 and 10 days back. Only the two within the last week
        // are listed, and u2, the most recent, comes first. Tapping u2 opens
        // BusinessCircle3Activity with its userId and nickName.
        server.add("store/new/account", JSON.parseObject("{\"userId\":\"u1\",\"nickname\":\"老张\",\"account\":\"a1\",\"followTime\":" + (now - 3 * DAY) + "}"));
        server.add("store/new/account", JSON.parseObject("{\"userId\":\"u2\",\"nickname\":\"小王\",\"account\":\"a2\",\"followTime\":" + (now - 2 * DAY) + "}"));
        server.add("store/new/account", JSON.parseObject("{\"userId\":\"u3\",\"nickname\":\"老李\",\"account\":\"a3\",\"followTime\":" + (now - 10 * DAY) + "}"));

        StoreNewAccountActivity activity = Robolectric.buildActivity(StoreNewAccountActivity.class).setup().visible().get();
        RecyclerView list = Rows.list(activity);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        Rows.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCircle3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("u2", next.getStringExtra("userId"));
        assertEquals("小王", next.getStringExtra("nickName"));
    }
}
