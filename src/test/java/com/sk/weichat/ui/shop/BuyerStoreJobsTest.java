/*
 * Robolectric tests that drive the buyer's screens for finding stores and goods, activity areas, a
 * store page, scanning, a goods detail, the cross-store cart and the quantity dialog. Each test
 * first seeds records into named collections through add, built from key-value pairs, and then
 * builds the screen from an Intent with Robolectric. It then clicks or touches views and checks
 * the rows, toasts, started Intents and the records that server holds afterwards. Loads that
 * finish later are checked through StandIn.await with a condition lambda, and lists go through
 * layout before their child views are read.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.bean.shop.MallShopCart;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.community.CommunitySearchActivity;
import com.sk.weichat.config.ShopCartPrefs;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.dialog.ShopQuantityDialog;
import com.sk.weichat.ui.search.SearchAllShopActivity;
import com.sk.weichat.ui.search.SearchMallActivity;
import com.sk.weichat.view.NumberInputView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

/**
 * Finding stores and goods, store pages and the carts.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerStoreJobsTest extends BuyerJobTest {

    /**
     * Seeds store s1, owned by user 20001, into the given collection: the community search reads
     * "store", while the store page, scan and detail tests pass "shop/store". The ids match those
     * put into every Intent built by storeIntent.
     */
    private void store(String collection) {
        add(collection, "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1, "itemType", 1,
                "address", json("address", "科技园"),
                "distriInfo", json("takeTime", 30), "expressTypes", new JSONArray(java.util.Arrays.asList(0, 2)));
    }

    /**
     * The three extras match the ids seeded by store, so whichever screen class is given loads s1
     * as seen by its owner 20001.
     */
    private Intent storeIntent(Class<?> screen) {
        return new Intent(app, screen).putExtra("userId", "20001").putExtra("storeId", "s1").putExtra("staff_userId", "20001");
    }

    /** A keyword finds the stores around; one opens with its owner and id. */
    @Test
    public void searchFindsStoresAroundAndOpensOne() throws Exception {
        store("store");
        // Both extras are passed as strings, in the form in which the screen reads them.
        Intent start = new Intent(app, CommunitySearchActivity.class).putExtra("orderType", "2").putExtra("distance", "5000");
        // setup() runs the screen through create, start and resume, so its first load starts
        // before the keyword is typed.
        CommunitySearchActivity activity = Robolectric.buildActivity(CommunitySearchActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.search_edit)).setText("好味");
        // No search button is clicked here: typing "好味", a part of the store name "好味店", must on
        // its own narrow the list to the one store.
        assertEquals(1, rows(activity, R.id.recyclerView));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list only has child views after layout, so getChildAt(0) would find nothing without
        // this step.
        layout(list);
        list.getChildAt(0).performClick();
        // opened gives the Intent that the row click started, which the next lines check.
        Intent next = opened(activity);
        assertEquals(ShopMallActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("storeId"));
        assertEquals("20001", next.getStringExtra("userId"));
    }

    /** Goods of the mall are found by keyword, and a scanned code searches at once. */
    @Test
    public void mallSearchFindsGoodsByKeywordOrScan() throws Exception {
        // One goods record of store s1 in the mall collection, named so that the keyword below
        // matches it.
        add("mall/item", "id", "i1", "itemName", "苹果", "userId", "20001", "storeId", "s1");
        SearchMallActivity activity = Robolectric.buildActivity(SearchMallActivity.class, new Intent(app, SearchMallActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.search_edit)).setText("苹果");
        // Unlike the community search, this screen is only checked after its search button is
        // clicked.
        activity.findViewById(R.id.but_search).performClick();
        assertEquals(1, rows(activity, R.id.bottomRecyclerView));

        // An empty scan value still searches, with an empty keyword.
        EventBus.getDefault().post(EventScanCode.getInstance(""));
        // The scan event writes its code into the search box, so an empty code leaves the box
        // empty.
        assertEquals("", ((EditText) activity.findViewById(R.id.search_edit)).getText().toString());
        // The search with an empty keyword still lists i1, so an empty keyword does not filter the
        // goods out.
        assertEquals(1, rows(activity, R.id.bottomRecyclerView));
    }

    /** An activity area lists the goods of its topic. */
    @Test
    public void activityAreaListsItsGoods() throws Exception {
        // topicId t1 ties the goods to the banner id that groupBuyArea puts into the Intent.
        add("activity/area/goods", "id", "g1", "itemName", "团购苹果", "topicId", "t1", "storeName", "好味店");
        ActivityAreaGoodsActivity activity = openGroupBuyArea();
        assertTrue(rows(activity, R.id.recyclerview) >= 1);
    }

    /** Goods with campaign times but no topic of their own are listed too. */
    @Test
    public void activityAreaListsGoodsWithoutATopic() throws Exception {
        // The campaign runs from one hour before now to one hour after (3600_000 ms each way), so
        // now lies inside it.
        long now = System.currentTimeMillis();
        add("activity/area/goods", "id", "g1", "itemName", "团购苹果", "topicId", "t1", "storeName", "好味店",
                "campaignStartTime", now - 3600_000L, "campaignEndTime", now + 3600_000L);
        ActivityAreaGoodsActivity activity = openGroupBuyArea();
        assertTrue(rows(activity, R.id.recyclerview) >= 1);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        layout(list);
        // At least one row must get a view from layout, so binding goods that carry campaign times
        // must not throw.
        assertTrue(list.getChildCount() >= 1);
    }

    /** An area closed before it shows, so before its list is built, closes without a crash. */
    @Test
    public void activityAreaClosedBeforeItShowsStaysQuiet() {
        // create() alone stops before start and resume, and destroy follows at once, so the screen
        // ends before its list is filled.
        ActivityController<ActivityAreaGoodsActivity> screen = Robolectric.buildActivity(ActivityAreaGoodsActivity.class, groupBuyArea()).create();
        screen.destroy();
        // Idling the main looper for one second runs whatever the screen posted before it closed;
        // the test passes as long as nothing throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** "+" in the set-meal popup of an area's combo goods raises that popup's quantity. */
    @Test
    public void activityAreaSetMealPlusRaisesItsQuantity() throws Exception {
        setMealGoods();
        ActivityAreaGoodsActivity activity = openGroupBuyArea();
        assertTrue(rows(activity, R.id.recyclerview) >= 1);
        // The popup must show 2 after a single tap on its "+".
        assertEquals("2", setMealPlus(activity.findViewById(R.id.recyclerview)));
    }

    /** "+" in the set-meal popup on an area's search screen raises that popup's quantity. */
    @Test
    public void activityAreaSearchSetMealPlusRaisesItsQuantity() throws Exception {
        setMealGoods();
        // Same check as the area screen, on the list that Rows.list finds in the search screen.
        assertEquals("2", setMealPlus(Rows.list(openAreaSearch())));
    }

    /** A keyword typed after a load-more lists its goods from the first page again. */
    @Test
    public void activityAreaSearchKeywordStartsAtTheFirstPage() throws Exception {
        setMealGoods();
        ActivityAreaSearchGoodsActivity activity = openAreaSearch();
        // onLoadMore(null) asks for the next page; with one goods seeded, the count going from 1
        // to 2 shows that the page was appended.
        activity.onLoadMore(null);
        assertTrue(StandIn.await(() -> Rows.list(activity).getAdapter().getItemCount() == 2));
        ((EditText) activity.findViewById(R.id.search_edit)).setText("套餐");
        // Waiting for the count to leave 2 first makes the exact check below meaningful: if the
        // keyword page were appended after the rows already shown, the count would be 3, not 1.
        assertTrue(StandIn.await(() -> Rows.list(activity).getAdapter().getItemCount() != 2));
        assertEquals(1, Rows.list(activity).getAdapter().getItemCount());
    }

    /** Area goods without any SKU, added from the search screen, are told sold out. */
    @Test
    public void activityAreaSearchGoodsWithoutSkusAreSoldOut() throws Exception {
        // itemType "N" and no skus field at all, which is the case the add button must refuse.
        add("activity/area/goods", "id", "g1", "itemName", "团购苹果", "topicId", "t1", "storeName", "好味店", "itemType", "N");
        // fl_addCard is the add-to-cart button on row 0; tapping it must toast "已售完".
        Rows.row(Rows.list(openAreaSearch()), 0).findViewById(R.id.fl_addCard).performClick();
        assertEquals("已售完", ShadowToast.getTextOfLatestToast());
    }

    /** Area goods whose activity ends on a date, without sales times, show the countdown to it. */
    @Test
    public void activityAreaSearchCountsDownToTheEndDate() throws Exception {
        long now = System.currentTimeMillis();
        // The campaignTopic carries an endDate one hour ahead and no sales times, so the row must
        // count down to that date.
        add("activity/area/goods", "id", "g1", "itemName", "团购苹果", "topicId", "t1", "storeName", "好味店",
                "campaignStartTime", now - 3600_000L, "campaignEndTime", now + 3600_000L, "campaignTopic", json("endDate", now + 3600_000L));
        // tv_time must be visible for this goods.
        assertEquals(View.VISIBLE, Rows.row(Rows.list(openAreaSearch()), 0).findViewById(R.id.tv_time).getVisibility());
    }

    /** An area row that showed campaign prices shows none for goods without a campaign topic bound into it. */
    @Test
    public void activityAreaRowDropsThePricesOfItsEarlierGoods() throws Exception {
        campaignAndPlainGoods();
        ActivityAreaGoodsActivity activity = openGroupBuyArea();
        // At least two rows are needed, because pricesAfterPlainGoods rebinds row 0 with the goods
        // at index 1.
        assertTrue(rows(activity, R.id.recyclerview) >= 2);
        // An empty result means the price, original price and discount views were all cleared when
        // the plain goods was bound.
        assertEquals("", pricesAfterPlainGoods(activity.findViewById(R.id.recyclerview)));
    }

    /** The same on an area's search screen. */
    @Test
    public void activityAreaSearchRowDropsThePricesOfItsEarlierGoods() throws Exception {
        campaignAndPlainGoods();
        // openAreaSearch(2) waits until both seeded goods are in the adapter before the rebinding.
        assertEquals("", pricesAfterPlainGoods(Rows.list(openAreaSearch(2))));
    }

    /** A search row tells a campaign's discount in tenths: 8 of 10 is 8折. */
    @Test
    public void activityAreaSearchTellsTheDiscountInTenths() throws Exception {
        campaignAndPlainGoods();
        // g1's campaign sku has price 8.0 and salesPrice 10.0; 8 over 10 is eight tenths, shown as
        // "8折".
        assertEquals("8折", ((TextView) Rows.row(Rows.list(openAreaSearch(2)), 0).findViewById(R.id.tv_discount)).getText().toString());
    }

    /**
     * g1 carries a campaignTopic with one sku at price 8.0 against salesPrice 10.0, while g2 has
     * no campaign topic; both belong to topic t1.
     */
    private void campaignAndPlainGoods() {
        add("activity/area/goods", "id", "g1", "itemName", "团购苹果", "topicId", "t1", "storeName", "好味店",
                "campaignTopic", json("skus", new JSONArray(java.util.Collections.singletonList(json("price", 8.0, "salesPrice", 10.0)))));
        add("activity/area/goods", "id", "g2", "itemName", "鸭梨", "topicId", "t1", "storeName", "好味店");
    }

    /** Binds the plain goods (row 1) into the holder of the campaign goods (row 0); the price, original price and discount then shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String pricesAfterPlainGoods(RecyclerView list) {
        // Row 0 shows g1, the goods with the campaign prices.
        View row = Rows.row(list, 0);
        // Guard: g1's price must be shown first, so that an empty price later comes from the
        // rebinding and not from a row that was never filled.
        assertFalse(((TextView) row.findViewById(R.id.tv_price)).getText().toString().isEmpty());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(row), 1);
        // The three texts are joined, so the result is empty only when all three views are empty.
        return ((TextView) row.findViewById(R.id.tv_price)).getText().toString()
                + ((TextView) row.findViewById(R.id.tv_originalprice)).getText()
                + ((TextView) row.findViewById(R.id.tv_discount)).getText();
    }

    /**
     * Most callers seed one goods, so the wait is for one row.
     */
    private ActivityAreaSearchGoodsActivity openAreaSearch() throws InterruptedException {
        return openAreaSearch(1);
    }

    /**
     * goods is the exact item count to wait for; the banner id t1 matches the seeded topicId and
     * the fixed coordinates are sent as latLng.
     */
    private ActivityAreaSearchGoodsActivity openAreaSearch(int goods) throws InterruptedException {
        BannerBean banner = new BannerBean();
        banner.setId("t1");
        Intent start = new Intent(app, ActivityAreaSearchGoodsActivity.class).putExtra("bean", banner)
                .putExtra("latLng", new MapHelper.LatLng(22.54, 114.05));
        ActivityAreaSearchGoodsActivity activity = Robolectric.buildActivity(ActivityAreaSearchGoodsActivity.class, start).setup().get();
        // The method returns only once the adapter holds exactly goods items, so callers can read
        // the rows without waiting again.
        assertTrue(StandIn.await(() -> Rows.list(activity).getAdapter().getItemCount() == goods));
        return activity;
    }

    /**
     * One goods of itemType "G" with a single sku k1 at 20.0, which the set-meal tests open in a
     * popup.
     */
    private void setMealGoods() {
        add("activity/area/goods", "id", "g1", "itemName", "双人套餐", "topicId", "t1", "storeName", "好味店", "itemType", "G",
                "skus", new JSONArray(java.util.Collections.singletonList(json("id", "k1", "salesPrice", 20.0))));
    }

    /**
     * Taps the add button of row 0, which opens a popup; the application shadow's latest popup
     * window gives its content view, whose goodsRule_addRelative is tapped once, and the quantity
     * text is returned.
     */
    private static String setMealPlus(RecyclerView list) {
        Rows.row(list, 0).findViewById(R.id.fl_addCard).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.goodsRule_addRelative).performClick();
        return ((TextView) popup.findViewById(R.id.goodsRule_numTv)).getText().toString();
    }

    /**
     * Builds the area screen fully through setup(), from the same Intent that the create-only test
     * uses.
     */
    private ActivityAreaGoodsActivity openGroupBuyArea() {
        return Robolectric.buildActivity(ActivityAreaGoodsActivity.class, groupBuyArea()).setup().get();
    }

    /**
     * The banner carries id t1, matching the seeded goods, and a name; the area screen gets it as
     * the "bean" extra along with fixed coordinates.
     */
    private Intent groupBuyArea() {
        BannerBean banner = new BannerBean();
        banner.setId("t1");
        banner.setName("团购");
        return new Intent(app, ActivityAreaGoodsActivity.class).putExtra("bean", banner)
                .putExtra("latLng", new MapHelper.LatLng(22.54, 114.05));
    }

    /** "+" on goods in the cart raises the cart line; the store page settles the ticked lines. */
    @Test
    public void storePageSettlesTickedCartLines() throws Exception {
        store("shop/store");
        // Category k1 with parentId "0", available, in store s1; the goods below sit in it.
        add("shop/category", "id", "k1", "cateName", "小吃", "parentId", "0", "available", 1, "storeId", "s1");
        add("shop/item", "id", "i1", "itemName", "鱼丸", "userId", "20001", "storeId", "s1", "cateId", "k1", "itemType", "N", "available", 1,
                "skus", new JSONArray(java.util.Collections.singletonList(json("id", "k1", "salesPrice", 5.0, "qty", 10))));
        // Cart line c1 holds 2 of goods i1, sku k1, at 5.0 in store s1.
        add("shop/cart", "id", "c1", "itemId", "i1", "skuId", "k1", "itemName", "鱼丸", "salesQty", 2, "salesPrice", 5.0,
                "storeId", "s1", "storeUserId", "20001");
        ShopMallActivity2 activity = Robolectric.buildActivity(ShopMallActivity2.class, storeIntent(ShopMallActivity2.class)).setup().get();
        // With nothing saved every line of the loaded cart is ticked.
        assertTrue(StandIn.await(() -> {
            // ShopCartPrefs keeps the ticked line ids for BUYER under an empty second argument; c1
            // must appear in that list.
            List<String> ticked = ShopCartPrefs.getInstance(app).getList(BUYER, "");
            return ticked != null && ticked.contains("c1");
        }));
        RecyclerView goods = activity.findViewById(R.id.rv);
        // Until the goods come the list holds one empty row, which has no number box.
        assertTrue(StandIn.await(() -> {
            layout(goods);
            // The wait ends only when the single row has a number box, meaning the goods row has
            // replaced the empty one.
            return goods.getChildCount() == 1 && goods.getChildAt(0).findViewById(R.id.numinputView) != null;
        }));
        // The number box counts a tap on its right end as "+".
        NumberInputView number = goods.getChildAt(0).findViewById(R.id.numinputView);
        // ACTION_DOWN at x = width - 1, y = 1 hits the rightmost pixel, which the box counts as
        // "+": the line goes from 2 to 3.
        number.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, number.getWidth() - 1, 1, 0));
        // The page takes the new count once the server's reply comes, after the server stored it.
        assertTrue(StandIn.await(() -> ((List<ShopCart>) field(activity, "cartItems")).get(0).getSalesQty() == 3));
        // The record that server stores must show 3 as well.
        assertEquals(3, server.records("shop/cart").get(0).getDoubleValue("salesQty"), 0.001);

        // ll_go_order settles the ticked lines, here only c1.
        activity.findViewById(R.id.ll_go_order).performClick();
        Intent next = opened(activity);
        assertEquals(ShopOrderSubmitActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("storeId"));
        List<ShopCart> lines = (List<ShopCart>) next.getSerializableExtra("shopCart");
        assertEquals("c1", lines.get(0).getId());
        // The order screen gets c1 with the raised count of 3, not the seeded 2.
        assertEquals(3, lines.get(0).getSalesQty(), 0.001);

        // The cart panel's own "-" lowers the same stored line.
        activity.findViewById(R.id.img_cart).performClick();
        RecyclerView panel = activity.findViewById(R.id.shopCarRecycle);
        layout(panel);
        // A touch at x = 1 hits the left end, which counts as "-": the line goes from 3 to 2.
        panel.getChildAt(0).findViewById(R.id.numinputView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(StandIn.await(() -> ((List<ShopCart>) field(activity, "cartItems")).get(0).getSalesQty() == 2));
        assertEquals(2, server.records("shop/cart").get(0).getDoubleValue("salesQty"), 0.001);

        // Two quick "+": the second add starts flying to the cart while the first still flies.
        number.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, number.getWidth() - 1, 1, 0));
        number.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, number.getWidth() - 1, 1, 0));
        // Idling the main looper for one second lets both animations finish before the stored
        // count is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(StandIn.await(() -> server.records("shop/cart").get(0).getDoubleValue("salesQty") == 4));
    }

    /** Collecting the store stores it with the store's id; the page shows it collected for that buyer from then on. */
    @Test
    public void collectingTheStoreIsStored() throws Exception {
        store("shop/store");
        // The buyer's user record with its access token is seeded for the collect request.
        add("user", "userId", BUYER, "access_token", "token-1");
        ShopMallActivity2 activity = Robolectric.buildActivity(ShopMallActivity2.class, storeIntent(ShopMallActivity2.class)).setup().get();
        // The page has loaded the store once its name_tv starts with the store name.
        assertTrue(StandIn.await(() -> ((TextView) activity.findViewById(R.id.name_tv)).getText().toString().startsWith("好味店")));
        // A fresh store starts out not collected.
        assertFalse(((ShopStore) field(activity, "shopStore")).getIsCollect());
        activity.findViewById(R.id.hs_myshopstore_collect).performClick();
        assertTrue(StandIn.await(() -> server.records("collection").size() == 1));
        // The one stored collection record must name the store id s1 in its emoji field.
        assertTrue(server.records("collection").get(0).getString("emoji").contains("s1"));

        // A second page for the same store and buyer must load the store as collected.
        ShopMallActivity2 again = Robolectric.buildActivity(ShopMallActivity2.class, storeIntent(ShopMallActivity2.class)).setup().get();
        assertTrue(StandIn.await(() -> field(again, "shopStore") != null && ((ShopStore) field(again, "shopStore")).getIsCollect()));
    }

    /** Goods of one store are found by keyword. */
    @Test
    public void searchInsideOneStore() throws Exception {
        // The goods record carries only the owner id, with no storeId; the store is given through
        // the shopstore_before extra.
        add("shop/item", "id", "i1", "itemName", "鱼丸", "userId", "20001");
        ShopStore store = new ShopStore();
        store.setId("s1");
        store.setUserId("20001");
        Intent start = new Intent(app, SearchAllShopActivity.class).putExtra("userId", "20001").putExtra("staff_userId", "20001")
                .putExtra("shopstore_before", store);
        SearchAllShopActivity activity = Robolectric.buildActivity(SearchAllShopActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.search_edit)).setText("鱼");
        // Typing "鱼", part of "鱼丸", must on its own list the goods.
        assertEquals(1, rows(activity, R.id.bottomRecyclerView));
    }

    /** A scanned code of the store's goods puts them into the cart; an unknown one is reported. */
    @Test
    public void scannedGoodsGoIntoTheCart() throws Exception {
        store("shop/store");
        // i9 has a code, stock flag 1 and one sku with qty 10 in store s1.
        add("shop/item", "id", "i9", "itemName", "酸奶", "itemType", "N", "isStock", 1, "itemCode", "6901234567890", "storeId", "s1",
                "skus", new JSONArray(java.util.Collections.singletonList(json("id", "k1", "salesPrice", 6.0, "qty", 10))));
        // The same code in another store is not this store's goods.
        add("shop/item", "id", "i8", "itemName", "牛奶", "itemType", "N", "itemCode", "000", "storeId", "s2",
                "skus", new JSONArray(java.util.Collections.singletonList(json("id", "k8", "salesPrice", 6.0, "qty", 10))));
        ShopScanActiviy activity = Robolectric.buildActivity(ShopScanActiviy.class, storeIntent(ShopScanActiviy.class)).setup().get();
        // The code query is run only after the screen has loaded its store field.
        assertTrue(StandIn.await(() -> field(activity, "store") != null));
        // The second argument is left empty; the known code must turn into one cart record for i9.
        activity.queryItemByCode("6901234567890", "");
        assertTrue(StandIn.await(() -> server.records("shop/cart").size() == 1));
        assertEquals("i9", server.records("shop/cart").get(0).getString("itemId"));
        // The screen's own cart row binds, with the stock state the line carries.
        RecyclerView cart = ((com.sk.weichat.binding.ShopScanBinding) field(activity, "binding")).recyclerView;
        assertTrue(StandIn.await(() -> {
            layout(cart);
            return cart.getChildCount() == 1 && "酸奶".equals(((TextView) cart.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        }));

        // "000" exists only in store s2, so for store s1 it is not found and the screen must toast
        // that.
        activity.queryItemByCode("000", "");
        assertTrue(StandIn.await(() -> "没有找到该商品".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The goods detail shows the goods, and the store's sales from its paid orders. */
    @Test
    public void goodsDetailShowsTheGoods() throws Exception {
        store("shop/store");
        // isStock 0 and one sku with qty 10; the sales figure below comes from the orders, not the
        // sku.
        add("shop/item", "id", "i1", "itemName", "鱼丸", "userId", "20001", "isStock", 0,
                "skus", new JSONArray(java.util.Collections.singletonList(json("id", "k1", "salesPrice", 5.0, "qty", 10))));
        // A paid order (payStatus 1) with 2 of i1 and 1 of i2, then an unpaid one with 5 of i1.
        add("shop/order", "storeId", "s1", "payStatus", 1, "details", new JSONArray(java.util.Arrays.asList(
                json("itemId", "i1", "salesQty", 2), json("itemId", "i2", "salesQty", 1))));
        add("shop/order", "storeId", "s1", "payStatus", 0, "details", new JSONArray(java.util.Collections.singletonList(json("itemId", "i1", "salesQty", 5))));
        Intent start = storeIntent(ShopItemDetailActivity.class).putExtra("id", "i1");
        ShopItemDetailActivity activity = Robolectric.buildActivity(ShopItemDetailActivity.class, start).setup().get();
        assertTrue(StandIn.await(() -> "鱼丸".equals(((TextView) activity.findViewById(R.id.name_tv)).getText().toString())));
        // The shown sales are 3: 2 + 1 from the paid order, counting all its goods, and the unpaid
        // order's 5 left out.
        assertEquals(app.getString(R.string.store_sales) + "3", ((TextView) activity.findViewById(R.id.tv_Sales)).getText().toString());
    }

    /** The cross-store cart settles the ticked lines of one store, with the stock of their goods. */
    @Test
    public void cartSettlesTheTickedLinesOfOneStore() throws Exception {
        // Goods i1 is flagged in stock, with its single sku at qty 7.
        add("shop/item", "id", "i1", "itemName", "鱼丸", "isStock", 1,
                "skus", new JSONArray(java.util.Collections.singletonList(json("id", "k1", "salesPrice", 5.0, "qty", 7))));
        // c1 in store s1 is ticked; c2 in store s2 is not.
        add("shop/cart", "id", "c1", "itemId", "i1", "skuId", "k1", "itemName", "鱼丸", "salesQty", 1, "salesPrice", 5.0, "selected", true,
                "storeId", "s1", "storeName", "好味店", "storeUserId", "20001");
        add("shop/cart", "id", "c2", "itemId", "i2", "itemName", "汤圆", "salesQty", 1, "salesPrice", 4.0,
                "storeId", "s2", "storeName", "甜品店", "storeUserId", "20002");
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class, new Intent(app, ShoppingCartActivity.class)).setup().get();
        // One row per store, each holding one line.
        assertEquals(2, rows(activity, R.id.swipeRefreshLayout));
        RecyclerView stores = activity.findViewById(R.id.swipeRefreshLayout);
        layout(stores);
        // A line's "+" raises the stored line; "-" down to nothing takes the other store's line out.
        NumberInputView first = stores.getChildAt(0).findViewById(R.id.numinputView);
        // "+" on the first store's line moves c1 from 1 to 2.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, first.getWidth() - 1, 1, 0));
        // The wait checks both the record that server stores and the adapter's own data for store
        // row 0.
        assertTrue(StandIn.await(() -> server.records("shop/cart").get(0).getDoubleValue("salesQty") == 2
                && ((MallShopCart) ((CommonAdapter<?>) ((SwipeRecyclerView) stores).getOriginAdapter()).getData().get(0)).getShopCarts().get(0).getSalesQty() == 2));
        // The rows are laid out again, since the data changed after the first layout.
        layout(stores);
        // "-" at x = 1 on the second store's line at count 1 removes c2; the stored lines and the
        // store rows both drop to 1.
        stores.getChildAt(1).findViewById(R.id.numinputView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(StandIn.await(() -> server.records("shop/cart").size() == 1 && stores.getAdapter().getItemCount() == 1));
        layout(stores);
        // The settle button of the only store row left settles the ticked line c1.
        stores.getChildAt(0).findViewById(R.id.but_settle_accounts).performClick();
        Intent next = opened(activity);
        assertEquals(ShopOrderSubmitActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("storeId"));
        List<ShopCart> lines = (List<ShopCart>) next.getSerializableExtra("shopCart");
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getSalesQty(), 0.001);
        assertEquals(1, lines.get(0).getIsStock().intValue());
        // The passed line carries the goods' stock flag 1 and stock 7, taken from the sku's qty.
        assertEquals(7, lines.get(0).getCurrStock());
    }

    /** The bottom checkout settles the ticked lines of one store; ticks in two stores are refused. */
    @Test
    public void bottomCheckoutSettlesTheTickedLinesOfOneStore() throws Exception {
        // Only c1, in store s1, starts ticked.
        add("shop/cart", "id", "c1", "itemId", "i1", "itemName", "鱼丸", "salesQty", 1, "salesPrice", 5.0, "selected", true,
                "storeId", "s1", "storeName", "好味店", "storeUserId", "20001");
        add("shop/cart", "id", "c2", "itemId", "i2", "itemName", "汤圆", "salesQty", 1, "salesPrice", 4.0,
                "storeId", "s2", "storeName", "甜品店", "storeUserId", "20002");
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class, new Intent(app, ShoppingCartActivity.class)).setup().get();
        assertEquals(2, rows(activity, R.id.swipeRefreshLayout));
        // The bottom button settles the ticked lines, all from store s1.
        activity.findViewById(R.id.but_go_order).performClick();
        Intent next = opened(activity);
        assertEquals(ShopOrderSubmitActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("storeId"));
        assertEquals("c1", ((List<ShopCart>) next.getSerializableExtra("shopCart")).get(0).getId());

        RecyclerView stores = activity.findViewById(R.id.swipeRefreshLayout);
        layout(stores);
        // Ticking the second store's checkbox leaves ticked lines in two stores.
        stores.getChildAt(1).findViewById(R.id.select_cb).performClick();
        activity.findViewById(R.id.but_go_order).performClick();
        // The bottom checkout is refused with a toast, and no screen is started.
        assertEquals("请选择同一店铺的商品，再去结算！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Settling or deleting with no line ticked is refused; deleting takes out the ticked lines alone. */
    @Test
    public void cartRefusesSettlingOrDeletingNothing() throws Exception {
        // Neither line is ticked.
        add("shop/cart", "id", "c1", "itemId", "i1", "itemName", "鱼丸", "salesQty", 1, "salesPrice", 5.0,
                "storeId", "s1", "storeName", "好味店", "storeUserId", "20001");
        add("shop/cart", "id", "c2", "itemId", "i2", "itemName", "汤圆", "salesQty", 1, "salesPrice", 4.0,
                "storeId", "s2", "storeName", "甜品店", "storeUserId", "20002");
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class, new Intent(app, ShoppingCartActivity.class)).setup().get();
        assertEquals(2, rows(activity, R.id.swipeRefreshLayout));
        RecyclerView stores = activity.findViewById(R.id.swipeRefreshLayout);
        layout(stores);
        // The settle button of the first store is refused, since none of its lines is ticked.
        stores.getChildAt(0).findViewById(R.id.but_settle_accounts).performClick();
        assertEquals("请选择商品，再去结算！", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.but_delete).performClick();
        assertEquals("请选择要删除的商品！", ShadowToast.getTextOfLatestToast());
        // The refused delete leaves both stored lines in place.
        assertEquals(2, server.records("shop/cart").size());

        // Ticking the first store's checkbox ticks c1, so the delete then removes only it and c2
        // stays.
        stores.getChildAt(0).findViewById(R.id.select_cb).performClick();
        activity.findViewById(R.id.but_delete).performClick();
        assertTrue(StandIn.await(() -> server.records("shop/cart").size() == 1));
        assertEquals("c2", server.records("shop/cart").get(0).getString("id"));
    }

    /** "+" in the quantity dialog of a goods' spec raises the typed quantity by one. */
    @Test
    public void quantityDialogPlusAddsOne() {
        // A plain Activity is enough to host the dialog.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog opens with quantity text "2"; the other two numbers are passed as they stand.
        ShopQuantityDialog dialog = new ShopQuantityDialog(host, "2", 10, 1);
        dialog.show();
        dialog.findViewById(R.id.goodsRule_addRelative).performClick();
        // One tap on "+" turns 2 into 3.
        assertEquals("3", ((EditText) dialog.findViewById(R.id.goodsRule_numTv)).getText().toString());
    }
}
