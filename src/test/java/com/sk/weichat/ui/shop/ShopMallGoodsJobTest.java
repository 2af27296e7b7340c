/*
 * Tests ShopMallGoodsActivity and the ShopMallAddGoodActivity it opens for a result, using
 * Robolectric and a StandInServer. setUp opens the mall screen with a ShopStore whose id is s-1 in
 * the "shopstore_before" extra. openAdd presses the title-bar button and builds the add screen
 * from the intent launched for a result. One test offers a stored goods and expects a shop/goods
 * record awaiting review that a new mall screen lists; the other saves with no goods and expects a
 * toast.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * The merchant puts one of the store's goods into the platform mall; it waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMallGoodsJobTest {
    private StandInServer server;
    private ShopMallGoodsActivity mall;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMallGoodsActivity.class);
        intent.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\",\"applyItemCount\":5}", ShopStore.class));
        mall = Robolectric.buildActivity(ShopMallGoodsActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShopMallAddGoodActivity openAdd() {
        mall.findViewById(R.id.tv_title_right).performClick();
        // The add screen is built from the intent the mall screen launched for a result, so it
        // receives whatever extras the mall screen passed.
        return Robolectric.buildActivity(ShopMallAddGoodActivity.class, shadowOf(mall).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void offeredGoodsWaitForReview() throws Exception {
        // The goods belongs to s-1, the same store the mall screen was opened for.
        JSONObject item = server.add("shop/item", JSON.parseObject("{\"name\":\"可乐\",\"storeId\":\"s-1\",\"imagePaths\":[]}"));
        ShopMallAddGoodActivity add = openAdd();
        Rows.pickGoods(add, item);
        add.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The first shop/goods record is the offer; an isAgree of 0 is the state a new offer must
        // start in while it waits for review.
        JSONObject offered = server.records("shop/goods").get(0);
        assertEquals("s-1", offered.getString("storeId"));
        // The offer nests the whole goods under shopItem, and its id must be the one the server
        // assigned to the stored goods.
        assertEquals(item.getString("id"), offered.getJSONObject("shopItem").getString("id"));
        assertEquals(0, offered.getIntValue("isAgree"));

        // This screen is built without the store extra and must still list the offer; the null
        // check covers the list not being found yet.
        ShopMallGoodsActivity again = Robolectric.buildActivity(ShopMallGoodsActivity.class).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(again) != null && Rows.list(again).getAdapter().getItemCount() == 1));
    }

    @Test
    public void goodsAreRequired() {
        ShopMallAddGoodActivity add = openAdd();
        add.findViewById(R.id.btn_save).performClick();
        // With no goods picked, save stops at this toast and the add screen stays open.
        assertEquals("请添加需要加入商城的商品！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
