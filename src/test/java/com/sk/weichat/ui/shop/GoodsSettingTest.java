/*
 * Saves the goods order on CommoditySettingActivity, then opens ShopItemSortActivity for c1 to see
 * that order applied. Saving before an order is picked shows a toast and keeps the screen open.
 * Once sales volume is picked, the store record's itemConfig.orderField holds "cnt.sls". The two
 * goods get sales counts of 3 and 9 so that the order shows in the list.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.util.ReflectionHelpers;

/**
 * The goods setting: the store lists its goods by sales once that order is chosen; saving with
 * no order chosen is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSettingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodsAreListedBySalesOnceThatOrderIsSaved() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        // Each goods record gets a count object holding its sales: 3 for 奶茶, 9 for 果汁.
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20).put("count", com.alibaba.fastjson.JSON.parseObject("{\"sales\":3}"));
        GoodsStandIn.addItem(server, "i2", "果汁", "c1", 15).put("count", com.alibaba.fastjson.JSON.parseObject("{\"sales\":9}"));

        CommoditySettingActivity setting = Robolectric.buildActivity(CommoditySettingActivity.class).setup().visible().get();
        // The test waits until the private storeData field is set, after the store has been
        // fetched, before tapping save.
        assertTrue(StandIn.await(() -> ReflectionHelpers.getField(setting, "storeData") != null));
        setting.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(() -> "请选择排序方式".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(setting.isFinishing());

        // Picking sales volume is what lets the second save through and finish the screen.
        setting.findViewById(R.id.ll_salesVolume).performClick();
        setting.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(setting::isFinishing));
        assertEquals("cnt.sls", GoodsStandIn.record(server, "shop/store", MerchantStandIn.STORE_ID).getJSONObject("itemConfig").getString("orderField"));

        Intent intent = new Intent().putExtra("shopcategory_id", "c1").putExtra("shopcategory_name", "饮品");
        ShopItemSortActivity goods = Robolectric.buildActivity(ShopItemSortActivity.class, intent).setup().visible().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getChildCount() == 2));
        // 果汁 with 9 sales lists above 奶茶 with 3, so the goods are ordered by sales, highest first.
        assertEquals("果汁", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
