package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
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
 * J82: the merchant takes part in a platform-mall activity once the store is located; goods are
 * required to apply.
 */
@RunWith(RobolectricTestRunner.class)
public class MallActivityJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        server.add("shop/activity", JSON.parseObject("{\"id\":\"m1\",\"name\":\"商城年货节\",\"allowItemQty\":5,\"scope\":\"2\",\"startDate\":1767225600000,\"endDate\":1798761600000}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShopMallActivityDetailActivity openDetail() throws Exception {
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ShopMallActivityActivity.class);
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ShopMallActivityActivity list = Robolectric.buildActivity(ShopMallActivityActivity.class, areas).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1 && Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join) != null));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        ShopMallActivityDetailActivity detail = Robolectric.buildActivity(ShopMallActivityDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> Rows.field(detail, "shopStore") != null));
        return detail;
    }

    @Test
    public void joinsTheMallActivityOnceTheStoreIsLocated() throws Exception {
        ShopMallActivityDetailActivity unlocated = openDetail();
        unlocated.findViewById(R.id.btn_participate).performClick();
        assertEquals("请完善店铺定位信息", ShadowToast.getTextOfLatestToast());

        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
        ShopMallActivityDetailActivity detail = openDetail();
        detail.findViewById(R.id.btn_participate).performClick();
        assertTrue(StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent participate = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopMallParticipateActivity.class.getName(), participate.getComponent().getClassName());
        assertEquals("m1", ((BannerBean) participate.getSerializableExtra("bean")).getId());
    }

    @Test
    public void applyingNeedsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMallParticipateAddGoodsActivity.class);
        intent.putExtra("bean", JSON.parseObject("{\"id\":\"m1\",\"name\":\"商城年货节\",\"allowItemQty\":5}", BannerBean.class));
        ShopMallParticipateAddGoodsActivity add = Robolectric.buildActivity(ShopMallParticipateAddGoodsActivity.class, intent).setup().get();
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
