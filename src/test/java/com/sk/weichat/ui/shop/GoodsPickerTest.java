/*
 * Checks the pickers that other screens start for a result. ShopManagerAllActivity and
 * SearchAllShopSelectActivity return ticked ShopItems under "data", ClassifySelectActivity returns
 * the whole category tree under "selectCategory" with earlier ids marked, and
 * ShopManagerCategoryActivity returns the ticked categories. setUp stores c1 with its child c2 and
 * one goods in each. Each test ticks rows, taps the confirming button and reads the result intent
 * from the shadow.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.search.SearchAllShopSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shared goods and category pickers hand back what was ticked; rows the caller passed
 * as taken stay locked.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPickerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        GoodsStandIn.addCategory(server, "c2", "咖啡", "c1");
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        GoodsStandIn.addItem(server, "i2", "拿铁", "c2", 25);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds goods the caller has already taken: only an id and one SKU whose id is the goods id
     * plus "-s", e.g. "i1-s" for "i1".
     */
    private static ShopItem taken(String id) {
        ShopItem item = new ShopItem();
        item.setId(id);
        ShopItem.Sku sku = new ShopItem.Sku();
        sku.setId(id + "-s");
        item.setSkus(new ArrayList<>(Arrays.asList(sku)));
        return item;
    }

    /**
     * Reads the name shown in a laid-out row; this is why the waits also check that name_tv is not
     * null.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name_tv)).getText().toString();
    }

    @Test
    public void picksGoodsOfACategoryAndItsChildrenButNotTakenOnes() throws Exception {
        // i1 is passed in as taken and layOpen as false; the picker still lists i1 so that tapping
        // it can be refused.
        Intent intent = new Intent().putExtra("data", new ArrayList<>(Arrays.asList(taken("i1")))).putExtra("layOpen", false);
        ShopManagerAllActivity picker = Robolectric.buildActivity(ShopManagerAllActivity.class, intent).setup().visible().get();
        RecyclerView goods = picker.findViewById(R.id.rightRecyclerView);
        // Two rows appear although 拿铁 belongs to c2: the list for c1 includes goods of its child
        // categories, with c1's own 奶茶 first.
        assertTrue(StandIn.await(() -> goods.getChildCount() == 2 && goods.getChildAt(0).findViewById(R.id.name_tv) != null));
        assertEquals("奶茶", name(goods, 0));

        goods.getChildAt(0).performClick();
        // Tapping the taken i1 shows the duplicate toast instead of ticking it.
        assertTrue(StandIn.await(() -> "不能选择重复商品！".equals(ShadowToast.getTextOfLatestToast())));
        goods.getChildAt(1).performClick();
        picker.findViewById(R.id.tv_title_right).performClick();

        // Only the newly ticked i2 comes back, not the taken i1; the cast is unchecked because the
        // extra is read as a plain Serializable.
        List<ShopItem> picked = (List<ShopItem>) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals(1, picked.size());
        assertEquals("i2", picked.get(0).getId());
    }

    @Test
    public void searchPicksGoodsByName() throws Exception {
        Intent intent = new Intent().putExtra("userId", MerchantStandIn.OWNER_ID).putExtra("storeId", MerchantStandIn.STORE_ID)
                .putExtra("layOpen", false).putExtra("count", 5);
        SearchAllShopSelectActivity search = Robolectric.buildActivity(SearchAllShopSelectActivity.class, intent).setup().visible().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("拿");
        RecyclerView goods = search.findViewById(R.id.bottomRecyclerView);
        assertTrue(StandIn.await(() -> goods.getChildCount() == 1 && goods.getChildAt(0).findViewById(R.id.name_tv) != null
                && "拿铁".equals(name(goods, 0))));
        goods.getChildAt(0).performClick();
        // After a row is ticked, this button ends the screen with the ticked goods as its result.
        search.findViewById(R.id.but_search).performClick();

        List<ShopItem> picked = (List<ShopItem>) shadowOf(search).getResultIntent().getSerializableExtra("data");
        assertEquals("i2", picked.get(0).getId());
    }

    @Test
    public void classifyPickerMarksEarlierChoicesAndReturnsTheTree() throws Exception {
        // "c2" is an id chosen earlier, which the picker must mark when the tree loads.
        Intent intent = new Intent().putExtra("data", new ArrayList<>(Arrays.asList("c2")))
                .putExtra("storeUserId", MerchantStandIn.OWNER_ID);
        ClassifySelectActivity picker = Robolectric.buildActivity(ClassifySelectActivity.class, intent).setup().visible().get();
        // A single group: c2 appears under its parent c1, not as a group of its own.
        assertTrue(StandIn.await(() -> ((android.widget.ExpandableListView) picker.findViewById(R.id.expandablelistview)).getExpandableListAdapter().getGroupCount() == 1));
        picker.findViewById(R.id.tv_title_right).performClick();

        List<ShopCategory> tree = (List<ShopCategory>) shadowOf(picker).getResultIntent().getSerializableExtra("selectCategory");
        // The tree comes back whole: c1 is not chosen itself, and its child c2 is marked as
        // chosen.
        assertEquals("c1", tree.get(0).getId());
        assertEquals(false, tree.get(0).isSelect());
        assertEquals(true, tree.get(0).getChildren().get(0).isSelect());
    }

    @Test
    public void categoryPickerReturnsTheTickedCategories() throws Exception {
        // An empty earlier selection, so no row starts ticked.
        Intent intent = new Intent().putExtra("selectCategory", new ArrayList<ShopCategory>());
        ShopManagerCategoryActivity picker = Robolectric.buildActivity(ShopManagerCategoryActivity.class, intent).setup().visible().get();
        // The list is taken as the first RecyclerView under the window's decor view rather than
        // looked up by id.
        RecyclerView list = GoodsStandIn.firstList(picker.getWindow().getDecorView());
        assertTrue(StandIn.await(() -> list.getChildCount() >= 1));
        list.getChildAt(0).performClick();
        picker.findViewById(R.id.tv_title_right).performClick();

        List<ShopCategory> picked = (List<ShopCategory>) shadowOf(picker).getResultIntent().getSerializableExtra("selectCategory");
        // Only the tapped top-level c1 comes back, not its child c2.
        assertEquals(1, picked.size());
        assertEquals("c1", picked.get(0).getId());
    }
}
