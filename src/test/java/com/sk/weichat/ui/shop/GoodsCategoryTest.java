/*
 * Tests CategoryManagerActivity and the add and sort screens it starts, against the server from
 * MerchantStandIn.start(). Categories are seeded with GoodsStandIn.addCategory(server, id, name,
 * parentId), where parent "0" is the top level, and the manager lists only that level. Child
 * screens are built from the intents the manager records, and their results go back with
 * receiveResult so the manager reloads. Assertions read either the stored records or the manager's
 * laid-out rows, which is why the list tests build the manager visible.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The merchant manages the goods categories (list, add, sort, shelve, delete).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCategoryTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // The save button ignores taps within a second of the last one (the clock starts near 0).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the name shown on a laid-out row; it needs a visible activity, or getChildAt returns
     * null.
     */
    private static String rowName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void addsACategoryFromTheManagerAndListsItAfterwards() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        // c2 sits under c1, so the manager shows a single row.
        GoodsStandIn.addCategory(server, "c2", "咖啡", "c1");
        CategoryManagerActivity manager = Robolectric.buildActivity(CategoryManagerActivity.class).setup().visible().get();
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getChildCount() == 1));
        assertEquals("饮品", rowName(list, 0));

        manager.findViewById(R.id.ll_add).performClick();
        Intent add = shadowOf(manager).getNextStartedActivity();
        assertEquals(ShopCategoryAddActivity.class.getName(), add.getComponent().getClassName());
        // The add screen gets parent "0", so a category added from the manager is top level.
        assertEquals("0", add.getStringExtra("parentId"));
        ShopCategoryAddActivity addScreen = Robolectric.buildActivity(ShopCategoryAddActivity.class, add).setup().get();
        ((EditText) addScreen.findViewById(R.id.name_edit)).setText("小吃");
        addScreen.findViewById(R.id.btn_save).performClick();
        assertTrue(StandIn.await(addScreen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(addScreen).getResultCode());
        // The saved category comes back under shopcategory_after; its id is then used to find the
        // server record.
        ShopCategory saved = (ShopCategory) shadowOf(addScreen).getResultIntent().getSerializableExtra("shopcategory_after");
        assertEquals("小吃", saved.getCateName());
        assertEquals("0", GoodsStandIn.record(server, "shop/category", saved.getId()).getString("parentId"));

        // Returning the result makes the manager show the new row, second after 饮品.
        shadowOf(manager).receiveResult(add, Activity.RESULT_OK, shadowOf(addScreen).getResultIntent());
        assertTrue(StandIn.await(() -> list.getChildCount() == 2));
        assertEquals("小吃", rowName(list, 1));
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsSaved() throws Exception {
        ShopCategoryAddActivity addScreen = Robolectric.buildActivity(ShopCategoryAddActivity.class,
                new Intent().putExtra("parentId", "0")).setup().get();
        ((EditText) addScreen.findViewById(R.id.name_edit)).setText("  ");
        addScreen.findViewById(R.id.btn_save).performClick();
        assertTrue(StandIn.await(() -> "分类名称不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(addScreen.isFinishing());
        assertTrue(server.records("shop/category").isEmpty());
    }

    @Test
    public void sortingWithoutCategoriesOnlyTellsThereIsNothing() throws Exception {
        // No categories are seeded, so the list is empty when sort is tapped.
        CategoryManagerActivity manager = Robolectric.buildActivity(CategoryManagerActivity.class).setup().get();
        manager.findViewById(R.id.ll_sort).performClick();
        assertTrue(StandIn.await(() -> manager.getString(R.string.tip_no_data).equals(ShadowToast.getTextOfLatestToast())));
        // With no data the manager starts no sort screen.
        assertEquals(null, shadowOf(manager).getNextStartedActivity());
    }

    @Test
    public void movedToTopOrderIsStoredAndListedThatWay() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        GoodsStandIn.addCategory(server, "c2", "小吃", "0");
        CategoryManagerActivity manager = Robolectric.buildActivity(CategoryManagerActivity.class).setup().visible().get();
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getChildCount() == 2));
        manager.findViewById(R.id.ll_sort).performClick();
        Intent sort = shadowOf(manager).getNextStartedActivity();
        // The sort screen receives the whole top-level list in the shopcategory_all extra.
        assertEquals(2, ((List<?>) sort.getSerializableExtra("shopcategory_all")).size());

        ShopCategorySortActivity sortScreen = Robolectric.buildActivity(ShopCategorySortActivity.class, sort).setup().visible().get();
        RecyclerView sortList = sortScreen.findViewById(R.id.recyclerView);
        // Moving the second row, c2, up puts it first; saving stores its sort as 0.
        sortList.getChildAt(1).findViewById(R.id.iv_up).performClick();
        sortScreen.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(sortScreen::isFinishing));
        assertEquals(0, GoodsStandIn.record(server, "shop/category", "c2").getIntValue("sort"));

        // A result with no data is enough for the manager to reload in the new order.
        shadowOf(manager).receiveResult(sort, Activity.RESULT_OK, null);
        assertTrue(StandIn.await(() -> list.getChildCount() == 2 && "小吃".equals(rowName(list, 0))));
    }

    @Test
    public void shelvesAndDeletesACategoryOnTheServer() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        GoodsStandIn.addCategory(server, "c2", "咖啡", "c1");
        CategoryManagerActivity manager = Robolectric.buildActivity(CategoryManagerActivity.class).setup().visible().get();
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getChildCount() == 1));

        // On an unshelved category, btn_edit shelves it, setting available to 1.
        list.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        assertTrue(StandIn.await(() -> GoodsStandIn.record(server, "shop/category", "c1").getIntValue("available") == 1));

        // The list is reloaded after shelving; the row then offers taking it off the shelf.
        assertTrue(StandIn.await(() -> list.getChildCount() == 1 && manager.getString(R.string.shop_lower)
                .equals(((TextView) list.getChildAt(0).findViewById(R.id.btn_edit)).getText().toString())));
        // The delete waits for the dialog's confirm tap.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The category goes, and its child with it.
        assertTrue(StandIn.await(() -> server.records("shop/category").isEmpty()));
        // After the reload the manager's adapter holds no rows.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 0));
    }
}
