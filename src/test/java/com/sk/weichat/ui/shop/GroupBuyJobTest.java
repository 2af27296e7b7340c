/*
 * Walks a merchant through the group-buy jobs. The merchant finds an activity in the area list and
 * opens its participate screen. Tiered group prices are set in ParticipateJoinSettingActivity.
 * Goods with limits, a valid time and tiers are added in ParticipateJoinAddGoodsActivity and saved
 * as topic/apply/log records, which can then be edited or deleted. The helpers chain the screens
 * as the app does: openAddGoods starts from ParticipateJoinActivity, batchTiers runs the setting
 * screen for the first row and feeds its result back, and halfAnHourToJoin fills a row's
 * valid-time dialog. Refusals are checked by toast, by the absence of a stored record and by the
 * screen staying open.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.shop.ShopStore;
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

import java.util.Collections;
import java.util.List;

/**
 * The merchant opens a group-buy activity and sets tiered group prices; a larger group may
 * not pay more, and no tier may be free.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJobTest {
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
    public void opensTheGroupBuyFromTheListForALocatedStore() throws Exception {
        // One join activity with no date limit and room for 5 goods; the store record is then
        // given a location, since this flow is the one for a located store.
        server.add("activity/area/join", JSON.parseObject("{\"id\":\"j1\",\"name\":\"三人团\",\"allowItemQty\":5,\"scope\":\"1\",\"hasNoDate\":true}"));
        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ActivityAreaJoinActivity.class);
        // The ShopStore extra carries only the id; the wait below on the detail screen's shopStore
        // field shows the store gets loaded there.
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ActivityAreaJoinActivity list = Robolectric.buildActivity(ActivityAreaJoinActivity.class, areas).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        ActivityAreaJoinDetailActivity detail = Robolectric.buildActivity(ActivityAreaJoinDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> Rows.field(detail, "shopStore") != null));

        // Participating must start ParticipateJoinActivity with a BannerBean under "bean" that
        // carries the area record's name.
        detail.findViewById(R.id.btn_participate).performClick();

        // The start happens after an asynchronous step, so the test waits for it before taking the
        // intent.
        assertTrue(StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent participate = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParticipateJoinActivity.class.getName(), participate.getComponent().getClassName());
        assertEquals("三人团", ((com.sk.weichat.bean.BannerBean) participate.getSerializableExtra("bean")).getName());
    }

    private ParticipateJoinSettingActivity tiers(String twoPrice, String threePrice) {
        // Builds the setting screen from an application with a 2-person and a 3-person tier for
        // SKU k1 and presses save at once. The returned screen has therefore either finished with
        // a result or shown a validation toast.
        ShopItemTopicApplyLog log = JSON.parseObject("{\"itemName\":\"可乐\",\"details\":["
                + "{\"joinPersonCount\":2,\"skus\":[{\"id\":\"k1\",\"joinPrice\":\"" + twoPrice + "\"}]},"
                + "{\"joinPersonCount\":3,\"skus\":[{\"id\":\"k1\",\"joinPrice\":\"" + threePrice + "\"}]}]}", ShopItemTopicApplyLog.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinSettingActivity.class);
        intent.putExtra("bean", log);
        ParticipateJoinSettingActivity setting = Robolectric.buildActivity(ParticipateJoinSettingActivity.class, intent).setup().get();
        setting.findViewById(R.id.tv_title_right).performClick();
        return setting;
    }

    @Test
    public void tierPricesMayOnlyFallAsGroupsGrow() {
        // 25 for three people is above 20 for two, so the save is refused. A 0 tier is refused as
        // free. 18 passes, and both tiers come back in "details".
        ParticipateJoinSettingActivity dearer = tiers("20", "25");
        assertEquals("3人团价格不能比2人团价格高", ShadowToast.getTextOfLatestToast());
        assertFalse(dearer.isFinishing());

        ParticipateJoinSettingActivity free = tiers("20", "0");
        assertEquals("拼团价不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(free.isFinishing());

        ParticipateJoinSettingActivity fine = tiers("20", "18");
        assertTrue(fine.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fine).getResultCode());
        List<?> details = (List<?>) shadowOf(fine).getResultIntent().getSerializableExtra("details");
        assertEquals(2, details.size());
    }

    @Test
    public void anAddedTierWithoutAGroupSizeAsksForIt() {
        ShopItemTopicApplyLog log = JSON.parseObject("{\"itemName\":\"可乐\",\"details\":["
                + "{\"joinPersonCount\":2,\"skus\":[{\"id\":\"k1\",\"joinPrice\":\"20\"}]}]}", ShopItemTopicApplyLog.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinSettingActivity.class);
        intent.putExtra("bean", log);
        ParticipateJoinSettingActivity setting = Robolectric.buildActivity(ParticipateJoinSettingActivity.class, intent).setup().get();
        // A tier added by the button starts without a group size, and saving with it present must
        // be refused with the group-size toast.
        setting.findViewById(R.id.btn_add_join).performClick();
        setting.findViewById(R.id.tv_title_right).performClick();

        assertEquals("请输入拼团人数", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void appliesGoodsWithTieredPricesOnceItsValidTimeIsSet() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinActivity.class);
        // type 1 and allowItemQty 5 go in the BannerBean that ParticipateJoinActivity receives and
        // passes on to the add-goods screen.
        open.putExtra("bean", JSON.parseObject("{\"id\":\"j1\",\"name\":\"三人团\",\"type\":1,\"allowItemQty\":5,\"hasNoDate\":true}", BannerBean.class));
        ParticipateJoinAddGoodsActivity add = openAddGoods(open);
        assertTrue(MerchantStandIn.loaded());
        // The goods is stored only after the add screen has loaded, then picked; the id server.add
        // gave it is the one the saved application must refer to.
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"name\":\"可乐\",\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":25}]}"));
        Rows.pickGoods(add, cola);
        Rows.row(Rows.list(add), 0).findViewById(R.id.rl_goods_limitedRules).performClick();
        // Confirming the limit-rules dialog without touching it keeps its default rule; the row is
        // then fetched anew before its limits are typed.
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        View row = Rows.row(Rows.list(add), 0);
        ((EditText) row.findViewById(R.id.et_activity_day_inventory)).setText("5");
        ((EditText) row.findViewById(R.id.et_total_activity_inventory)).setText("50");
        // Two tiers from the batch: 2 people at 20, then 2+1=3 people at 20-2=18, which the checks
        // on details index 1 expect.
        batchTiers(add, "2");

        // Saving with no valid time must show the valid-time hint and send nothing to the server.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals(add.getString(R.string.shop_join_validtime_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("topic/apply/log").isEmpty());

        halfAnHourToJoin(add, 0);
        add.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(add::isFinishing));
        JSONObject log = server.records("topic/apply/log").get(0);
        assertEquals(cola.getString("id"), log.getString("itemId"));
        // 0 hours 30 minutes gives 30*60*1000 = 1800000 ms.
        assertEquals(1800000, log.getLongValue("joinValidTime"));
        assertEquals(3, log.getJSONArray("details").getJSONObject(1).getIntValue("joinPersonCount"));
        assertEquals(18, log.getJSONArray("details").getJSONObject(1).getJSONArray("skus").getJSONObject(0).getDoubleValue("joinPrice"), 0.001);
        // Reopening the participate screen with the same intent must list the new application by
        // its goods name.
        ParticipateJoinActivity logs = Robolectric.buildActivity(ParticipateJoinActivity.class, open).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(logs).getAdapter().getItemCount() == 1));
        assertEquals("可乐", ((ParticipateFragment4.ParticipateAdapter) Rows.list(logs).getAdapter()).getData().get(0).getItemName());
    }

    @Test
    public void aSecondGoodsWithoutGroupPricesIsNotApplied() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinActivity.class);
        open.putExtra("bean", JSON.parseObject("{\"id\":\"j1\",\"name\":\"三人团\",\"type\":1,\"allowItemQty\":5,\"hasNoDate\":true}", BannerBean.class));
        ParticipateJoinAddGoodsActivity add = openAddGoods(open);
        assertTrue(MerchantStandIn.loaded());
        // Both goods get limits and a valid time in the loop, but batchTiers only ever sets tiers
        // on row 0.
        Rows.pickGoods(add, server.add("shop/item", JSON.parseObject("{\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":25}]}")));
        Rows.pickGoods(add, server.add("shop/item", JSON.parseObject("{\"itemName\":\"雪碧\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k2\",\"salesPrice\":25}]}")));
        for (int i = 0; i < 2; i++) {
            Rows.row(Rows.list(add), i).findViewById(R.id.rl_goods_limitedRules).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
            View row = Rows.row(Rows.list(add), i);
            ((EditText) row.findViewById(R.id.et_activity_day_inventory)).setText("5");
            ((EditText) row.findViewById(R.id.et_total_activity_inventory)).setText("50");
            halfAnHourToJoin(add, i);
        }
        // One level gives row 0 a single tier of 2 people at 20 and leaves row 1 with none, so the
        // save must be refused and nothing stored.
        batchTiers(add, "1");

        add.findViewById(R.id.btn_save).performClick();

        assertEquals("请输入拼团人数", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("topic/apply/log").isEmpty());
        assertFalse(add.isFinishing());
    }

    private ParticipateJoinAddGoodsActivity openAddGoods(Intent open) {
        ParticipateJoinActivity participate = Robolectric.buildActivity(ParticipateJoinActivity.class, open).setup().get();
        participate.findViewById(R.id.tv_title_right).performClick();
        // The add-goods screen is built from the intent that the title button of the participate
        // screen started.
        return Robolectric.buildActivity(ParticipateJoinAddGoodsActivity.class, shadowOf(participate).getNextStartedActivity()).setup().get();
    }

    /** Gives the first row, through the batch dialog, the given number of tiers from 2 people at 20. */
    private void batchTiers(ParticipateJoinAddGoodsActivity add, String levels) {
        // Batch dialog fields: start count 2, start price 20, the given levels, count step 1,
        // price step 2. Each level adds one person and takes 2 off the price, so levels "2" gives
        // 2 people at 20 and 3 at 18. The setting screen's result is handed to add with
        // receiveResult, because two activities built on their own get no results from each other.
        Rows.row(Rows.list(add), 0).findViewById(R.id.rl_rules).performClick();
        Intent rules = shadowOf(add).getNextStartedActivityForResult().intent;
        ParticipateJoinSettingActivity setting = Robolectric.buildActivity(ParticipateJoinSettingActivity.class, rules).setup().get();
        setting.findViewById(R.id.btn_batch).performClick();
        Dialog batch = ShadowDialog.getLatestDialog();
        ((EditText) batch.findViewById(R.id.et_count)).setText("2");
        ((EditText) batch.findViewById(R.id.et_price)).setText("20");
        ((EditText) batch.findViewById(R.id.et_level)).setText(levels);
        ((EditText) batch.findViewById(R.id.et_count_add)).setText("1");
        ((EditText) batch.findViewById(R.id.et_price_sub)).setText("2");
        batch.findViewById(R.id.tv_settings).performClick();
        setting.findViewById(R.id.tv_title_right).performClick();
        shadowOf(add).receiveResult(rules, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
    }

    private void halfAnHourToJoin(ParticipateJoinAddGoodsActivity add, int row) {
        // Sets 0 hours and 30 minutes in the valid-time dialog of the given row and confirms it.
        Rows.row(Rows.list(add), row).findViewById(R.id.rl_validTime).performClick();
        Dialog validTime = ShadowDialog.getLatestDialog();
        ((EditText) validTime.findViewById(R.id.et_hour)).setText("0");
        ((EditText) validTime.findViewById(R.id.et_minute)).setText("30");
        validTime.findViewById(R.id.but_confirm).performClick();
    }

    /** A stored group-buy application of 可乐 with a time limit, 2 people at 20. */
    private JSONObject storedApplication() {
        // Writes an application for topic j1 straight into the server: limitRule "1", 5 a day, 50
        // in all, 1800000 ms to join, and one 2-person tier at 20. The record server.add returns
        // lets tests see what the screens later write to it.
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":25}]}"));
        return server.add("topic/apply/log", JSON.parseObject("{\"storeId\":\"s-1\",\"topicId\":\"j1\",\"itemId\":\"" + cola.getString("id")
                + "\",\"itemName\":\"可乐\",\"status\":1,\"available\":1,\"hasNoDate\":true,\"limitRule\":\"1\",\"itemDayLimit\":\"5\",\"itemAllLimit\":\"50\","
                + "\"joinValidTime\":1800000,\"details\":[{\"joinPersonCount\":2,\"skus\":[{\"id\":\"k1\",\"joinPrice\":\"20\"}]}]}"));
    }

    @Test
    public void editsAndDeletesAGroupBuyApplicationFromItsLogRow() throws Exception {
        JSONObject stored = storedApplication();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinActivity.class);
        open.putExtra("bean", JSON.parseObject("{\"id\":\"j1\",\"name\":\"三人团\",\"type\":1,\"hasNoDate\":true}", BannerBean.class));
        ParticipateJoinActivity logs = Robolectric.buildActivity(ParticipateJoinActivity.class, open).setup().get();
        // The log list has no id the activity can reach, so it is found through the activity's
        // fragments field and the first fragment's binding.
        RecyclerView all = Rows.<com.sk.weichat.binding.FragmentParticipateBinding>field(Rows.<List<Object>>field(logs, "fragments").get(0), "binding").recyclerView;
        // Waiting for LoadingHelper to stop as well keeps the edit click from landing while a load
        // is still running.
        assertTrue(StandIn.await(() -> all.getAdapter().getItemCount() == 1 && !com.sk.weichat.helper.LoadingHelper.isShowing()));
        Rows.row(all, 0).findViewById(R.id.edit_tv).performClick();
        ParticipateJoinEditGoodsActivity edit = Robolectric.buildActivity(ParticipateJoinEditGoodsActivity.class, shadowOf(logs).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        ((EditText) edit.findViewById(R.id.et_total_activity_inventory)).setText("80");
        edit.findViewById(R.id.tv_title_right).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        // stored is the object server.add returned, and after the edit it must read "80", so the
        // server updates that record in place.
        assertEquals("80", stored.getString("itemAllLimit"));

        // A record of another topic, t2, is added first, so the delete must remove only the edited
        // application.
        JSONObject other = server.add("topic/apply/log", JSON.parseObject("{\"storeId\":\"s-1\",\"topicId\":\"t2\"}"));
        Rows.row(all, 0).findViewById(R.id.delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The collection must end up holding exactly that other record.
        assertTrue(StandIn.await(() -> server.records("topic/apply/log").equals(Collections.singletonList(other))));
    }

    @Test
    public void anApplicationTurnedToADailyLimitKeepsItsDays() throws Exception {
        JSONObject stored = storedApplication();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinEditGoodsActivity.class);
        // The stored record is converted to a ShopItemTopicApplyLog and handed straight to the
        // edit screen, skipping the log list.
        open.putExtra("bean", JSON.toJavaObject(stored, ShopItemTopicApplyLog.class));
        ParticipateJoinEditGoodsActivity edit = Robolectric.buildActivity(ParticipateJoinEditGoodsActivity.class, open).setup().get();
        assertTrue(MerchantStandIn.loaded());
        edit.findViewById(R.id.rl_goods_limitedRules).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        // Picks the second option in the rules dialog; once confirmed, the limit-day row must
        // become visible.
        Rows.row(rules.findViewById(R.id.rv_specs), 1).performClick();
        rules.findViewById(R.id.but_confirm).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_limitDay).getVisibility());
        ((EditText) edit.findViewById(R.id.edt_goods_num)).setText("2");
        ((EditText) edit.findViewById(R.id.et_limitDay)).setText("3");
        edit.findViewById(R.id.tv_title_right).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        // The rule changes from "1" to "2", and the day count 3 is stored alongside it, both as
        // strings.
        assertEquals("2", stored.getString("limitRule"));
        assertEquals("3", stored.getString("limitDay"));
    }
}
