package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopItem;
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

import java.util.ArrayList;
import java.util.Collections;

/**
 * J79: the merchant opens a bargain ("砍价") activity and starts applying goods; the stock and
 * then the bargain count rule are asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChopActivityJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        server.add("activity", JSON.parseObject("{\"id\":\"c1\",\"name\":\"砍价专区\",\"type\":4,\"allowItemQty\":5,\"scope\":\"1\",\"hasNoDate\":true}"));
        server.add("activity", JSON.parseObject("{\"id\":\"p1\",\"name\":\"积分专区\",\"type\":6,\"allowItemQty\":5,\"scope\":\"1\"}"));
        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensTheBargainActivityAndAsksForStockThenCountRule() throws Exception {
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ActivityAreaChopActivity.class);
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ActivityAreaChopActivity list = Robolectric.buildActivity(ActivityAreaChopActivity.class, areas).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        ActivityAreaChopDetailActivity detail = Robolectric.buildActivity(ActivityAreaChopDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> Rows.field(detail, "shopStore") != null));
        detail.findViewById(R.id.btn_participate).performClick();
        assertTrue(StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent participate = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParticipateChopActivity.class.getName(), participate.getComponent().getClassName());
        BannerBean topic = (BannerBean) participate.getSerializableExtra("bean");
        assertEquals("c1", topic.getId());

        JSONObject cola = server.add("shop/item", JSON.parseObject("{\"name\":\"可乐\",\"storeId\":\"s-1\",\"skus\":[{\"id\":\"k1\",\"salesPrice\":12}]}"));
        Intent add = new Intent(RuntimeEnvironment.getApplication(), ParticipateChopAddGoodsActivity.class);
        add.putExtra("bean", topic);
        ParticipateChopAddGoodsActivity apply = Robolectric.buildActivity(ParticipateChopAddGoodsActivity.class, add).setup().get();
        assertTrue(MerchantStandIn.loaded());
        apply.findViewById(R.id.btn_select_product).performClick();
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new ArrayList<>(Collections.singletonList(JSON.toJavaObject(cola, ShopItem.class)))));

        apply.findViewById(R.id.btn_save).performClick();
        assertEquals(apply.getString(R.string.shop_item_goods_total_good_inventory_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) Rows.row(Rows.list(apply), 0).findViewById(R.id.et_total_activity_inventory)).setText("30");
        apply.findViewById(R.id.btn_save).performClick();
        assertEquals(apply.getString(R.string.shop_item_chop_counttype_hint), ShadowToast.getTextOfLatestToast());
    }
}
