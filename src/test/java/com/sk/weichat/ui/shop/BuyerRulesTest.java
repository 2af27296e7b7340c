/*
 * Checks the rules beneath the buyer screens without any server records: how combo and add-on cart
 * lines turn into order rows and back, how an add-on choice is matched against a line, how fan
 * prices and cart totals are reached, when a store counts as open, how delivery ways are checked
 * and how scale barcodes are read. Each test builds its own beans through the two helpers, so no
 * state passes between tests. Robolectric runs them because the delivery check reports a refusal
 * as a toast.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.bean.enums.ScaleBarCodeEnum;
import com.sk.weichat.bean.enums.ValuationTypeEnum;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.ui.shop.util.ScaleBarCodeUtil;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ShopPriceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The cart, price, opening-hours and barcode rules the buyer jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerRulesTest {

    /**
     * Builds a cart line whose item id also serves as its name, so asserts and toasts can name a
     * line by its id.
     */
    private static ShopCart cart(String itemId, String type, double qty, double price) {
        ShopCart cart = new ShopCart();
        cart.setItemId(itemId);
        cart.setItemName(itemId);
        cart.setItemType(type);
        cart.setSalesQty(qty);
        cart.setSalesPrice(price);
        return cart;
    }

    /**
     * Every add-on built here shares the add-on group "addt-1", and its item id gets the "add-"
     * prefix so it never equals a main item id.
     */
    private static ShopCart addOn(String addtItemId, double qty, double price) {
        ShopCart sub = cart("add-" + addtItemId, "G", qty, price);
        sub.setAddtId("addt-1");
        sub.setAddtItemId(addtItemId);
        return sub;
    }

    /** Cart lines become order rows (main row, then its sub rows by groupId) and back. */
    @Test
    public void comboCartBecomesOrderRowsAndBack() {
        ShopCart combo = cart("meal", "G", 3, 20);
        ShopCart choice = cart("cola", "G", 2, 1);
        choice.setComboId("c1");
        choice.setComboItemId("cola");
        combo.setSubItems(new ArrayList<>(Arrays.asList(choice, addOn("ice", 1, 0.5))));
        ShopCart plain = cart("bread", "N", 1, 5);

        // Two cart lines give four rows: the meal's main row "M", its combo choice "S", its add-on
        // "A", then the plain bread row, which has no level.
        List<ShopOrder.Detail> rows = ShopCartUtil.toOrderDetails(Arrays.asList(combo, plain));
        assertEquals(4, rows.size());
        assertEquals("M", rows.get(0).getItemLevel());
        assertEquals("S", rows.get(1).getItemLevel());
        assertEquals("A", rows.get(2).getItemLevel());
        // The sub rows carry the total quantity: 2 per meal for 3 meals.
        assertEquals(6, rows.get(1).getSalesQty(), 0);
        assertEquals("0", rows.get(2).getGroupId());
        assertNull(rows.get(3).getItemLevel());

        // The add-on row needs a name before merging, because the merged view labels add-ons by
        // that name.
        rows.get(2).setAddtItemName("加冰");
        // Merging folds the sub rows back under their main row, leaving two rows; the choice shows
        // its total 2 × 3 = 6 and the add-on its total 1 × 3 = 3.
        List<ShopOrder.Detail> shown = ShopCartUtil.mergeOrderDetails(rows);
        assertEquals(2, shown.size());
        assertEquals(Collections.singletonList("cola x6"), shown.get(0).getSpecs());
        assertEquals(Collections.singletonList("加冰 x3"), shown.get(0).getAddItems());

        ShopOrderDetail order = new ShopOrderDetail();
        order.setDetails(ShopCartUtil.toOrderDetails(Arrays.asList(combo, plain)));
        ShopStore store = new ShopStore();
        store.setId("s1");
        // Back to cart lines: the sub quantity 6 is divided by the 3 meals to give 2 per meal
        // again, and each line takes the id of the store passed in.
        List<ShopCart> again = ShopCartUtil.toCartList(order, store);
        assertEquals(2, again.size());
        assertEquals(2, again.get(0).getSubItems().get(0).getSalesQty(), 0);
        assertEquals("s1", again.get(1).getStoreId());
    }

    /** A cart line with the same add-ons counts as the same line, other amounts do not. */
    @Test
    public void addOnChoiceIsComparedByItemAndAmount() {
        ShopCart line = cart("tea", "N", 1, 8);
        line.setSubItems(new ArrayList<>(Collections.singletonList(addOn("pearl", 2, 1))));
        ShopItem.Addt addt = new ShopItem.Addt();
        addt.setId("addt-1");
        ShopItem.AddtItem item = new ShopItem.AddtItem();
        item.setId("pearl");
        item.setSalesCount(2);
        addt.setAddtItems(new ArrayList<>(Collections.singletonList(item)));
        List<ShopItem.Addt> choice = Collections.singletonList(addt);

        // The line already holds pearl at 2, so a choice of pearl at 2 gives false; the same
        // add-on at 3 gives true.
        assertFalse(ShopCartUtil.isAddtSelectionValid(line, choice, "tea"));
        item.setSalesCount(3);
        assertTrue(ShopCartUtil.isAddtSelectionValid(line, choice, "tea"));
    }

    /** Fan prices: the best price the buyer's intimacy reaches, else the plain price. */
    @Test
    public void fanPriceIsTheBestReachedLevel() {
        ShopItem.Sku sku = new ShopItem.Sku();
        sku.setSalesPrice(10.0);
        ShopItem.Sku.FansPrice low = new ShopItem.Sku.FansPrice();
        low.setIntimacy(1);
        low.setPrice(9);
        ShopItem.Sku.FansPrice high = new ShopItem.Sku.FansPrice();
        high.setIntimacy(5);
        high.setPrice(8);
        sku.setFansPrices(Arrays.asList(low, high));
        List<ShopItem.Sku> skus = Collections.singletonList(sku);

        // With no intimacy the plain price 10 holds; intimacy 3 reaches only the level needing 1,
        // giving 9; intimacy 7 reaches both levels and the lower price 8 wins.
        assertEquals(10.0, ShopPriceUtils.computeFanPriceBySku(skus, null), 0);
        assertEquals(9.0, ShopPriceUtils.computeFanPriceBySku(skus, 3L), 0);
        assertEquals(8.0, ShopPriceUtils.computeFanPriceBySku(skus, 7L), 0);
    }

    /** Weighed goods pay add-ons once, counted goods per unit. */
    @Test
    public void cartTotalCountsAddOnsPerUnitUnlessWeighed() {
        ShopCart counted = cart("cake", "N", 2, 10);
        counted.setSubItems(new ArrayList<>(Collections.singletonList(addOn("cream", 1, 3))));
        // Counted goods pay the add-on per unit: 2 × (10 + 3) = 26.
        assertEquals(26.0, ShopPriceUtils.computeCartTotal(counted, null, 2), 0.001);

        ShopCart weighed = cart("beef", "N", 1.5, 40);
        weighed.setMeasureFlag(ValuationTypeEnum.WEIGHT.getValue());
        weighed.setSubItems(new ArrayList<>(Collections.singletonList(addOn("bag", 1, 1))));
        // Weighed goods pay the add-on once: 1.5 × 40 + 1 = 61.
        assertEquals(61.0, ShopPriceUtils.computeCartTotal(weighed, null, 1.5), 0.001);
    }

    /** A store whose open days leave out today is closed; no days means always open. */
    @Test
    public void storeIsClosedOnDaysItDoesNotOpen() {
        ShopStore store = new ShopStore();
        int today = DateUtils.isoDayOfWeek(System.currentTimeMillis());
        // today % 7 + 1 is always the day after today in ISO numbering, for example Sunday 7 gives
        // Monday 1 and Wednesday 3 gives Thursday 4, so the only open day is never today.
        store.setOpenDays(new ArrayList<>(Collections.singletonList(today % 7 + 1)));
        assertFalse(ShopTimeUtil.isOpenNow(store));
        store.setOpenDays(new ArrayList<>());
        // An empty open-day list does not close the store.
        assertTrue(ShopTimeUtil.isOpenNow(store));

        // A self-take-only range covering the whole day makes delivery unavailable.
        ShopStore.OpenTime allDay = new ShopStore.OpenTime();
        allDay.setFrom("00:00");
        allDay.setTo("23:59");
        allDay.setExpressType(0);
        store.setOpenTimes(new ArrayList<>(Collections.singletonList(allDay)));
        // The single range spans 00:00 to 23:59, so the result does not depend on when the test
        // runs.
        assertTrue(ShopTimeUtil.isOpenForExpress(store));
    }

    /** A line whose goods are not sent by the chosen way stops the order with its name. */
    @Test
    public void lineNotSupportingTheDeliveryWayIsRefused() {
        ShopCart fish = cart("鲜鱼", "N", 1, 30);
        fish.setExpressTypes(Collections.singletonList(ExpressTypeEnum.SELF.getType()));
        assertTrue(DistributionChecker.checkDistributionSupported(Collections.singletonList(fish), ExpressTypeEnum.SELF.getType()));
        // The fish lists only self-take, so checking it for delivery fails and the toast names the
        // line in brackets.
        assertFalse(DistributionChecker.checkDistributionSupported(Collections.singletonList(fish), ExpressTypeEnum.DELIVERY.getType()));
        assertEquals("[鲜鱼]不支持商家配送", ShadowToast.getTextOfLatestToast());
    }

    /** A weighed-goods code names the goods and carries the weight. */
    @Test
    public void scaleBarcodeGivesItemAndWeight() {
        String code = "2112345012504";
        // The code starts with prefix "21", so the five digits after it are the item code; prefix
        // "20" does not match and gives null.
        assertEquals("12345", ScaleBarCodeUtil.extractItemCode(code, "21"));
        assertNull(ScaleBarCodeUtil.extractItemCode(code, "20"));
        // Read as a weight, the digits after the item code give 1.25; read as an amount below, the
        // same digits give 12.5.
        assertEquals(1.25, ScaleBarCodeUtil.calcScaleAmount(code, ScaleBarCodeEnum.DIGIT_WEIGHT_13.getValue(), 2, 3, new ShopItem()), 0.0001);
        // A priced code for goods listed at 0 gives the code's price as the quantity, at 1 each.
        ShopItem unpriced = JSON.parseObject("{\"skus\":[{\"salesPrice\":0}]}", ShopItem.class);
        assertEquals(12.5, ScaleBarCodeUtil.calcScaleAmount(code, ScaleBarCodeEnum.DIGIT_AMOUNT_13.getValue(), 2, 3, unpriced), 0.0001);
        // calcScaleAmount also writes a price of 1 into the item's sku, so the item passed in is
        // changed by the call.
        assertEquals(1.00, unpriced.getSkus().get(0).getSalesPrice(), 0.0001);
    }
}
