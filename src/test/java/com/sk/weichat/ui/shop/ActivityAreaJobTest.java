/*
 * These tests run the merchant's activity screens under Robolectric against a MerchantStandIn
 * server holding activity t1, a type 2 activity with the fixed price 9.9. Each test builds an
 * activity from the intent the previous screen started, clicks views found by id, then waits with
 * StandIn.await for the server's records or the UI to change. The first test walks the whole chain
 * from the activity list to a stored application. The second starts at the goods screen with a
 * type 1 activity that has no price. The third starts from an already stored application log to
 * edit it, take it off and delete it.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.FragmentParticipateBinding;
import com.sk.weichat.helper.LoadingHelper;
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
 * The merchant opens a fixed-price platform activity, is asked to locate the store first,
 * then applies a goods to it; the application waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAreaJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // The price 9.9 is what the first test expects the application to take in place of the
        // goods' own price.
        server.add("activity", JSON.parseObject("{\"id\":\"t1\",\"name\":\"9.9元专区\",\"type\":2,\"price\":9.9,\"hasNoDate\":true,\"allowItemQty\":10,\"scope\":\"1\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void appliesGoodsToAnActivityOnceTheStoreIsLocated() throws Exception {
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ActivityAreaActivity.class);
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ActivityAreaActivity list = Robolectric.buildActivity(ActivityAreaActivity.class, areas).setup().get();
        // The list loads asynchronously, so the test waits for exactly one row and for the loading
        // indicator to close before it clicks.
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1 && !com.sk.weichat.helper.LoadingHelper.isShowing()));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ActivityAreaDetailActivity detail = Robolectric.buildActivity(ActivityAreaDetailActivity.class, open).setup().get();
        // These copies under new names are needed because detail is reassigned later, and a lambda
        // may only capture effectively final locals.
        ActivityAreaDetailActivity unlocated = detail;
        assertTrue(StandIn.await(() -> Rows.field(unlocated, "shopStore") != null));

        // The store fetched above has no loc, and that is what makes this click end in the toast
        // below.
        detail.findViewById(R.id.btn_participate).performClick();
        assertEquals("请完善店铺定位信息", ShadowToast.getTextOfLatestToast());

        // The store's server record is edited in place to gain a location. The detail screen is
        // then built anew from the same intent so that it fetches the store again.
        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
        detail = Robolectric.buildActivity(ActivityAreaDetailActivity.class, open).setup().get();
        ActivityAreaDetailActivity located = detail;
        assertTrue(StandIn.await(() -> Rows.field(located, "shopStore") != null));
        detail.findViewById(R.id.btn_participate).performClick();
        ActivityAreaDetailActivity opened = detail;
        // peek leaves the started intent queued, so getNextStartedActivity on the next line still
        // returns it.
        assertTrue(StandIn.await(() -> shadowOf(opened).peekNextStartedActivity() != null));
        ParticipateActivity participate = Robolectric.buildActivity(ParticipateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        participate.findViewById(R.id.tv_title_right).performClick();
        ParticipateAddGoodsActivity add = Robolectric.buildActivity(ParticipateAddGoodsActivity.class, shadowOf(participate).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        // The goods are added only now, after the add screen is set up; their sku sells at 12.
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"name\":\"可乐\",\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":12}]}"));
        Rows.pickGoods(add, cola);
        View row = Rows.row(Rows.list(add), 0);
        // The limited-rules dialog is confirmed with its defaults before the inventories are
        // filled in, and the row is looked up again afterwards.
        row.findViewById(R.id.rl_goods_limitedRules).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        row = Rows.row(Rows.list(add), 0);
        ((EditText) row.findViewById(R.id.et_activity_day_inventory)).setText("5");
        ((EditText) row.findViewById(R.id.et_total_activity_inventory)).setText("50");
        add.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(add::isFinishing));
        JSONObject log = server.records("topic/apply/log").get(0);
        assertEquals("t1", log.getString("topicId"));
        assertEquals(cola.getString("id"), log.getString("itemId"));
        assertEquals("可乐", log.getString("itemName"));
        // The applied sku price is the activity's 9.9, not the goods' sales price 12, because t1
        // fixes the price. Status 0 below marks the application as waiting for review.
        assertEquals(9.9, log.getJSONArray("skus").getJSONObject(0).getDoubleValue("price"), 0.001);
        assertEquals(0, log.getIntValue("status"));
    }

    @Test
    public void goodsOfAnActivityWithoutFixedPriceNeedAnActivityPrice() throws Exception {
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"name\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":12}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipateAddGoodsActivity.class);
        // The activity arrives as the bean extra, type 1 with no price, so the list and detail
        // screens are skipped.
        intent.putExtra("bean", JSON.parseObject("{\"id\":\"t2\",\"name\":\"折扣专区\",\"type\":1,\"hasNoDate\":true,\"allowItemQty\":10}", com.sk.weichat.bean.BannerBean.class));
        ParticipateAddGoodsActivity add = Robolectric.buildActivity(ParticipateAddGoodsActivity.class, intent).setup().get();
        Rows.pickGoods(add, cola);
        Rows.row(Rows.list(add), 0).findViewById(R.id.rl_goods_limitedRules).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        View row = Rows.row(Rows.list(add), 0);
        ((EditText) row.findViewById(R.id.et_activity_day_inventory)).setText("5");
        ((EditText) row.findViewById(R.id.et_total_activity_inventory)).setText("50");
        add.findViewById(R.id.btn_save).performClick();

        // No activity price is set and t2 does not fix one, so saving stops at this toast and
        // nothing reaches topic/apply/log.
        assertEquals("请设置活动价", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("topic/apply/log").isEmpty());
    }

    @Test
    public void editsTakesOffAndDeletesAnAppliedGoodsFromItsLogRow() throws Exception {
        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"itemName\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":12}]}"));
        // The stored log has status 1, available 1 and day and total limits of 5 and 50, so it can
        // be edited, taken off and deleted from its row.
        JSONObject stored = server.add("topic/apply/log", JSON.parseObject("{\"storeId\":\"s-1\",\"topicId\":\"t1\",\"itemId\":\"" + cola.getString("id")
                + "\",\"itemName\":\"可乐\",\"status\":1,\"available\":1,\"hasNoDate\":true,\"limitRule\":\"1\",\"itemDayLimit\":\"5\",\"itemAllLimit\":\"50\","
                + "\"skus\":[{\"id\":\"k1\",\"price\":\"9.9\",\"salesPrice\":\"12\"}]}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParticipateActivity.class);
        open.putExtra("bean", JSON.parseObject("{\"id\":\"t1\",\"name\":\"9.9元专区\",\"type\":2,\"hasNoDate\":true}", BannerBean.class));
        ParticipateActivity logs = Robolectric.buildActivity(ParticipateActivity.class, open).setup().get();
        // The list lives in the binding of the first entry of the activity's fragments field, and
        // both are read by name through Rows.field.
        FragmentParticipateBinding passed = Rows.field(Rows.<List<Object>>field(logs, "fragments").get(0), "binding");
        assertTrue(StandIn.await(() -> passed.recyclerView.getAdapter().getItemCount() == 1 && !LoadingHelper.isShowing()));
        Rows.row(passed.recyclerView, 0).findViewById(R.id.edit_tv).performClick();
        ParticipateEditGoodsActivity edit = Robolectric.buildActivity(ParticipateEditGoodsActivity.class, shadowOf(logs).getNextStartedActivity()).setup().get();
        assertTrue(MerchantStandIn.loaded());
        ((EditText) edit.findViewById(R.id.et_total_activity_inventory)).setText("80");
        edit.findViewById(R.id.tv_title_right).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        // stored is the object server.add returned, so this holds only when the edit updates that
        // same record, raising the total limit from 50 to 80.
        assertEquals("80", stored.getString("itemAllLimit"));

        // A log of another topic, t2, is added here; the deletion below has to leave it alone.
        JSONObject other = server.add("topic/apply/log", JSON.parseObject("{\"storeId\":\"s-1\",\"topicId\":\"t2\"}"));
        Rows.row(passed.recyclerView, 0).findViewById(R.id.tv_operate).performClick();
        RecyclerView entries = Rows.<PopupWindow>field(Rows.<List<Object>>field(logs, "fragments").get(0), "actionPopup").getContentView().findViewById(R.id.pop_list);
        // The popup entry is chosen by the position of its label in the popup adapter's data, not
        // by a fixed index.
        Rows.row(entries, ((BaseQuickAdapter<?, ?>) entries.getAdapter()).getData().indexOf("下架")).performClick();
        // Taking the goods off only flips available from 1 to 0; the log stays until the delete
        // below.
        assertTrue(StandIn.await(() -> stored.getIntValue("available") == 0));
        Rows.row(passed.recyclerView, 0).findViewById(R.id.delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Equality with a one-element list shows that the t1 log is gone and the t2 log is
        // untouched.
        assertTrue(StandIn.await(() -> server.records("topic/apply/log").equals(Collections.singletonList(other))));
    }
}
