package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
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

import java.util.List;

/**
 * J80: the merchant opens a group-buy activity and sets tiered group prices; a larger group may
 * not pay more, and no tier may be free.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyJobTest {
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
    public void opensTheGroupBuyFromTheListForALocatedStore() throws Exception {
        server.add("activity/area/join", JSON.parseObject("{\"id\":\"j1\",\"name\":\"三人团\",\"allowItemQty\":5,\"scope\":\"1\",\"hasNoDate\":true}"));
        server.records("shop/store").get(0).put("loc", JSON.parseObject("{\"lat\":22.5,\"lng\":114.1}"));
        Intent areas = new Intent(RuntimeEnvironment.getApplication(), ActivityAreaJoinActivity.class);
        areas.putExtra("shopstore_before", JSON.parseObject("{\"id\":\"s-1\"}", ShopStore.class));
        ActivityAreaJoinActivity list = Robolectric.buildActivity(ActivityAreaJoinActivity.class, areas).setup().get();
        assertTrue(StandIn.await(() -> Rows.list(list).getAdapter().getItemCount() == 1));
        Rows.row(Rows.list(list), 0).findViewById(R.id.tv_join).performClick();
        ActivityAreaJoinDetailActivity detail = Robolectric.buildActivity(ActivityAreaJoinDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> Rows.field(detail, "shopStore") != null));

        detail.findViewById(R.id.btn_participate).performClick();

        assertTrue(StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent participate = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParticipateJoinActivity.class.getName(), participate.getComponent().getClassName());
        assertEquals("三人团", ((com.sk.weichat.bean.BannerBean) participate.getSerializableExtra("bean")).getName());
    }

    private ParticipateJoinSettingActivity tiers(String twoPrice, String threePrice) {
        ShopItemTopicApplyLog log = JSON.parseObject("{\"itemName\":\"可乐\",\"details\":["
                + "{\"joinPersonCount\":2,\"skus\":[{\"id\":\"k1\",\"joinPrice\":\"" + twoPrice + "\"}]},"
                + "{\"joinPersonCount\":3,\"skus\":[{\"id\":\"k1\",\"joinPrice\":\"" + threePrice + "\"}]}]}", ShopItemTopicApplyLog.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticipateJoinSettingActivity.class);
        intent.putExtra("bean", log);
        ParticipateJoinSettingActivity setting = Robolectric.buildActivity(ParticipateJoinSettingActivity.class, intent).setup().get();
        setting.findViewById(R.id.tv_title_right).performClick();
        return setting;
    }

    @Test
    public void tierPricesMayOnlyFallAsGroupsGrow() {
        ParticipateJoinSettingActivity dearer = tiers("20", "25");
        assertEquals("3人团价格不能比2人团价格高", ShadowToast.getTextOfLatestToast());
        assertFalse(dearer.isFinishing());

        ParticipateJoinSettingActivity free = tiers("20", "0");
        assertEquals("拼团价不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(free.isFinishing());

        ParticipateJoinSettingActivity fine = tiers("20", "18");
        assertTrue(fine.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fine).getResultCode());
        List<?> details = (List<?>) shadowOf(fine).getResultIntent().getSerializableExtra("details");
        assertEquals(2, details.size());
    }
}
