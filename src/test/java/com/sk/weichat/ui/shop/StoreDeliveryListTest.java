/*
 * Tests ShopStoreDeliveryListActivity, which sends one order to the partner stores the merchant
 * ticks. setUp seeds order NO8001 with status 2 and two delivery/company records, c1 and c2. It
 * then opens the screen with the order as a ShopOrderDetail in "shopOrderDetail" and "FS" in
 * "type". One test ticks all partners and confirms, expecting the stored order at status 3 with
 * distriInfo holding the type and the ids; the other confirms with nothing ticked and expects a
 * toast.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopOrderDetail;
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
 * The merchant hands an order to partner stores for delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDeliveryListTest {
    private StandInServer server;
    private JSONObject order;
    private ShopStoreDeliveryListActivity activity;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // addOrder returns the stored order, and its server-given id is what the later lookup
        // uses.
        order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO8001\",\"status\":2,\"expressType\":2,\"payStatus\":1,\"serviceAmt\":6}");
        server.add("delivery/company", JSON.parseObject("{\"id\":\"c1\",\"storeName\":\"伙伴一店\",\"serviceAmt\":3}"));
        server.add("delivery/company", JSON.parseObject("{\"id\":\"c2\",\"storeName\":\"伙伴二店\",\"serviceAmt\":4}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopStoreDeliveryListActivity.class);
        intent.putExtra("shopOrderDetail", JSON.toJavaObject(order, ShopOrderDetail.class));
        // The type string passes straight through: it must reappear as distriInfo.type.
        intent.putExtra("type", "FS");
        activity = Robolectric.buildActivity(ShopStoreDeliveryListActivity.class, intent).setup().visible().get();
        // Both partner stores must be loaded before select-all has rows to tick.
        assertTrue(MerchantStandIn.loaded());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendsTheOrderToTheTickedStores() throws Exception {
        // Nothing starts ticked, because the second test confirms without a click and is refused;
        // select-all ticks both partners here.
        activity.findViewById(R.id.rl_selectAll).performClick();
        activity.findViewById(R.id.ok_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject stored = MerchantStandIn.order(server, order.getString("id"));
        assertEquals(3, stored.getIntValue("status"));
        assertEquals("FS", stored.getJSONObject("distriInfo").getString("type"));
        // riderStoreIds joins the ticked ids with commas in list order, so c1 then c2 gives
        // "c1,c2".
        assertEquals("c1,c2", stored.getJSONObject("distriInfo").getString("riderStoreIds"));
    }

    @Test
    public void aStoreMustBeTicked() {
        activity.findViewById(R.id.ok_btn).performClick();
        assertEquals("请选择配送店铺", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
