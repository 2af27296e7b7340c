/*
 * Drives ShopTemplateItemManagerActivity under Robolectric against the server records and helpers
 * that StoreSetupJobTest provides. Before each test, the template store gets one category and two
 * goods. open() starts the screen on that template and waits until both goods are listed.
 * ownGoods() reads back which item records landed in the merchant's own store. The three tests
 * copy everything, copy one checked row, and try a copy with no own store, then check the screen,
 * the toast and the records.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.view.ShopStoreRegisterDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant copies goods of a template (store tpl-1 of user 40001) into the own store.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateCopyJobTest extends StoreSetupJobTest {
    private static final String TEMPLATE = "tpl-1";

    @Before
    public void addTemplateGoods() {
        server.add("category", JSONObject.parseObject("{\"id\":\"c-1\",\"storeId\":\"" + TEMPLATE + "\",\"cateName\":\"水果\"}"));
        for (String name : new String[]{"苹果", "香蕉"}) {
            server.add("shop/item", JSONObject.parseObject("{\"storeId\":\"" + TEMPLATE + "\",\"userId\":\"40001\",\"cateId\":\"c-1\","
                    + "\"itemName\":\"" + name + "\",\"available\":1,\"skus\":[{\"id\":\"k-" + name + "\",\"salesPrice\":5,\"qty\":10}]}"));
        }
    }

    /**
     * The goods list fills asynchronously, so this waits until both seeded goods are listed and
     * the loading indicator is gone; assertTrue fails the test if StandIn.await gives false.
     */
    private ShopTemplateItemManagerActivity open() throws Exception {
        Intent intent = new Intent(app, ShopTemplateItemManagerActivity.class);
        intent.putExtra("name", "水果店模板");
        intent.putExtra("userId", "40001");
        intent.putExtra("storeId", TEMPLATE);
        ShopTemplateItemManagerActivity activity = Robolectric.buildActivity(ShopTemplateItemManagerActivity.class, intent).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rightRecyclerView);
        assertTrue(StandIn.await(() -> goods.getAdapter().getItemCount() == 2 && !LoadingHelper.isShowing()));
        return activity;
    }

    /**
     * Keeps only the item records whose storeId equals STORE, so the template's own two items
     * never count.
     */
    private List<JSONObject> ownGoods() {
        List<JSONObject> own = new ArrayList<>();
        for (JSONObject item : server.records("shop/item")) {
            if (STORE.equals(item.getString("storeId"))) {
                own.add(item);
            }
        }
        return own;
    }

    @Test
    public void copyingAllPutsTheTemplateGoodsIntoTheOwnStoreAndOpensItsGoods() throws Exception {
        addStore("{\"storeName\":\"小店\"}");
        ShopTemplateItemManagerActivity activity = open();
        activity.findViewById(R.id.btn_copy_all).performClick();

        assertTrue(closes(activity));
        assertEquals("复制成功", toast());
        assertEquals(ShopItemManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<JSONObject> own = ownGoods();
        assertEquals(2, own.size());
        for (JSONObject copy : own) {
            assertEquals(OWNER, copy.getString("userId"));
            // Each copy must carry a new sku id, not the template's k-<name>.
            assertNotEquals("k-" + copy.getString("itemName"), copy.getJSONArray("skus").getJSONObject(0).getString("id"));
        }
        // Two template items plus two copies: copying adds records and leaves the template's own
        // in place.
        assertEquals(4, server.records("shop/item").size());
    }

    @Test
    public void copyingTheCheckedGoodsCopiesOnlyThemAndClearsTheChecks() throws Exception {
        addStore("{\"storeName\":\"小店\"}");
        ShopTemplateItemManagerActivity activity = open();
        RecyclerView goods = activity.findViewById(R.id.rightRecyclerView);
        // Row 1 is the second seeded item, so only that name may be copied.
        Rows.row(goods, 1).performClick();
        activity.findViewById(R.id.btn_copy).performClick();

        // The copy runs asynchronously, so the test waits for the record and for loading to end
        // before it checks the toast and the row.
        assertTrue(StandIn.await(() -> ownGoods().size() == 1 && !LoadingHelper.isShowing()));
        assertTrue(StandIn.await(() -> "复制成功".equals(toast())));
        assertEquals("香蕉", ownGoods().get(0).getString("itemName"));
        // Unlike copy-all, copying checked rows keeps the screen open.
        assertFalse(activity.isFinishing());
        assertFalse(((CheckBox) Rows.row(goods, 1).findViewById(R.id.cb_ok)).isChecked());
    }

    @Test
    public void withoutOwnStoreTheRegisterDialogShowsAndNothingIsCopied() throws Exception {
        // No addStore call here, so the merchant has no own store and the copy must stop at the
        // register dialog.
        ShopTemplateItemManagerActivity activity = open();
        activity.findViewById(R.id.btn_copy_all).performClick();

        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof ShopStoreRegisterDialog));
        assertTrue(ownGoods().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
