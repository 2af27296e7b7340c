/*
 * Tests ShopItemSortActivity's batch actions on category c1, which setUp fills with goods i1 and
 * i2 on the server from MerchantStandIn.start(). open() starts the screen visible for c1 and waits
 * until both rows are laid out, since rows load asynchronously and getChildAt needs laid-out
 * views. Tapping a row ticks that item and check_select ticks all. The bottom buttons and the
 * more_select popup then act on the ticked goods, and each test waits with StandIn.await for the
 * server record to change. The last tests follow the flow into FansPriceBatchActivity and
 * ShopChooseCategoryActivity.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The merchant works on several goods of one category at once: shelving, deleting, ordering
 * and setting fan prices for the ticked goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsBatchTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        // The last argument is the value the fan-price test scales: 20 and 15 at rate 8 become
        // 16.0 and 12.0.
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        GoodsStandIn.addItem(server, "i2", "果汁", "c1", 15);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShopItemSortActivity open() throws Exception {
        Intent intent = new Intent().putExtra("shopcategory_id", "c1").putExtra("shopcategory_name", "饮品");
        // visible() attaches the window so the RecyclerView lays out children; without it
        // getChildCount stays 0 and the await fails.
        ShopItemSortActivity activity = Robolectric.buildActivity(ShopItemSortActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getChildCount() == 2));
        return activity;
    }

    @Test
    public void shelvesTheTickedGoods() throws Exception {
        ShopItemSortActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Tapping row 0 ticks only i1, so shelving must leave i2 unchanged.
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.upper_select).performClick();
        assertTrue(StandIn.await(() -> GoodsStandIn.record(server, "shop/item", "i1").getIntValue("available") == 1));
        // i2, which was not ticked, keeps available at 0.
        assertEquals(0, GoodsStandIn.record(server, "shop/item", "i2").getIntValue("available"));
    }

    @Test
    public void nothingTickedIsRefused() throws Exception {
        ShopItemSortActivity activity = open();
        // Nothing is ticked, so the screen refuses the delete with a toast and sends no request.
        activity.findViewById(R.id.delete_select).performClick();
        assertTrue(StandIn.await(() -> "请您先选择要处理的商品".equals(ShadowToast.getTextOfLatestToast())));
        // Both goods are still stored.
        assertEquals(2, server.records("shop/item").size());
    }

    @Test
    public void deletesAllTickedGoodsAfterConfirming() throws Exception {
        ShopItemSortActivity activity = open();
        activity.findViewById(R.id.check_select).performClick();
        activity.findViewById(R.id.delete_select).performClick();
        // The delete waits for confirmation; only the confirm tap in the latest dialog sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(StandIn.await(() -> server.records("shop/item").isEmpty()));
    }

    @Test
    public void storesTheNewOrder() throws Exception {
        ShopItemSortActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Moving the second row up puts i2 first; the title-bar button saves the order and closes
        // the screen.
        list.getChildAt(1).findViewById(R.id.iv_up).performClick();
        activity.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(activity::isFinishing));
        // Sort values follow list position from 0: i2 is now 0 and i1 is 1.
        assertEquals(0, GoodsStandIn.record(server, "shop/item", "i2").getIntValue("sort"));
        assertEquals(1, GoodsStandIn.record(server, "shop/item", "i1").getIntValue("sort"));
    }

    @Test
    public void setsADiscountFanPriceOnEveryTickedGoods() throws Exception {
        ShopItemSortActivity activity = open();
        activity.findViewById(R.id.check_select).performClick();
        activity.findViewById(R.id.more_select).performClick();
        // popupMenu is private, so it is read by reflection; its content view holds the batch
        // actions.
        PopupWindow more = ReflectionHelpers.getField(activity, "popupMenu");
        more.getContentView().findViewById(R.id.fanPrices_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansPriceBatchActivity.class.getName(), next.getComponent().getClassName());
        // Both ticked goods ids travel in the ids extra.
        assertEquals(2, ((List<?>) next.getSerializableExtra("ids")).size());

        FansPriceBatchActivity batch = Robolectric.buildActivity(FansPriceBatchActivity.class, next).setup().visible().get();
        ((SwitchButton) batch.findViewById(R.id.sb_fansPrice)).setChecked(true);
        RecyclerView fans = batch.findViewById(R.id.rv_fans);
        ((EditText) fans.getChildAt(0).findViewById(R.id.et_discount_rate)).setText("8");
        batch.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(batch::isFinishing));

        JSONArray prices = GoodsStandIn.record(server, "shop/item", "i1").getJSONArray("skus").getJSONObject(0).getJSONArray("fansPrices");
        // 20 × 8 / 10 = 16.0 on i1's first sku.
        assertEquals(16.0, prices.getJSONObject(0).getDoubleValue("price"), 0.001);
        // The intimacy of 100 was never typed, so it comes from the screen's first fan row as
        // built.
        assertEquals(100, prices.getJSONObject(0).getLongValue("intimacy"));
        prices = GoodsStandIn.record(server, "shop/item", "i2").getJSONArray("skus").getJSONObject(0).getJSONArray("fansPrices");
        // 15 × 8 / 10 = 12.0: every ticked item gets the same rule.
        assertEquals(12.0, prices.getJSONObject(0).getDoubleValue("price"), 0.001);
    }

    @Test
    public void batchFanPriceNeedsOneKindSwitchedOn() throws Exception {
        // Opened directly with one id, skipping the sort screen.
        Intent intent = new Intent().putExtra("ids", new java.util.ArrayList<>(java.util.Arrays.asList("i1")));
        FansPriceBatchActivity batch = Robolectric.buildActivity(FansPriceBatchActivity.class, intent).setup().visible().get();
        ((SwitchButton) batch.findViewById(R.id.sb_fansPrice)).setChecked(false);
        ((SwitchButton) batch.findViewById(R.id.sb_friendPrice)).setChecked(false);
        batch.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(() -> "粉丝价与亲友价最少得开启一个".equals(ShadowToast.getTextOfLatestToast())));
        // The refused save leaves the first stored item's sku without fansPrices.
        assertEquals(null, server.records("shop/item").get(0).getJSONArray("skus").getJSONObject(0).get("fansPrices"));
    }

    @Test
    public void movesTheTickedGoodsToALeafCategoryOnly() throws Exception {
        GoodsStandIn.addCategory(server, "c2", "小吃", "0");
        // c3 sits under c2, so c2 has a child and c3 is the leaf to pick.
        GoodsStandIn.addCategory(server, "c3", "炸物", "c2");
        ShopItemSortActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.more_select).performClick();
        PopupWindow more = ReflectionHelpers.getField(activity, "popupMenu");
        more.getContentView().findViewById(R.id.classification_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopChooseCategoryActivity.class.getName(), next.getComponent().getClassName());

        ShopChooseCategoryActivity choose = Robolectric.buildActivity(ShopChooseCategoryActivity.class, next).setup().visible().get();
        // The category list is taken from the decor view, since the test uses no id for it.
        RecyclerView categories = GoodsStandIn.firstList(choose.getWindow().getDecorView());
        // The chooser shows the two top-level categories, c1 and c2.
        assertTrue(StandIn.await(() -> categories.getChildCount() == 2));
        // Confirming before any leaf is picked only shows the select hint.
        choose.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(() -> choose.getString(R.string.shop_category_select_hint).equals(ShadowToast.getTextOfLatestToast())));

        // Tapping c2 drills into it; its single child c3 then fills the list.
        categories.getChildAt(1).performClick();
        assertTrue(StandIn.await(() -> categories.getChildCount() == 1));
        categories.getChildAt(0).performClick();
        choose.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(choose::isFinishing));
        // Only the ticked i1 moves to c3; i2 stays in c1.
        assertEquals("c3", GoodsStandIn.record(server, "shop/item", "i1").getString("cateId"));
        assertEquals("c1", GoodsStandIn.record(server, "shop/item", "i2").getString("cateId"));
    }
}
