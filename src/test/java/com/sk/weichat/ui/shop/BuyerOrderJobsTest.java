/*
 * Drives the buyer's shop screens end to end against the server set up by BuyerJobTest. Each test
 * seeds records with add or order, builds a screen from an intent, clicks its views, and then
 * asserts on server records, toasts, started intents or private fields. oneLine, line and
 * shopOrder build in-memory beans that match the seeded data: store s1 owned by 20001, and item i1
 * bought twice. This lets intent extras and server records agree. Answers arrive asynchronously,
 * so checks wait through StandIn.await, and lists are laid out before their rows are clicked.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.LogisticsCompany;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.ActivityShopOrderSubmit3Binding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.util.PriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Confirming and paying orders, addresses, the buyer's orders, refunds and
 * appraisals.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerOrderJobsTest extends BuyerJobTest {

    /**
     * Builds one cart line c1 of two units at 5.0. The 10.0 total that selfTakeOrderIsCreated
     * expects comes from 2 × 5.0.
     */
    private static ArrayList<ShopCart> oneLine() {
        ShopCart line = new ShopCart();
        line.setId("c1");
        line.setItemId("i1");
        line.setItemName("鱼丸");
        line.setSalesQty(2);
        line.setSalesPrice(5.0);
        line.setStoreId("s1");
        line.setIsStock(0);
        return new ArrayList<>(Collections.singletonList(line));
    }

    private Intent submitIntent(Class<?> screen) {
        // Sets store s1, owner 20001 and the cart. A test that calls putExtra("shopCart", ...)
        // again on this intent replaces the cart, because the key is the same.
        return new Intent(app, screen).putExtra("storeId", "s1").putExtra("userId", "20001")
                .putExtra("staff_userId", "20001").putExtra("shopCart", oneLine());
    }

    /**
     * Seeds the store under "shop/store", then a self-take order of BUYER with one detail d1 (two
     * units of i1). It returns the order record, which refundLinesAreCheckedWithTheServer changes
     * afterwards while expecting the server's check to see the change.
     */
    private JSONObject order(String id, int status) {
        add("shop/store", "id", "s1", "userId", "20001", "storeName", "好味店");
        return add("shop/order", "id", id, "orderNo", "NO-" + id, "userId", BUYER, "storeId", "s1", "storeUserId", "20001", "storeName", "好味店",
                "status", status, "expressType", ExpressTypeEnum.SELF.getType(), "totalAmt", 10.0,
                "details", new JSONArray(Collections.singletonList(json("id", "d1", "itemId", "i1", "itemName", "鱼丸", "salesQty", 2))));
    }

    /**
     * Refund order r1 on this detail is the id that returnedGoodsAreShipped expects to come back
     * as refundOrderId.
     */
    private static ShopOrder.Detail line() {
        ShopOrder.Detail detail = new ShopOrder.Detail();
        detail.setId("d1");
        detail.setItemId("i1");
        detail.setItemName("鱼丸");
        detail.setSalesQty(2);
        detail.setRefundOrderId("r1");
        return detail;
    }

    /**
     * Builds the order in memory only, as an intent extra; no matching record is seeded.
     */
    private static ShopOrder shopOrder() {
        ShopOrder order = new ShopOrder();
        order.setId("o1");
        order.setStoreId("s1");
        order.setStoreUserId("20001");
        order.setStoreName("好味店");
        order.setStatus(OrderStatusEnum.SENT.getSatuts());
        order.setExpressType(ExpressTypeEnum.SELF.getType());
        order.setDetails(new ArrayList<>(Collections.singletonList(line())));
        return order;
    }

    /** The one order created is delivered to the consignee of that name. */
    private void assertDeliveredTo(String consignee) throws Exception {
        // Requiring exactly one order also fails the check when a submit creates duplicates.
        assertTrue(StandIn.await(() -> server.records("shop/order").size() == 1));
        JSONObject created = server.records("shop/order").get(0);
        assertEquals(ExpressTypeEnum.DELIVERY.getType(), created.getIntValue("expressType"));
        assertEquals(consignee, created.getJSONObject("custInfo").getString("custName"));
    }

    /** A self-take order is created from the ticked lines at the server's price and goes to payment. */
    @Test
    public void selfTakeOrderIsCreated() throws Exception {
        // This store is seeded under "store", not "shop/store" as order() uses. It offers only
        // self-take, so no address is needed.
        add("store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1,
                "expressTypes", new JSONArray(Collections.singletonList(ExpressTypeEnum.SELF.getType())));
        ShopOrderSubmitActivity3 activity = Robolectric.buildActivity(ShopOrderSubmitActivity3.class, submitIntent(ShopOrderSubmitActivity3.class)).setup().get();
        // A non-null orderCalc is the sign that the screen has loaded the store and priced the
        // cart, so the submit click only comes after that.
        assertTrue(StandIn.await(() -> field(activity, "orderCalc") != null));
        ((EditText) activity.findViewById(R.id.user_name_edit)).setText("买家");
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(StandIn.await(() -> server.records("shop/order").size() == 1));
        JSONObject created = server.records("shop/order").get(0);
        assertEquals("s1", created.getString("storeId"));
        assertEquals(ExpressTypeEnum.SELF.getType(), created.getIntValue("expressType"));
        // Two units at 5.0 make 10.0.
        assertEquals(10.0, created.getDoubleValue("totalAmt"), 0.001);
        assertEquals(OrderPayActivity.class.getName(), opened(activity).getComponent().getClassName());

        // The store's order search of today finds it by the time it was placed: the totals header and its row.
        SalesStaticsSearchActivity search = Robolectric.buildActivity(SalesStaticsSearchActivity.class).setup().visible().get();
        assertTrue(StandIn.await(() -> Rows.list(search).getAdapter().getItemCount() == 2));
    }

    /** Once the store is known, each line shows its total at the buyer's fan price. */
    @Test
    public void linesShowTheFanPriceOfTheBuyersIntimacy() throws Exception {
        // The store reports intimacy 5, and the line carries one fan tier at intimacy 1 with price
        // 4.0. The expected line total is therefore 2 × 4.0 = 8.0 instead of 2 × 5.0 = 10.0.
        add("store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1, "intimacy", 5,
                "expressTypes", new JSONArray(Collections.singletonList(ExpressTypeEnum.SELF.getType())));
        ArrayList<ShopCart> lines = oneLine();
        ShopItem.Sku.FansPrice fan = new ShopItem.Sku.FansPrice();
        fan.setIntimacy(1);
        fan.setPrice(4.0);
        lines.get(0).setFansPrice(new ArrayList<>(Collections.singletonList(fan)));
        ShopOrderSubmitActivity3 activity = Robolectric.buildActivity(ShopOrderSubmitActivity3.class,
                submitIntent(ShopOrderSubmitActivity3.class).putExtra("shopCart", lines)).setup().get();
        RecyclerView list = ((ActivityShopOrderSubmit3Binding) field(activity, "binding")).recyclerView;
        // The list is laid out once so its rows exist, and again after orderCalc arrives so they
        // are bound with the fan price.
        layout(list);
        assertTrue(StandIn.await(() -> field(activity, "orderCalc") != null));
        layout(list);
        TextView total = list.getChildAt(0).findViewById(R.id.salesPrice_tv);
        assertEquals("¥" + PriceFormatter.formatPrice(8.0), total.getText().toString());
    }

    /** A delivery order goes to the default address from the foot button, which names what it does. */
    @Test
    public void deliveryOrderIsPlacedFromTheSubmitButton() throws Exception {
        // The store offers delivery only and has no distriConfig tiers. The default address a1
        // lies 0.01 degrees from the store in latitude and longitude.
        add("store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1, "loc", json("lat", 22.54, "lng", 113.95), "distriInfo", json("takeTime", 30),
                "expressTypes", new JSONArray(Collections.singletonList(ExpressTypeEnum.DELIVERY.getType())));
        add("consignee", "id", "a1", "consignee", "张三", "phone", "13800000000", "isDefault", 1, "type", 0,
                "loc", json("lat", 22.55, "lng", 113.96), "address", json("province", "广东省", "city", "深圳市", "district", "南山区", "address", "科技园"));
        ShopOrderSubmitActivity3 activity = Robolectric.buildActivity(ShopOrderSubmitActivity3.class, submitIntent(ShopOrderSubmitActivity3.class)).setup().get();
        assertTrue(StandIn.await(() -> field(activity, "orderCalc") != null));
        TextView submit = activity.findViewById(R.id.btn_submit);
        assertEquals("提交订单", submit.getText().toString());
        submit.performClick();
        assertDeliveredTo("张三");
    }

    /** An address picked later beyond the store's delivery tiers goes by logistics; a store without tiers takes the address. */
    @Test
    public void merchantDeliveryChecksThePickedAddress() throws Exception {
        // One delivery tier (scope 3, fee 5) is configured, and both express and delivery are
        // offered. The near default address is 0.01 degrees off in each direction.
        JSONObject store = add("store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1, "loc", json("lat", 22.54, "lng", 113.95),
                "distriInfo", json("takeTime", 30, "distriConfig", new JSONArray(Collections.singletonList(json("scope", 3, "fee", 5)))),
                "expressTypes", new JSONArray(Arrays.asList(ExpressTypeEnum.EXPRESS.getType(), ExpressTypeEnum.DELIVERY.getType())));
        JSONObject near = add("consignee", "id", "a1", "consignee", "张三", "phone", "13800000000", "isDefault", 1, "type", 0,
                "loc", json("lat", 22.55, "lng", 113.96), "address", json("province", "广东省", "city", "深圳市", "district", "南山区", "address", "科技园"));
        ShopOrderSubmitActivity3 activity = Robolectric.buildActivity(ShopOrderSubmitActivity3.class, submitIntent(ShopOrderSubmitActivity3.class)).setup().get();
        assertTrue(StandIn.await(() -> field(activity, "orderCalc") != null));
        // Tapping the address row starts a picker for a result. The test answers that picker
        // itself with a copy of a1 moved to 113.95 and 22.60, which is 0.06 degrees from the
        // store's 22.54.
        activity.findViewById(R.id.rl_user_address).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ConsigneeInfo far = near.toJavaObject(ConsigneeInfo.class);
        far.setLoc(new Location(113.95, 22.60));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("consigneeinfo", far));
        ActivityShopOrderSubmit3Binding binding = (ActivityShopOrderSubmit3Binding) field(activity, "binding");
        // The logistics choice becomes checked once the screen finds the picked address outside
        // the tier.
        assertTrue(StandIn.await(binding.selectLogistics::isChecked));

        // Dropping distriInfo from the returned record gives the next screen a store without
        // tiers; that screen must still reach a priced order.
        store.remove("distriInfo");
        ShopOrderSubmitActivity3 untiered = Robolectric.buildActivity(ShopOrderSubmitActivity3.class, submitIntent(ShopOrderSubmitActivity3.class)).setup().get();
        assertTrue(StandIn.await(() -> field(untiered, "orderCalc") != null));
    }

    /** A long press on a line of the order being confirmed takes it out of the cart; the last line stays. */
    @Test
    public void confirmedOrderDropsALineButNotTheLast() throws Exception {
        add("store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1,
                "expressTypes", new JSONArray(Collections.singletonList(ExpressTypeEnum.SELF.getType())));
        // Both lines exist on the server and in the intent, so a deletion shows up in server
        // records and in the list alike.
        add("shop/cart", "id", "c1", "itemId", "i1", "itemName", "鱼丸", "salesQty", 2, "salesPrice", 5.0, "storeId", "s1");
        add("shop/cart", "id", "c2", "itemId", "i2", "itemName", "汤圆", "salesQty", 1, "salesPrice", 4.0, "storeId", "s1");
        ArrayList<ShopCart> lines = oneLine();
        ShopCart second = new ShopCart();
        second.setId("c2");
        second.setItemId("i2");
        second.setItemName("汤圆");
        second.setSalesQty(1);
        second.setSalesPrice(4.0);
        second.setStoreId("s1");
        second.setIsStock(0);
        lines.add(second);
        ShopOrderSubmitActivity3 activity = Robolectric.buildActivity(ShopOrderSubmitActivity3.class,
                submitIntent(ShopOrderSubmitActivity3.class).putExtra("shopCart", lines)).setup().get();
        assertTrue(StandIn.await(() -> field(activity, "orderCalc") != null));
        RecyclerView rows = Rows.list(activity);
        layout(rows);
        // A long press on the first row (c1) asks for confirmation. Confirming removes c1 from the
        // server cart and from the list, which leaves c2.
        rows.getChildAt(0).findViewById(R.id.rl_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(StandIn.await(() -> server.records("shop/cart").size() == 1 && rows.getAdapter().getItemCount() == 1));
        assertEquals("c2", server.records("shop/cart").get(0).getString("id"));

        layout(rows);
        // The same gesture on the only remaining row ends in the refusal toast, and the server
        // cart keeps its one record.
        rows.getChildAt(0).findViewById(R.id.rl_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("不能再删除商品了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.records("shop/cart").size());
    }

    /** A store that set no way of delivery cannot take the order. */
    @Test
    public void storeWithoutDeliveryWaysRefusesTheOrder() throws Exception {
        // The store record has no expressTypes, so the screen toasts and finishes without offering
        // a way to receive the order.
        add("store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1);
        ShopOrderSubmitActivity3 activity = Robolectric.buildActivity(ShopOrderSubmitActivity3.class, submitIntent(ShopOrderSubmitActivity3.class)).setup().get();
        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals("商家未设置配送方式", ShadowToast.getTextOfLatestToast());
    }

    /** The legacy three-way form sends a delivery order to the default address. */
    @Test
    public void legacyFormDeliversToTheDefaultAddress() throws Exception {
        add("shop/cart", "id", "c1", "itemId", "i1", "itemName", "鱼丸", "salesQty", 1, "salesPrice", 5.0, "storeId", "s1");
        add("shop/store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1);
        add("consignee", "id", "a1", "consignee", "张三", "phone", "13800000000", "isDefault", 1, "type", 0,
                "address", json("province", "广东省", "city", "深圳市", "district", "南山区", "address", "科技园"));
        // ShopOrderSubmitActivity2 gets no shopCart extra; the cart comes from the seeded
        // "shop/cart" record.
        Intent start = new Intent(app, ShopOrderSubmitActivity2.class).putExtra("storeId", "s1").putExtra("userId", "20001")
                .putExtra("staff_userId", "20001").putExtra("IS_SELF_INTRODUCTION", false);
        ShopOrderSubmitActivity2 activity = Robolectric.buildActivity(ShopOrderSubmitActivity2.class, start).setup().get();
        // Waiting until the consignee text shows the default address's name makes sure the address
        // has loaded before submitting.
        assertTrue(StandIn.await(() -> ((TextView) activity.findViewById(R.id.tv_consignee)).getText().toString().startsWith("张三")));
        activity.findViewById(R.id.btn_submit).performClick();
        assertDeliveredTo("张三");
    }

    /** A new address is saved with the area ids of its names and listed; a phone that is not 11 digits is refused first. */
    @Test
    public void addressIsSavedWithAnElevenDigitPhoneAndListed() throws Exception {
        // The user record carries the same id and token that the session saved in startServer.
        add("user", "userId", BUYER, "access_token", "token-1");
        Intent start = new Intent(app, ShopConsigneeManagerActivity.class).putExtra("type", 0);
        ShopConsigneeManagerActivity manager = Robolectric.buildActivity(ShopConsigneeManagerActivity.class, start).setup().get();
        manager.findViewById(R.id.create_btn).performClick();
        Intent adding = shadowOf(manager).getNextStartedActivityForResult().intent;
        ShopConsigneeAddActivity activity = Robolectric.buildActivity(ShopConsigneeAddActivity.class, adding).setup().get();
        ((EditText) activity.findViewById(R.id.consignee_edit)).setText("张三");
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("1380000");
        activity.findViewById(R.id.create_btn).performClick();
        assertEquals(app.getString(R.string.Input_11_phoneNumber), ShadowToast.getTextOfLatestToast());

        // The place picked here supplies the names from which the area ids asserted below are
        // filled.
        Rows.pickPlace(activity);
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.street_edit)).setText("1号");
        activity.findViewById(R.id.create_btn).performClick();
        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject saved = server.records("consignee").get(0);
        assertEquals("13800000000", saved.getString("phone"));
        assertEquals(BUYER, saved.getString("userId"));
        assertEquals(1, saved.getJSONObject("address").getIntValue("countryId"));
        assertEquals(440000, saved.getJSONObject("address").getIntValue("provinceId"));
        assertEquals(440300, saved.getJSONObject("address").getIntValue("cityId"));

        // The manager gets the add screen's result code with no data, then reloads its list, which
        // now holds the one saved address.
        shadowOf(manager).receiveResult(adding, shadowOf(activity).getResultCode(), null);
        assertEquals(1, rows(manager, R.id.recyclerView));
    }

    /** Paying face to face hands the order to the store and opens its detail. */
    @Test
    public void facePayOpensTheOrderDetail() throws Exception {
        order("o1", OrderStatusEnum.INITED.getSatuts());
        // The detail is handed over in memory, with a store whose pay config has pay type "0". The
        // first row of the pay-way list is the one clicked below.
        ShopOrderDetail detail = new ShopOrderDetail();
        detail.setId("o1");
        detail.setStoreUserId("20001");
        detail.setTotalAmt(10.0);
        ShopStore store = new ShopStore();
        store.setId("s1");
        store.setUserId("20001");
        store.setStoreName("好味店");
        ShopStore.PayConfig payConfig = new ShopStore.PayConfig();
        payConfig.setPayType("0");
        store.setPayConfig(payConfig);
        detail.setStore(store);
        OrderPayActivity activity = Robolectric.buildActivity(OrderPayActivity.class,
                new Intent(app, OrderPayActivity.class).putExtra("shoporder_detail", detail)).setup().get();
        RecyclerView ways = activity.findViewById(R.id.recyclerView);
        layout(ways);
        ways.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_submit).performClick();
        // Paying face to face moves the seeded order from INITED to COMMITED on the server.
        assertTrue(StandIn.await(() -> server.records("shop/order").get(0).getIntValue("status") == OrderStatusEnum.COMMITED.getSatuts()));
        assertEquals(ShopOrderDetailActivity.class.getName(), opened(activity).getComponent().getClassName());
    }

    /** The buyer's orders are listed by status. */
    @Test
    public void ownOrdersAreListed() throws Exception {
        // The raw status 0 is seeded directly. The check only needs at least one row in the
        // right-hand list.
        add("shop/order", "id", "o1", "storeId", "s1", "storeName", "好味店", "storeUserId", "20001", "status", 0, "totalAmt", 10.0,
                "details", new JSONArray());
        ShopOrderActivity activity = Robolectric.buildActivity(ShopOrderActivity.class, new Intent(app, ShopOrderActivity.class)).setup().get();
        assertTrue(rows(activity, R.id.rightRecyclerView) >= 1);
    }

    /** One order's detail shows its number; calling a store without phone is refused. */
    @Test
    public void orderDetailShowsTheOrder() throws Exception {
        // The seeded store has no phone, which is what makes the call below refused.
        order("o1", OrderStatusEnum.SENT.getSatuts());
        Intent start = new Intent(app, ShopOrderDetailActivity.class).putExtra("orderId", "o1").putExtra("userId", "20001");
        ShopOrderDetailActivity activity = Robolectric.buildActivity(ShopOrderDetailActivity.class, start).setup().get();
        assertTrue(StandIn.await(() -> "NO-o1".equals(((TextView) activity.findViewById(R.id.tv_orderNo)).getText().toString())));
        activity.findViewById(R.id.iv_phone).performClick();
        assertEquals("电话异常，无法联系", ShadowToast.getTextOfLatestToast());
    }

    /** The refund form as the line picker opens it for the picked lines of the order, or null. */
    private Intent pickForRefund(JSONObject order, int line) throws InterruptedException {
        // Converts the record to a ShopOrder and passes the order and a copy of its details to the
        // selector. The helper clicks row `line` and confirms, then waits until loading ends. It
        // returns the next started intent, which is null when the server refused.
        ShopOrder picked = order.toJavaObject(ShopOrder.class);
        Intent start = new Intent(app, ShopRefundItemSelectorActivity.class).putExtra("shoporder", picked)
                .putExtra("details", new ArrayList<>(picked.getDetails()));
        ShopRefundItemSelectorActivity selector = Robolectric.buildActivity(ShopRefundItemSelectorActivity.class, start).setup().get();
        RecyclerView lines = selector.findViewById(R.id.recyclerView);
        layout(lines);
        lines.getChildAt(line).performClick();
        selector.findViewById(R.id.sure_btn).performClick();
        assertTrue(StandIn.await(() -> !LoadingHelper.isShowing()));
        return shadowOf(selector).getNextStartedActivity();
    }

    /** The picked line is checked with the server, whose answer opens the form; a refund needs a reason, then it is sent. */
    @Test
    public void refundIsAppliedWithAReason() throws Exception {
        // Order o1 has a single line, so picking it returns every line, and refundServiceFee comes
        // back true.
        Intent start = pickForRefund(order("o1", OrderStatusEnum.SENT.getSatuts()), 0);
        assertEquals(ShopRefundApplyActivity2.class.getName(), start.getComponent().getClassName());
        // The order's only line goes back, so its fees go with it.
        assertTrue(start.getBooleanExtra("refundServiceFee", false));
        ShopRefundApplyActivity2 activity = Robolectric.buildActivity(ShopRefundApplyActivity2.class, start).setup().get();
        // Submitting before a reason is chosen only shows the hint toast.
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals(app.getString(R.string.hint_select_refund_reason), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.refund_reason_select_rl).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_cause);
        layout(list);
        // The first reason in the dialog is picked, and the form shows its text.
        list.getChildAt(0).findViewById(R.id.tv_content).performClick();
        assertEquals("计划有变，不想要了", ((TextView) activity.findViewById(R.id.refund_reason_tv)).getText().toString());
        activity.findViewById(R.id.submit_btn).performClick();
        // One refund record is created, after which the form closes.
        assertTrue(StandIn.await(() -> server.records("refund").size() == 1));
        assertTrue(StandIn.await(activity::isFinishing));
    }

    /** The fees go back only with the last lines left; a line already in refund is refused. */
    @Test
    public void refundLinesAreCheckedWithTheServer() throws Exception {
        JSONObject stored = order("o1", OrderStatusEnum.SENT.getSatuts());
        stored.put("details", new JSONArray(java.util.Arrays.asList(stored.getJSONArray("details").get(0),
                json("id", "d2", "itemId", "i2", "itemName", "汤圆", "salesQty", 1))));
        // With d1 and d2 in the order, picking only d2 leaves d1, so the fee flag must be false.
        // The default of true makes a missing extra fail too.
        assertTrue(!pickForRefund(stored, 1).getBooleanExtra("refundServiceFee", true));

        // The screen still offers a line that meanwhile went into refund on the server.
        JSONObject shown = JSON.parseObject(stored.toJSONString());
        stored.getJSONArray("details").getJSONObject(0).put("refundStatus", 1);
        assertEquals(null, pickForRefund(shown, 0));
        assertEquals("所选商品不可退款", ShadowToast.getTextOfLatestToast());
    }

    /** The returned goods are shipped with number, carrier and phone, each checked in turn. */
    @Test
    public void returnedGoodsAreShipped() throws Exception {
        // The detail carries refund order r1, which the shipping request is expected to send.
        Intent start = new Intent(app, ShopOrderReturnLogisticsActivity.class).putExtra("shoporder", shopOrder()).putExtra("detail", line());
        ShopOrderReturnLogisticsActivity activity = Robolectric.buildActivity(ShopOrderReturnLogisticsActivity.class, start).setup().get();
        // The checks run in order: number, then carrier, then phone. Each submit fills one more
        // field and sees the next hint.
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals(app.getString(R.string.hint_shop_order_logistics_com), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.logistics_com_edit)).setText("SF123");
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals(app.getString(R.string.hint_select_Logistics), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.logistics_comName_select_rl).performClick();
        Intent companies = shadowOf(activity).getNextStartedActivityForResult().intent;
        LogisticsCompany sf = new LogisticsCompany();
        sf.setName("顺丰");
        sf.setNum("SF");
        // The carrier picker is answered with a company bean under extra_logistics_company.
        shadowOf(activity).receiveResult(companies, Activity.RESULT_OK, new Intent().putExtra("extra_logistics_company", sf));
        ((EditText) activity.findViewById(R.id.refund_phone_edit)).setText("13800000000");
        activity.findViewById(R.id.submit_btn).performClick();
        assertTrue(StandIn.await(() -> server.records("shop/refund/send").size() == 1));
        JSONObject sent = server.records("shop/refund/send").get(0);
        // The typed number travels as newNum, together with the detail's refund order id.
        assertEquals("SF123", sent.getString("newNum"));
        assertEquals("r1", sent.getString("refundOrderId"));
    }

    /** An appraisal of a finished order is published. */
    @Test
    public void appraisalIsPublished() throws Exception {
        order("o1", OrderStatusEnum.FINISHED.getSatuts());
        Intent start = new Intent(app, SendAppraiseActivity.class).putExtra("storeUserId", "20001").putExtra("orderId", "o1");
        SendAppraiseActivity activity = Robolectric.buildActivity(SendAppraiseActivity.class, start).setup().get();
        // Publishing waits until the screen has loaded the order together with its details.
        assertTrue(StandIn.await(() -> field(activity, "order") != null && ((ShopOrder) field(activity, "order")).getDetails() != null));
        activity.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(() -> app.getString(R.string.tip_public_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, server.records("send/appraise").size());
    }

    /** Appraisals, merchant side: each appraisal tab shows its placeholder row. */
    @Test
    public void merchantAppraisalTabShowsItsRow() {
        // No appraisals are seeded, so the single child is the tab's placeholder row.
        MyAppraiseActivity screen = Robolectric.buildActivity(MyAppraiseActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
    }
}
