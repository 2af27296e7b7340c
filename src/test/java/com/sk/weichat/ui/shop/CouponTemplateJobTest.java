package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.CouponDto;
import com.sk.weichat.binding.ShopAddCouponBinding;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J75: the merchant opens a coupon template from the list and raises its amount.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTemplateJobTest {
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
    public void editsAListedTemplate() throws Exception {
        long now = System.currentTimeMillis();
        server.add("shop/coupon", JSON.parseObject("{\"name\":\"满50减5\",\"above\":50,\"money\":5,\"quantity\":100,\"enableDay\":7,\"limitRule\":1,"
                + "\"satisfyType\":1,\"storeId\":\"s-1\",\"storeUserId\":\"20001\",\"startDate\":" + now + ",\"endDate\":" + (now + 86_400_000) + "}"));
        ShopCouponTemplateListActivity list = Robolectric.buildActivity(ShopCouponTemplateListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> templates = (BaseQuickAdapter<?, ?>) Rows.list(list).getAdapter();
        assertTrue(StandIn.await(() -> templates.getData().size() == 1 && templates.getData().get(0) instanceof CouponDto
                && "满50减5".equals(((CouponDto) templates.getData().get(0)).getName())));
        Rows.row(Rows.list(list), 0).performClick();
        ShopAddCouponActivity edit = Robolectric.buildActivity(ShopAddCouponActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        ShopAddCouponBinding form = Rows.field(edit, "binding");
        form.moneyInput.setText("8");
        edit.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        assertEquals(1, server.records("shop/coupon").size());
        assertEquals(8, server.records("shop/coupon").get(0).getIntValue("money"));
        assertEquals("满50减5", server.records("shop/coupon").get(0).getString("name"));
    }

    @Test
    public void aNewTemplateNeedsANameThenAThreshold() {
        ShopAddCouponActivity add = Robolectric.buildActivity(ShopAddCouponActivity.class).setup().get();
        add.findViewById(R.id.btn_save).performClick();
        assertEquals(add.getString(R.string.shop_item_promotion_name_hint), ShadowToast.getTextOfLatestToast());
        Rows.<ShopAddCouponBinding>field(add, "binding").nameInput.setText("满50减5");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals(add.getString(R.string.shop_coupon_full_reduction_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(server.records("shop/coupon").isEmpty());
    }
}
