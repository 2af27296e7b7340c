/*
 * Drives SelectShopItemSkusActivity under Robolectric against a StandInServer seeded with one
 * goods holding two SKUs, k1 and k2, and checks what the screen hands back. setUp stores the
 * goods, passes it as a ShopItem in the "bean" extra and waits until both SKU rows are listed.
 * Each test then clicks rows or the select-all control and presses the title-bar confirm.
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
import com.sk.weichat.bean.shop.ShopItem;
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
 * The merchant narrows a goods to the SKUs that take part in an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSkusJobTest {
    /**
     * Set in setUp and stopped in tearDown, so records seeded for one test never reach the next.
     */
    private StandInServer server;
    private SelectShopItemSkusActivity skus;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // The record returned by add is what gets converted below, so the extra carries the goods
        // as the server stored it rather than the literal.
        JSONObject tea = server.add("shop/item", JSON.parseObject("{\"name\":\"奶茶\",\"itemName\":\"奶茶\",\"storeId\":\"s-1\","
                + "\"skus\":[{\"id\":\"k1\",\"specs\":\"大杯\",\"salesPrice\":15},{\"id\":\"k2\",\"specs\":\"中杯\",\"salesPrice\":12}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectShopItemSkusActivity.class);
        intent.putExtra("bean", JSON.toJavaObject(tea, ShopItem.class));
        skus = Robolectric.buildActivity(SelectShopItemSkusActivity.class, intent).setup().get();
        // Both SKU rows must be present before a test clicks them; the count of 2 matches the skus
        // array seeded above.
        assertTrue(StandIn.await(() -> Rows.list(skus).getAdapter().getItemCount() == 2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void returnsTheGoodsWithTheSkusLeftTicked() {
        // Clicking row 1, the second SKU k2, must leave only k1 in the result, so both rows start
        // ticked and a click unticks.
        Rows.row(Rows.list(skus), 1).performClick();
        skus.findViewById(R.id.tv_title_right).performClick();

        assertTrue(skus.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(skus).getResultCode());
        // The "data" extra is the same goods with its SKU list cut to the ticked entries: one
        // entry, k1.
        ShopItem chosen = (ShopItem) shadowOf(skus).getResultIntent().getSerializableExtra("data");
        assertEquals(1, chosen.getSkus().size());
        assertEquals("k1", chosen.getSkus().get(0).getId());
    }

    @Test
    public void aSkuMustBeTicked() {
        // The two clicks on select-all must end with no SKU ticked, because confirming is then
        // refused with a toast and the screen stays open.
        skus.findViewById(R.id.rl_selectAll).performClick();
        skus.findViewById(R.id.rl_selectAll).performClick();
        skus.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请选择活动商品规格", ShadowToast.getTextOfLatestToast());
        assertFalse(skus.isFinishing());
    }
}
