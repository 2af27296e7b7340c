/*
 * Types into SearchAllShopManagerActivity's search field and checks three things: the matching
 * goods appear in bottomRecyclerView, can be shelved from there, and open ShopItemAddActivity by
 * SHOP_ID on a tap. The second test changes the text before the first answer arrives. It then
 * calls the SmartRefreshLayout's load-more listener, read through Rows.field, to show that paging
 * continues from the latest query. setUp stores 奶茶 and 果汁 in c1.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.search.SearchAllShopManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The merchant finds goods by name, shelves them from the result and opens them for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        GoodsStandIn.addItem(server, "i2", "果汁", "c1", 15);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void findsGoodsByNameShelvesThemAndOpensThemForEditing() throws Exception {
        Intent intent = new Intent().putExtra("userId", MerchantStandIn.OWNER_ID).putExtra("storeId", MerchantStandIn.STORE_ID);
        SearchAllShopManagerActivity search = Robolectric.buildActivity(SearchAllShopManagerActivity.class, intent).setup().visible().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("果");
        RecyclerView goods = search.findViewById(R.id.bottomRecyclerView);
        assertTrue(StandIn.await(() -> goods.getChildCount() == 1 && goods.getChildAt(0).findViewById(R.id.name_tv) != null
                && "果汁".equals(((TextView) goods.getChildAt(0).findViewById(R.id.name_tv)).getText().toString())));

        goods.getChildAt(0).findViewById(R.id.btn_available).performClick();
        assertTrue(StandIn.await(() -> GoodsStandIn.record(server, "shop/item", "i2").getIntValue("available") == 1));

        // After shelving, the result is shown again; waiting for its one row makes sure the tap
        // below hits the refreshed row.
        assertTrue(StandIn.await(() -> goods.getChildCount() == 1));
        goods.getChildAt(0).performClick();
        Intent edit = shadowOf(search).getNextStartedActivity();
        assertEquals(ShopItemAddActivity.class.getName(), edit.getComponent().getClassName());
        // The edit form learns which goods to load only from SHOP_ID, here i2.
        assertEquals("i2", edit.getStringExtra("SHOP_ID"));
    }

    @Test
    public void typingOnBeforeTheFirstAnswerStillLoadsTheSecondPage() throws Exception {
        // Together with 果汁 from setUp, 46 goods match "果汁": two full pages of 20 and part of a
        // third.
        for (int i = 1; i <= 45; i++) {
            GoodsStandIn.addItem(server, "j" + i, "果汁" + i, "c1", 10);
        }
        Intent intent = new Intent().putExtra("userId", MerchantStandIn.OWNER_ID).putExtra("storeId", MerchantStandIn.STORE_ID);
        SearchAllShopManagerActivity search = Robolectric.buildActivity(SearchAllShopManagerActivity.class, intent).setup().visible().get();
        EditText edit = search.findViewById(R.id.search_edit);
        // The second text replaces the first before any answer has arrived, so two queries are
        // outstanding.
        edit.setText("果");
        edit.setText("果汁");
        RecyclerView goods = search.findViewById(R.id.bottomRecyclerView);
        // The first page holds 20 goods.
        assertTrue(StandIn.await(() -> goods.getAdapter().getItemCount() == 20));
        // Lets any answer still outstanding arrive before the next page is asked for.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        SmartRefreshLayout layout = search.findViewById(R.id.refreshLayout);
        // Calls the load-more listener directly, as a pull-up would; the count must grow from 20
        // to 40, page two appended to page one.
        Rows.<OnLoadMoreListener>field(layout, "loadMoreListener").onLoadMore(layout);
        assertTrue(StandIn.await(() -> goods.getAdapter().getItemCount() == 40));
    }
}
