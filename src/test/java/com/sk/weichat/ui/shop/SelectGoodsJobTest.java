/*
 * Drives ParticipateSelectGoodsActivity, opened the way ParticipateAddGoodsActivity opens it, over
 * store s-1's category c1 with two available goods. Goods i2 has an apply-log entry for activity
 * t-2, so the screen refuses it and names that activity, while i1 is free. The tests tick rows,
 * tap the title button and read the result intent. The last test follows a search through to the
 * add-goods screen's adapter.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant ticks the store's goods for an activity application.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGoodsJobTest {
    private StandInServer server;
    private ParticipateSelectGoodsActivity goods;
    private BannerBean banner;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        // Both goods are set available 1 and both are expected in the list.
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 15).put("available", 1);
        GoodsStandIn.addItem(server, "i2", "咖啡", "c1", 20).put("available", 1);
        server.add("activity", JSON.parseObject("{\"id\":\"t-2\",\"name\":\"秒杀\"}"));
        // Ties i2 to activity t-2 with status 0; the refusal toast carries the name of t-2.
        server.add("topic/apply/log", JSON.parseObject("{\"itemId\":\"i2\",\"topicId\":\"t-2\",\"storeId\":\"s-1\",\"status\":0}"));
        // The activity applied for, t-1, allows 5 goods, the same as the count passed below.
        banner = JSON.parseObject("{\"id\":\"t-1\",\"name\":\"满减\",\"type\":1,\"allowItemQty\":5}", BannerBean.class);
        // As ParticipateAddGoodsActivity opens it: the rows chosen so far, the quota left, the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipateSelectGoodsActivity.class);
        intent.putExtra("data", new ArrayList<ShopItem>());
        intent.putExtra("count", 5);
        intent.putExtra("bean", banner);
        goods = Robolectric.buildActivity(ParticipateSelectGoodsActivity.class, intent).setup().get();
        // Setup waits for both goods to be listed, so each test can address rows 0 and 1.
        assertTrue(StandIn.await(() -> Rows.list(goods).getAdapter().getItemCount() == 2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void returnsTheTickedGoods() {
        // Row 0 is i1: tapping ticks it, and the title button returns the ticked list.
        Rows.row(Rows.list(goods), 0).performClick();
        goods.findViewById(R.id.tv_title_right).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(goods).getResultCode());
        List<ShopItem> chosen = (List<ShopItem>) shadowOf(goods).getResultIntent().getSerializableExtra("data");
        assertEquals(1, chosen.size());
        assertEquals("i1", chosen.get(0).getId());
        // The returned goods carries its sku, whose id is the item id followed by -s.
        assertEquals("i1-s", chosen.get(0).getSkus().get(0).getId());
    }

    @Test
    public void goodsInAnotherActivityIsRefused() {
        // Row 1 is i2, which is already in activity t-2.
        Rows.row(Rows.list(goods), 1).performClick();
        assertEquals("商品正在参与活动秒杀", ShadowToast.getTextOfLatestToast());
        goods.findViewById(R.id.tv_title_right).performClick();
        // The refused goods is left out of the result.
        assertTrue(((List<?>) shadowOf(goods).getResultIntent().getSerializableExtra("data")).isEmpty());
    }

    @Test
    public void searchedGoodsReachTheAddGoodsScreen() throws Exception {
        Intent addIntent = new Intent(RuntimeEnvironment.getApplication(), ParticipateAddGoodsActivity.class);
        // Built before the search, so it is alive when the search hands its pick on; the test
        // reads its goodsAdapter at the end.
        ParticipateAddGoodsActivity add = Robolectric.buildActivity(ParticipateAddGoodsActivity.class, addIntent.putExtra("bean", banner)).setup().get();
        goods.findViewById(R.id.iv_title_right_right).performClick();
        ParticipateSearchGoodsActivity search = Robolectric.buildActivity(ParticipateSearchGoodsActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("奶茶");
        // Waits until the filtered row is bound with its name view.
        assertTrue(StandIn.await(() -> Rows.row(Rows.list(search), 0).findViewById(R.id.name_tv) != null));
        assertEquals(1, Rows.list(search).getAdapter().getItemCount());
        assertEquals("奶茶", ((TextView) Rows.row(Rows.list(search), 0).findViewById(R.id.name_tv)).getText().toString());
        Rows.row(Rows.list(search), 0).performClick();
        // but_search confirms the ticked goods and closes the search screen.
        search.findViewById(R.id.but_search).performClick();

        assertTrue(search.isFinishing());
        List<ShopItemTopicApplyLog> rows = Rows.<BaseQuickAdapter<ShopItemTopicApplyLog, ?>>field(add, "goodsAdapter").getData();
        assertEquals(1, rows.size());
        // The added row's id is the goods id i1.
        assertEquals("i1", rows.get(0).getId());
    }
}
