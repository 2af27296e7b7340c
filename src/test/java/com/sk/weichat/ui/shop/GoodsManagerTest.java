/*
 * Opens ShopItemManagerActivity for MerchantStandIn.STORE_ID and checks three things. The list
 * shows only the first category's goods, a row's shelf button posts available 1, and the batch
 * button starts ShopItemSortActivity for the category on show. With no goods at all, the batch
 * button shows only the no-data toast and starts nothing.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant manages the goods category by category: the list, shelving from a row, and
 * the batch screen for the shown category.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsManagerTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every test opens the manager for the same store, and the storeId extra is all it is given.
     */
    private ShopItemManagerActivity open() {
        Intent intent = new Intent().putExtra("storeId", MerchantStandIn.STORE_ID);
        return Robolectric.buildActivity(ShopItemManagerActivity.class, intent).setup().visible().get();
    }

    @Test
    public void listsTheCategorysGoodsShelvesOneAndOpensTheBatchScreen() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        GoodsStandIn.addCategory(server, "c3", "小吃", "0");
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        GoodsStandIn.addItem(server, "i3", "薯条", "c3", 9);
        ShopItemManagerActivity manager = open();
        RecyclerView goods = manager.findViewById(R.id.rightRecyclerView);
        // Each of the two categories holds one goods, yet a single row appears: only c1's goods
        // are listed, so 薯条 in c3 is absent.
        assertTrue(StandIn.await(() -> goods.getChildCount() == 1 && goods.getChildAt(0).findViewById(R.id.name_tv) != null
                && "奶茶".equals(((TextView) goods.getChildAt(0).findViewById(R.id.name_tv)).getText().toString())));

        goods.getChildAt(0).findViewById(R.id.btn_available).performClick();
        // The shelf button posts the change, and the stored i1 record turns available to 1.
        assertTrue(StandIn.await(() -> GoodsStandIn.record(server, "shop/item", "i1").getIntValue("available") == 1));

        manager.findViewById(R.id.btn_item_sort).performClick();
        Intent sort = shadowOf(manager).getNextStartedActivity();
        assertEquals(ShopItemSortActivity.class.getName(), sort.getComponent().getClassName());
        // The batch screen gets the name of the category on show, 饮品, as "shopcategory_name".
        assertEquals("饮品", sort.getStringExtra("shopcategory_name"));
    }

    @Test
    public void sortingAnEmptyListOnlyTellsThereIsNothing() throws Exception {
        ShopItemManagerActivity manager = open();
        manager.findViewById(R.id.btn_item_sort).performClick();
        assertTrue(StandIn.await(() -> manager.getString(R.string.tip_no_data).equals(ShadowToast.getTextOfLatestToast())));
        // Null from getNextStartedActivity shows the empty list started no screen.
        assertNull(shadowOf(manager).getNextStartedActivity());
    }
}
