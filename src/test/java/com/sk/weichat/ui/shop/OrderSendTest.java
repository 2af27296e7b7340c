/*
 * Covers shipping an express order (expressType 1) from ShopOrderSendActivity and agreeing to a
 * return from ShopReturnAgreeActivity. Both screens need the store's default return address.
 * addReturnAddress creates that address by walking the chain send screen →
 * ShopConsigneeManagerActivity → ShopConsigneeAddActivity, building each screen from the intent
 * the previous one started for a result. The send or agree screen is then opened again as a new
 * instance, so it loads the now-existing default address. Results are read from the server's
 * stored order: its status, refundAddr, and each line's refundOrderStatus.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopOrder;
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
 * The merchant ships an express order with the store's return address, and agrees to a
 * return with the same address.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSendTest {
    /**
     * The customer's delivery address, embedded in custInfo when the order is seeded.
     */
    private static final String ADDRESS = "{\"province\":\"广东\",\"city\":\"深圳\",\"district\":\"南山\",\"address\":\"科技园\",\"street\":\"一路1号\"}";
    private StandInServer server;
    private JSONObject order;

    @Before
    public void setUp() throws Exception {
        // The order is seeded with status 2. A successful ship moves it to 3, and a blocked one
        // leaves it at 2.
        server = MerchantStandIn.start();
        order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO6001\",\"status\":2,\"expressType\":1,\"payStatus\":1,"
                + "\"custInfo\":{\"custName\":\"顾客\",\"phone\":\"13800000001\",\"address\":" + ADDRESS + "}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds a new activity from the same seeded order, so the default address is looked
     * up again on every open.
     */
    private ShopOrderSendActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderSendActivity.class);
        intent.putExtra("shoporder", JSON.toJavaObject(order, ShopOrder.class));
        return Robolectric.buildActivity(ShopOrderSendActivity.class, intent).setup().visible().get();
    }

    /**
     * From the send screen's return-address picker the merchant adds the store's default
     * return address, which the picker then lists.
     */
    private void addReturnAddress(ShopOrderSendActivity send) throws Exception {
        send.findViewById(R.id.shop_address_select_return_rl).performClick();
        // Robolectric does not launch started activities by itself, so the picker is built by hand
        // from the recorded intent.
        Intent picking = shadowOf(send).getNextStartedActivityForResult().intent;
        ShopConsigneeManagerActivity picker = Robolectric.buildActivity(ShopConsigneeManagerActivity.class, picking).setup().get();
        picker.findViewById(R.id.create_btn).performClick();
        Intent adding = shadowOf(picker).getNextStartedActivityForResult().intent;
        ShopConsigneeAddActivity add = Robolectric.buildActivity(ShopConsigneeAddActivity.class, adding).setup().get();
        ((EditText) add.findViewById(R.id.consignee_edit)).setText("店主");
        ((EditText) add.findViewById(R.id.phone_edit)).setText("13800000002");
        // Rows.pickPlace fills in the province, city and district part of the form before the
        // street is typed.
        Rows.pickPlace(add);
        ((EditText) add.findViewById(R.id.street_edit)).setText("一路1号");
        // mSbDefault is toggled so the new address becomes the default that send screens fill in.
        add.findViewById(R.id.mSbDefault).performClick();
        add.findViewById(R.id.create_btn).performClick();
        assertTrue(StandIn.await(add::isFinishing));
        // The add screen's result code is passed back to the picker by hand. The picker then has
        // to list exactly one address.
        shadowOf(picker).receiveResult(adding, shadowOf(add).getResultCode(), null);
        assertTrue(StandIn.await(() -> Rows.list(picker).getAdapter().getItemCount() == 1));
    }

    @Test
    public void shipsTheOrderWithTheDefaultReturnAddress() throws Exception {
        // The send screen used to add the address is discarded. A second screen is opened so it
        // loads the default address on start.
        addReturnAddress(open());
        ShopOrderSendActivity activity = open();
        // tv_address_tv_returnee becomes visible only once the default return address has been
        // loaded, so the submit waits for it.
        assertTrue(StandIn.await(() -> activity.findViewById(R.id.tv_address_tv_returnee).getVisibility() == android.view.View.VISIBLE));
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject stored = MerchantStandIn.order(server, order.getString("id"));
        // The stored refundAddr consignee matches the name typed in addReturnAddress.
        assertEquals(3, stored.getIntValue("status"));
        assertEquals("店主", stored.getJSONObject("refundAddr").getString("consignee"));
    }

    @Test
    public void needsAReturnAddressAndATrackingNumberWhenLogisticsIsOn() throws Exception {
        ShopOrderSendActivity activity = open();
        // The first submit happens with no return address at all, after the screen has loaded.
        assertTrue(MerchantStandIn.loaded());
        activity.findViewById(R.id.submit_btn).performClick();
        // The asserted toast asks for a return address, so a return address is the first check.
        assertTrue(StandIn.await(() -> "请选择退货人信息".equals(ShadowToast.getTextOfLatestToast())));

        addReturnAddress(activity);
        ShopOrderSendActivity second = open();
        assertTrue(StandIn.await(() -> second.findViewById(R.id.tv_address_tv_returnee).getVisibility() == android.view.View.VISIBLE));
        // Turning mSbLogistics on adds a required tracking number, which is left empty here.
        second.findViewById(R.id.mSbLogistics).performClick();
        second.findViewById(R.id.submit_btn).performClick();
        String hint = second.getString(R.string.hint_shop_order_logistics_com);
        assertTrue(StandIn.await(() -> hint.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(second.isFinishing());
        // Both blocked submits leave the stored status at 2.
        assertEquals(2, MerchantStandIn.order(server, order.getString("id")).getIntValue("status"));
    }

    @Test
    public void agreesToAReturnWithTheStoresDefaultReturnAddress() throws Exception {
        addReturnAddress(open());
        // One detail line carrying refundOrderId r1 is added before conversion, so the agree
        // screen has a line to answer for.
        order.put("details", JSON.parseArray("[{\"id\":\"d1\",\"itemName\":\"奶茶\",\"salesQty\":1,\"refundOrderId\":\"r1\"}]"));
        ShopOrder shopOrder = JSON.toJavaObject(order, ShopOrder.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopReturnAgreeActivity.class)
                .putExtra("shoporder", shopOrder).putExtra("details", new java.util.ArrayList<>(shopOrder.getDetails()));
        ShopReturnAgreeActivity activity = Robolectric.buildActivity(ShopReturnAgreeActivity.class, intent).setup().visible().get();
        assertTrue(StandIn.await(() -> activity.findViewById(R.id.tv_address_tv_returnee).getVisibility() == android.view.View.VISIBLE));
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        // Agreeing sets the first line's refundOrderStatus on the server to 5.
        assertEquals(5, MerchantStandIn.order(server, order.getString("id")).getJSONArray("details").getJSONObject(0).getIntValue("refundOrderStatus"));
    }
}
