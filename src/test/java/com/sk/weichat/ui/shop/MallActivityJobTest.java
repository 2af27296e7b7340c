/*
 * Drives a merchant through the platform-mall activity screens, using Robolectric-built activities
 * against a StandInServer seeded with activity m1 and store s-1. The path runs from the activity
 * list to the detail screen, then to participation, add-goods, the goods selector and batch
 * settings. A second branch goes from the detail's title button to the quantity-application
 * screens. Each step builds the next activity from the Intent the previous screen started. For
 * screens started for a result, the test hands the child's result code and Intent back with
 * receiveResult, because nothing else delivers them. Assertions then read what the server stored
 * and what the lists render afterwards.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.ShopMallActivityDetailBinding;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The merchant takes part in a platform-mall activity once the store is located; goods with
 * their prices, limits and activity time are applied and wait for review.
 */
@RunWith(RobolectricTestRunner.class)
public class MallActivityJobTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so records written in one test never reach
     * another.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // Activity m1 is the only one seeded, so the participation intent, the apply logs and the
        // quantity records must all carry the id m1.
        server.add("shop/activity", JSON.parseObject("{\"id\":\"m1\",\"name\":\"商城年货节\",\"type\":1,\"allowItemQty\":5,\"scope\":\"2\",\"startDate\":1767225600000,\"endDate\":1798761600000}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the activity list for store s-1, waits for exactly one row with a join button, clicks
     * it and builds the detail screen from the started Intent. It returns only once the detail's
     * shopStore field is non-null, because the participate check in the first test depends on the
     * store record as loaded.
     */
    private ShopMallActivityDetailActivity openDetail() throws Exception {
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ShopMallActivityActivity.class);
        // Only the store id is passed; the detail screen's store comes from the server.
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ShopMallActivityActivity list = Robolectric.buildActivity(ShopMallActivityActivity.class, areas).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1 && Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join) != null));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        ShopMallActivityDetailActivity detail = Robolectric.buildActivity(ShopMallActivityDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> Rows.field(detail, "shopStore") != null));
        return detail;
    }

    @Test
    public void joinsTheMallActivityOnceTheStoreIsLocated() throws Exception {
        // The store record added by MerchantStandIn.start has no loc, so this first attempt must
        // be refused with the location toast.
        ShopMallActivityDetailActivity unlocated = openDetail();
        unlocated.findViewById(R.id.btn_participate).performClick();
        assertEquals("请完善店铺定位信息", ShadowToast.getTextOfLatestToast());

        // Puts a loc on the server's store record; a fresh detail screen is opened afterwards so
        // that it loads the located store.
        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
        ShopMallActivityDetailActivity detail = openDetail();
        detail.findViewById(R.id.btn_participate).performClick();
        // The start may happen after a request answers, so the test waits with peek before taking
        // the Intent with getNextStartedActivity.
        assertTrue(StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent participate = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopMallParticipateActivity.class.getName(), participate.getComponent().getClassName());
        // The bean extra is the BannerBean of activity m1, which the participation screen works
        // on.
        assertEquals("m1", ((BannerBean) participate.getSerializableExtra("bean")).getId());
    }

    /** The add-goods screen opened from the participation screen, with one goods ticked in the goods selector. */
    private ShopMallParticipateAddGoodsActivity addGoods(ShopMallParticipateActivity participate) throws Exception {
        // The title button of the participation screen opens the add-goods screen.
        participate.findViewById(R.id.tv_title_right).performClick();
        ShopMallParticipateAddGoodsActivity add = Robolectric.buildActivity(ShopMallParticipateAddGoodsActivity.class, shadowOf(participate).getNextStartedActivity()).setup().get();
        // Waits for the loading dialog to close, so that the toast checked next comes from saving
        // with nothing selected.
        assertTrue(MerchantStandIn.loaded());
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The goods are added only after the empty save, so the selector shows exactly this one
        // row; its sku price of 100 differs from the 88 applied later.
        JSONObject box = server.add("shop/item", JSON.parseObject("{\"itemName\":\"年货礼盒\",\"storeId\":\"s-1\",\"available\":1,\"skus\":[{\"id\":\"g1\",\"salesPrice\":100}]}"));
        add.findViewById(R.id.btn_select_product).performClick();
        // The intent is kept so that receiveResult can match the selector's result to this
        // request.
        Intent selectIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ShopMallParticipateSelectGoodsActivity select = Robolectric.buildActivity(ShopMallParticipateSelectGoodsActivity.class, selectIntent).setup().get();
        assertTrue(StandIn.await(() -> Rows.row(Rows.list(select), 0).findViewById(R.id.cb_ok) != null));
        // Clicking the row ticks it; cb_ok is the checkbox the wait above looks for.
        Rows.row(Rows.list(select), 0).performClick();
        select.findViewById(R.id.tv_title_right).performClick();
        // Feeds the selector's result into the add-goods screen, so that the ticked goods appear
        // there.
        shadowOf(add).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        return add;
    }

    /**
     * Opens the participation screen directly with m1, skipping the list and detail screens.
     */
    private ShopMallParticipateActivity participate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMallParticipateActivity.class);
        intent.putExtra("bean", JSON.toJavaObject(server.records("shop/activity").get(0), BannerBean.class));
        return Robolectric.buildActivity(ShopMallParticipateActivity.class, intent).setup().get();
    }

    @Test
    public void appliedGoodsWaitForReviewInTheList() throws Exception {
        ShopMallParticipateActivity participate = participate();
        ShopMallParticipateAddGoodsActivity add = addGoods(participate);
        // On the add-goods screen, the title button opens batch settings for a result.
        add.findViewById(R.id.tv_title_right).performClick();
        Intent batchIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ParticipateBatchSettingsActivity batch = Robolectric.buildActivity(ParticipateBatchSettingsActivity.class, batchIntent).setup().get();
        // The limited-rules row opens a dialog, and confirming it accepts the dialog's current
        // choice.
        batch.findViewById(R.id.rl_goods_limitedRules).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        ((EditText) batch.findViewById(R.id.et_activity_day_inventory)).setText("5");
        ((EditText) batch.findViewById(R.id.et_total_activity_inventory)).setText("50");
        ((EditText) batch.findViewById(R.id.et_activity_price)).setText("88");
        // The returned timestamps are compared later with startDate and endDate in the apply log.
        long start = Rows.pickDate(batch.findViewById(R.id.ll_start_time), 0);
        long end = Rows.pickDate(batch.findViewById(R.id.ll_end_time), 1);
        batch.findViewById(R.id.btn_save).performClick();
        shadowOf(add).receiveResult(batchIntent, shadowOf(batch).getResultCode(), shadowOf(batch).getResultIntent());
        // Saving goes through only now that goods, price, limits and time are all set, as the next
        // test shows by omitting the time.
        add.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(add::isFinishing));
        JSONObject log = server.records("topic/apply/log").get(0);
        assertEquals("m1", log.getString("topicId"));
        assertEquals("年货礼盒", log.getString("itemName"));
        // The price comes from batch settings (88), not from the sku's salesPrice (100); the 0.001
        // delta is there because the value is read as a double.
        assertEquals(88, log.getJSONArray("skus").getJSONObject(0).getDoubleValue("price"), 0.001);
        // Both limits are stored as the strings typed, "5" per day and "50" in total.
        assertEquals("5", log.getString("itemDayLimit"));
        assertEquals("50", log.getString("itemAllLimit"));
        assertEquals(start, log.getLongValue("startDate"));
        assertEquals(end, log.getLongValue("endDate"));
        // Runs posted main-thread work for up to a second, so that the participation list can
        // refresh after the save.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(StandIn.await(() -> Rows.list(participate).getAdapter().getItemCount() == 1));
        assertEquals("审核中", ((TextView) Rows.row(Rows.list(participate), 0).findViewById(R.id.status_tv)).getText().toString());
    }

    @Test
    public void applyingNeedsGoodsAndTheActivityTime() throws Exception {
        // addGoods leaves one goods ticked but no batch settings, so the activity time is still
        // unset.
        ShopMallParticipateAddGoodsActivity add = addGoods(participate());
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请设置活动时间", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // A refused save posts nothing to topic/apply/log.
        assertTrue(server.records("topic/apply/log").isEmpty());
    }

    @Test
    public void aQuantityAppliedFromTheDetailJoinsTheOpenList() throws Exception {
        ShopMallActivityDetailActivity detail = openDetail();
        // The binding's titleRightText opens the screen that lists quantity applications.
        Rows.<ShopMallActivityDetailBinding>field(detail, "binding").titleRightText.performClick();
        ShopMallProductExpansionActivity records = Robolectric.buildActivity(ShopMallProductExpansionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        records.findViewById(R.id.iv_title_right).performClick();
        ShopMallProductExpansionEditActivity edit = Robolectric.buildActivity(ShopMallProductExpansionEditActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.number_edit)).setText("2147483648");
        // 2147483648 is one more than Integer.MAX_VALUE, so this amount must be rejected with the
        // quantity toast and nothing posted to apply/qty.
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入活动商品数量", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("apply/qty").isEmpty());
        ((EditText) edit.findViewById(R.id.number_edit)).setText("20");
        // 20 fits in an int and is accepted.
        edit.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        assertEquals("m1", server.records("apply/qty").get(0).getString("topicId"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(StandIn.await(() -> Rows.row(Rows.list(records), 0).findViewById(R.id.tv_qty) != null));
        // The new record is shown as a row with the amount applied and the in-review status.
        assertEquals("申请活动商品数量：20", ((TextView) Rows.row(Rows.list(records), 0).findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("审核中", ((TextView) Rows.row(Rows.list(records), 0).findViewById(R.id.tv_status)).getText().toString());
    }
}
