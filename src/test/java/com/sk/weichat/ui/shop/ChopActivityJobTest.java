/*
 * Walks the merchant through bargain activities against the server that MerchantStandIn starts:
 * joining an activity and applying goods to it, then editing, taking off, deleting and reopening
 * an application from its row. setUp seeds two activities and gives the store a location, and
 * tearDown stops the server after each test. Screens are chained by building each activity from
 * the intent the previous one started, and the Rows helpers reach list rows and private fields.
 * The apply screen's save checks its fields in a fixed order with one toast per missing field, so
 * the first test fills them one at a time in that order.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.FragmentParticipateBinding;
import com.sk.weichat.binding.ParticipateGoodsSimpleBinding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.dialog.SetChopPriceDialog;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The merchant opens a bargain ("砍价") activity and applies goods to it, asked in turn for
 * the stock, bargain count rule, price rule, bargain value and the sku price range; the application
 * then waits for review in the activity's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChopActivityJobTest {
    /**
     * Set afresh in setUp for every test and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // c1 is the type 4 activity with no date limit; p1 of type 6 gives the delete test an
        // application of another activity.
        server.add("activity", JSON.parseObject("{\"id\":\"c1\",\"name\":\"砍价专区\",\"type\":4,\"allowItemQty\":5,\"scope\":\"1\",\"hasNoDate\":true}"));
        server.add("activity", JSON.parseObject("{\"id\":\"p1\",\"name\":\"积分专区\",\"type\":6,\"allowItemQty\":5,\"scope\":\"1\"}"));
        // The store seeded with the server gets a location before any screen loads it.
        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void appliesGoodsToTheBargainActivityAndListsTheApplication() throws Exception {
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ActivityAreaChopActivity.class);
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ActivityAreaChopActivity list = Robolectric.buildActivity(ActivityAreaChopActivity.class, areas).setup().get();
        // Of the two seeded activities only one row is listed; the bean passed on below is c1.
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        ActivityAreaChopDetailActivity detail = Robolectric.buildActivity(ActivityAreaChopDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The store must load before participating.
        assertTrue(StandIn.await(() -> Rows.field(detail, "shopStore") != null));
        detail.findViewById(R.id.btn_participate).performClick();
        // The next screen starts asynchronously, so the test waits for it.
        assertTrue(StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParticipateChopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c1", ((BannerBean) open.getSerializableExtra("bean")).getId());
        ParticipateChopActivity logs = Robolectric.buildActivity(ParticipateChopActivity.class, open).setup().get();
        // MerchantStandIn.loaded is asserted after each screen is built and before it is used.
        assertTrue(MerchantStandIn.loaded());

        logs.findViewById(R.id.tv_title_right).performClick();
        ParticipateChopAddGoodsActivity apply = Robolectric.buildActivity(ParticipateChopAddGoodsActivity.class, shadowOf(logs).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        // The goods are added once the apply screen is open and picked through Rows.pickGoods; the
        // id given by server.add is checked in the saved log.
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"name\":\"可乐\",\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":12}]}"));
        Rows.pickGoods(apply, cola);

        // Each save stops at the first missing field: total stock, count rule, price rule, bargain
        // value, then the sku price range.
        apply.findViewById(R.id.btn_save).performClick();
        assertEquals(apply.getString(R.string.shop_item_goods_total_good_inventory_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) Rows.row(Rows.list(apply), 0).findViewById(R.id.et_total_activity_inventory)).setText("30");
        apply.findViewById(R.id.btn_save).performClick();
        assertEquals(apply.getString(R.string.shop_item_chop_counttype_hint), ShadowToast.getTextOfLatestToast());
        Rows.row(Rows.list(apply), 0).findViewById(R.id.rl_chop_counttype).performClick();
        // Confirming the dialog as it opens keeps its initial choice, which is stored as "1" for
        // both rules.
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        apply.findViewById(R.id.btn_save).performClick();
        assertEquals(apply.getString(R.string.shop_item_chop_pricetype_hint), ShadowToast.getTextOfLatestToast());
        Rows.row(Rows.list(apply), 0).findViewById(R.id.rl_chop_pricetype).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        apply.findViewById(R.id.btn_save).performClick();
        assertEquals(apply.getString(R.string.shop_item_chop_price_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) Rows.row(Rows.list(apply), 0).findViewById(R.id.edt_chop_price)).setText("20");

        Rows.row(Rows.list(apply), 0).findViewById(R.id.ll_chop_price).performClick();
        // More than one dialog can be showing, so the price dialog is picked by its type.
        Dialog prices = ShadowDialog.getShownDialogs().stream().filter(SetChopPriceDialog.class::isInstance).findFirst().get();
        // The sku prices can only be set once the dialog's working item holds its skus.
        assertTrue(StandIn.await(() -> Rows.<ShopItemTopicApplyLog>field(prices, "workingItem").getSkus() != null));
        prices.findViewById(R.id.tv_settings).performClick();
        // An empty highest price is refused with a toast.
        assertEquals("最高价不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) prices.findViewById(R.id.et_max_price)).setText("12");
        ((EditText) prices.findViewById(R.id.et_min_price)).setText("6");
        // Lets pending main-looper work run after typing, before the range is confirmed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        prices.findViewById(R.id.tv_settings).performClick();
        apply.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(apply::isFinishing));
        JSONObject log = server.records("log").get(0);
        assertEquals("c1", log.getString("topicId"));
        assertEquals(cola.getString("id"), log.getString("itemId"));
        // The limit, both rules and the bargain value are stored as strings ("30", "1", "1",
        // "20"), the sku range as numbers 12 down to 6.
        assertEquals("30", log.getString("itemAllLimit"));
        assertEquals("1", log.getString("countType"));
        assertEquals("1", log.getString("priceType"));
        assertEquals("20", log.getString("chopPrice"));
        assertEquals(12, log.getJSONArray("skus").getJSONObject(0).getDoubleValue("maxPrice"), 0.001);
        assertEquals(6, log.getJSONArray("skus").getJSONObject(0).getDoubleValue("minPrice"), 0.001);

        // Idling lets the list refresh; fragment 1 is the in-review list, fragment 0 the passed
        // one.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        FragmentParticipateBinding inReview = Rows.field(Rows.<List<Object>>field(logs, "fragments").get(1), "binding");
        assertTrue(StandIn.await(() -> inReview.recyclerView.getAdapter().getItemCount() == 1));
        ParticipateGoodsSimpleBinding row = DataBindingUtil.getBinding(Rows.row(inReview.recyclerView, 0));
        assertEquals("可乐", row.textView3.getText().toString());
        // A new application shows as in review.
        assertEquals("审核中", row.textView5.getText().toString());
    }

    @Test
    public void editsTakesOffAndDeletesABargainApplicationFromItsRow() throws Exception {
        // A passed application that allows a price change and has no date limit.
        JSONObject stored = bargainLog("\"changePrice\":true,\"hasNoDate\":true");
        ParticipateFragment2 passed = passedApplications();
        pick(passed, "编辑");
        ParticipateChopEditGoodsActivity edit = Robolectric.buildActivity(ParticipateChopEditGoodsActivity.class, shadowOf(passed.getActivity()).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        ((EditText) edit.findViewById(R.id.et_total_activity_inventory)).setText("40");
        // Saving the edit writes the new limit into the same stored record, 30 becoming 40.
        edit.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(edit::isFinishing));
        assertEquals("40", stored.getString("itemAllLimit"));
        // The row's own edit shortcut opens the same edit screen as the menu entry.
        Rows.row(Rows.<FragmentParticipateBinding>field(passed, "binding").recyclerView, 0).findViewById(R.id.edit_tv).performClick();
        assertEquals(ParticipateChopEditGoodsActivity.class.getName(), shadowOf(passed.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // A log of activity p1 in the same store, used to show that deleting removes only the
        // picked application.
        JSONObject other = server.add("log", JSON.parseObject("{\"storeId\":\"s-1\",\"topicId\":\"p1\"}"));
        pick(passed, "下架");
        // Taking off asks for confirmation, then sets available to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(StandIn.await(() -> stored.getIntValue("available") == 0));
        Rows.row(Rows.<FragmentParticipateBinding>field(passed, "binding").recyclerView, 0).findViewById(R.id.delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // After the delete the p1 log is the only record left.
        assertTrue(StandIn.await(() -> server.records("log").equals(Collections.singletonList(other))));
    }

    @Test
    public void reopensAnExpiredBargainApplicationWithNewDates() throws Exception {
        long ended = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // The application ran a week and ended one day ago.
        JSONObject stored = bargainLog("\"startDate\":" + (ended - TimeUnit.DAYS.toMillis(7)) + ",\"endDate\":" + ended);
        ParticipateFragment2 passed = passedApplications();
        pick(passed, "重新开团");
        ParticipateChopAfreshGoodsActivity afresh = Robolectric.buildActivity(ParticipateChopAfreshGoodsActivity.class, shadowOf(passed.getActivity()).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        afresh.findViewById(R.id.tv_title_right).performClick();
        // Without new dates the save is refused.
        assertEquals("请设置活动时间", ShadowToast.getTextOfLatestToast());
        afresh.findViewById(R.id.ll_start_time).performClick();
        // Each picker is confirmed with its initial value, which must leave the end date after
        // yesterday.
        confirmPicker();
        afresh.findViewById(R.id.ll_end_time).performClick();
        confirmPicker();
        afresh.findViewById(R.id.tv_title_right).performClick();

        assertTrue(StandIn.await(afresh::isFinishing));
        assertTrue(stored.getLongValue("endDate") > ended);
        // Reopening sets the status back to 0.
        assertEquals(0, stored.getIntValue("status"));
    }

    /** A passed application of goods 可乐 (sku k1 bargained from 12 down to 6) to activity c1. */
    private JSONObject bargainLog(String fields) {
        // server.add gives the goods their id, which the log takes as itemId.
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":12}]}"));
        return server.add("log", JSON.parseObject("{\"storeId\":\"s-1\",\"topicId\":\"c1\",\"itemId\":\"" + cola.getString("id") + "\",\"itemName\":\"可乐\",\"status\":1,\"available\":1,"
                + "\"itemAllLimit\":\"30\",\"countType\":\"1\",\"priceType\":\"1\",\"chopPrice\":\"20\",\"skus\":[{\"id\":\"k1\",\"maxPrice\":\"12\",\"minPrice\":\"6\"}]," + fields + "}"));
    }

    /** The passed applications of activity c1, listed. */
    private ParticipateFragment2 passedApplications() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParticipateChopActivity.class);
        open.putExtra("bean", JSON.parseObject("{\"id\":\"c1\",\"name\":\"砍价专区\",\"type\":4}", BannerBean.class));
        ParticipateChopActivity logs = Robolectric.buildActivity(ParticipateChopActivity.class, open).setup().get();
        // Fragment 0 of the screen is the passed list.
        ParticipateFragment2 passed = (ParticipateFragment2) Rows.<List<Object>>field(logs, "fragments").get(0);
        FragmentParticipateBinding list = Rows.field(passed, "binding");
        // Waits for the one row and for the loading indicator to close, so menu taps do not land
        // during a load.
        assertTrue(StandIn.await(() -> list.recyclerView.getAdapter().getItemCount() == 1 && !LoadingHelper.isShowing()));
        return passed;
    }

    /** Picks an entry of the first row's action menu. */
    private static void pick(ParticipateFragment2 logs, String entry) {
        // The row's operate button opens the popup held in the fragment's popupMenu field.
        Rows.row(Rows.<FragmentParticipateBinding>field(logs, "binding").recyclerView, 0).findViewById(R.id.tv_operate).performClick();
        RecyclerView entries = Rows.<PopupWindow>field(logs, "popupMenu").getContentView().findViewById(R.id.pop_list);
        // The entry is found by its text in the menu's data, so the menu must offer exactly that
        // text.
        Rows.row(entries, ((BaseQuickAdapter<?, ?>) entries.getAdapter()).getData().indexOf(entry)).performClick();
    }

    /** Confirms the date picker as it opened. */
    private static void confirmPicker() {
        // The confirm button is reached by position: the third child of the content's first
        // grandchild, so a change to the picker's view tree changes which view is clicked.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
    }
}
