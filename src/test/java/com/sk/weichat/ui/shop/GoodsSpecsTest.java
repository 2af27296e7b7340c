/*
 * Exercises the screens opened from the goods form under Robolectric: specs and SKUs, fan prices,
 * set meals, add-ons and attributes. Screens that return through setResult are read with
 * shadowOf(...).getResultIntent(), or their result is fed back to the caller with receiveResult.
 * FansPriceActivity instead posts an EventFanPrices on EventBus, which this test object stores in
 * onEvent while it is registered. A refused input is checked by awaiting the latest toast text and
 * by the screen staying unfinished. The full specs flow ends by reading the SKUs the server
 * recorded under "shop/item".
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.event.EventFanPrices;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Specs and SKUs with batch prices, fan prices, set meals and add-ons, and the
 * attributes of the goods: the screens the goods form opens, each handing its result back.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSpecsTest {
    private StandInServer server;
    /**
     * Holds the last EventFanPrices handed to onEvent. It is set only during the tests that
     * register this instance with EventBus.
     */
    private EventFanPrices fanPrices;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Subscribe
    public void onEvent(EventFanPrices event) {
        fanPrices = event;
    }

    /**
     * Builds a SKU with a single spec value and nothing else set. The value is wrapped in an
     * ArrayList because Arrays.asList alone is fixed-size.
     */
    private static ShopItem.Sku sku(String spec) {
        ShopItem.Sku sku = new ShopItem.Sku();
        sku.setSpecs(new ArrayList<>(Arrays.asList(spec)));
        return sku;
    }

    /**
     * Opens ShopSpecsActivity in edit mode for item i1, with one spec group holding 大 and 小 and
     * one SKU per value. The id i1 is what the self-link check later compares against.
     */
    private ShopSpecsActivity openSpecs() {
        ShopItem.ItemSpecs group = new ShopItem.ItemSpecs();
        group.setGroupName("杯型");
        group.setSpecs(new ArrayList<>(Arrays.asList("大", "小")));
        Intent intent = new Intent()
                .putExtra("datasClassify", new ArrayList<>(Arrays.asList(group)))
                .putExtra("skusData", new ArrayList<>(Arrays.asList(sku("大"), sku("小"))))
                .putExtra("itemId", "i1")
                .putExtra("isEdit", true);
        return Robolectric.buildActivity(ShopSpecsActivity.class, intent).setup().visible().get();
    }

    @Test
    public void pickedSpecsGiveNamedSkusThatTheGoodsIsSavedWith() throws Exception {
        // Two server spec groups with 2 values each, once both are picked, give 2 × 2 = 4 SKUs
        // with two specs apiece. The first SKU pairs the first value of each group, in group
        // order: 中杯 then 冰.
        server.add("item/specs", JSON.parseObject("{\"groupName\":\"杯型\",\"specs\":[\"中杯\",\"大杯\"]}"));
        server.add("item/specs", JSON.parseObject("{\"groupName\":\"温度\",\"specs\":[\"冰\",\"热\"]}"));
        ShopCategory category = new ShopCategory();
        category.setId("c1");
        category.setCateName("饮品");
        ShopItemAddActivity add = Robolectric.buildActivity(ShopItemAddActivity.class,
                new Intent().putExtra("shopcategory_before", category)).setup().visible().get();
        add.findViewById(R.id.specs_select_rl).performClick();
        Intent open = shadowOf(add).getNextStartedActivityForResult().intent;
        ShopSpecsActivity specs = Robolectric.buildActivity(ShopSpecsActivity.class, open).setup().visible().get();
        // Reads the private field fetchedSpecsList by reflection through Rows.field. The test
        // waits until both groups have loaded, so that the group dialog lists them.
        assertTrue(StandIn.await(() -> Rows.<List<?>>field(specs, "fetchedSpecsList").size() == 2));
        specs.findViewById(R.id.tv_add_specifications).performClick();
        Dialog groups = ShadowDialog.getLatestDialog();
        // Both groups are ticked in the dialog before it is confirmed.
        Rows.row(groups.findViewById(R.id.rv_specs), 0).findViewById(R.id.cb_content).performClick();
        Rows.row(groups.findViewById(R.id.rv_specs), 1).findViewById(R.id.cb_content).performClick();
        groups.findViewById(R.id.but_confirm).performClick();

        // The batch form sets price 9, market price 12, quantity 5 and availability on. Applying
        // it is what later makes every one of the four SKUs carry salesPrice 9.0.
        specs.findViewById(R.id.tv_batchSettings).performClick();
        Dialog batch = ShadowDialog.getLatestDialog();
        ((EditText) batch.findViewById(R.id.et_price)).setText("9");
        ((EditText) batch.findViewById(R.id.et_market_price)).setText("12");
        ((EditText) batch.findViewById(R.id.et_number)).setText("5");
        ((SwitchButton) batch.findViewById(R.id.mSbAvailable)).setChecked(true);
        batch.findViewById(R.id.tv_settings).performClick();
        // Saving finishes the specs screen. Its result Intent is then delivered to the goods form
        // with receiveResult under the same request Intent, open, as if it had returned from
        // startActivityForResult.
        specs.findViewById(R.id.tv_save).performClick();
        assertTrue(specs.isFinishing());
        shadowOf(add).receiveResult(open, Activity.RESULT_OK, shadowOf(specs).getResultIntent());

        ((EditText) add.findViewById(R.id.name_edit)).setText("拿铁");
        ((EditText) add.findViewById(R.id.itemCode_edit)).setText("6900000000017");
        add.findViewById(R.id.create_btn).performClick();
        // The latest toast text is the failure message, so a refused save shows why it was
        // refused.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), StandIn.await(add::isFinishing));
        // Reads the first record the server stored under shop/item, which is the goods just
        // created.
        JSONArray skus = server.records("shop/item").get(0).getJSONArray("skus");
        assertEquals(4, skus.size());
        for (int i = 0; i < skus.size(); i++) {
            assertEquals(2, skus.getJSONObject(i).getJSONArray("specs").size());
            assertEquals(9.0, skus.getJSONObject(i).getDoubleValue("salesPrice"), 0.001);
        }
        assertEquals("[\"中杯\",\"冰\"]", skus.getJSONObject(0).getJSONArray("specs").toJSONString());
    }

    @Test
    public void emptyBatchFormAndLinkingTheGoodsToItselfAreRefused() throws Exception {
        ShopSpecsActivity specs = openSpecs();
        specs.findViewById(R.id.tv_batchSettings).performClick();
        // Confirming the batch form with every field empty is refused with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_settings).performClick();
        assertTrue(StandIn.await(() -> "请填写需要批量设置的信息".equals(ShadowToast.getTextOfLatestToast())));

        RecyclerView skus = specs.findViewById(R.id.rv_whole);
        // The first SKU row's shop selector opens ShopManagerAllActivity. Returning a ShopItem
        // whose id equals the itemId extra, i1, must be refused with a toast.
        skus.getChildAt(0).findViewById(R.id.rl_selectShop).performClick();
        Intent pick = shadowOf(specs).getNextStartedActivity();
        assertEquals(ShopManagerAllActivity.class.getName(), pick.getComponent().getClassName());
        ShopItem self = new ShopItem();
        self.setId("i1");
        shadowOf(specs).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", new ArrayList<>(Arrays.asList(self))));
        assertTrue(StandIn.await(() -> "不能选择本身商品".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void fanPricesArePostedBackWithTheirPosition() throws Exception {
        // The instance is registered for the whole test and unregistered in finally, so a failed
        // assertion does not leave it subscribed for later tests.
        EventBus.getDefault().register(this);
        try {
            Intent intent = new Intent().putExtra("position", 1);
            FansPriceActivity prices = Robolectric.buildActivity(FansPriceActivity.class, intent).setup().visible().get();
            ((SwitchButton) prices.findViewById(R.id.sb_fansPrice)).setChecked(false);
            ((SwitchButton) prices.findViewById(R.id.sb_friendPrice)).setChecked(false);
            // With both the fan-price and friend-price switches off, saving is refused and the
            // screen stays open.
            prices.findViewById(R.id.tv_title_right).performClick();
            assertTrue(StandIn.await(() -> "粉丝价与亲友价最少得开启一个".equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(prices.isFinishing());

            ((SwitchButton) prices.findViewById(R.id.sb_fansPrice)).setChecked(true);
            RecyclerView fans = prices.findViewById(R.id.rv_fans);
            EditText price = fans.getChildAt(0).findViewById(R.id.salesPrice_edit);
            price.requestFocus();
            price.setText("15");
            prices.findViewById(R.id.tv_title_right).performClick();
            assertTrue(prices.isFinishing());
            // The posted event carries position 1 from the intent extra and one fan price of 15.0.
            // Its intimacy is expected to be 100, although the test typed none.
            assertEquals(1, fanPrices.position);
            assertEquals(1, fanPrices.fansPrices.size());
            assertEquals(15.0, fanPrices.fansPrices.get(0).getPrice(), 0.001);
            assertEquals(100, fanPrices.fansPrices.get(0).getIntimacy());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** A fan price set at the top of its intimacy range comes back as a fan price, not as a friend price. */
    @Test
    public void fanPriceAtTheTopOfItsIntimacyRangeStaysAFanPrice() throws Exception {
        EventBus.getDefault().register(this);
        try {
            FansPriceActivity prices = Robolectric.buildActivity(FansPriceActivity.class, new Intent()).setup().visible().get();
            ((SwitchButton) prices.findViewById(R.id.sb_fansPrice)).setChecked(true);
            ((SwitchButton) prices.findViewById(R.id.sb_friendPrice)).setChecked(false);
            RecyclerView fans = prices.findViewById(R.id.rv_fans);
            EditText price = fans.getChildAt(0).findViewById(R.id.salesPrice_edit);
            price.requestFocus();
            price.setText("15");
            EditText intimacy = fans.getChildAt(0).findViewById(R.id.et1);
            intimacy.requestFocus();
            // Sets intimacy to 200 on the same fan row as the 15 price.
            intimacy.setText("200");
            prices.findViewById(R.id.tv_title_right).performClick();
            assertTrue(prices.isFinishing());

            // The posted fan prices become the data extra of a new FansPriceActivity. The single
            // entry must land in rv_fans and leave rv_friend empty.
            Intent again = new Intent().putExtra("data", new ArrayList<>(fanPrices.fansPrices));
            FansPriceActivity reopened = Robolectric.buildActivity(FansPriceActivity.class, again).setup().visible().get();
            assertEquals(1, ((RecyclerView) reopened.findViewById(R.id.rv_fans)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.rv_friend)).getAdapter().getItemCount());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void setMealGroupsNeedANameAndComeBackWithPickedGoods() throws Exception {
        ShopSetMealAddActivity meal = Robolectric.buildActivity(ShopSetMealAddActivity.class).setup().visible().get();
        // Saving while the only group has a blank name is refused with a toast, and the screen
        // stays open.
        meal.findViewById(R.id.but_save).performClick();
        assertTrue(StandIn.await(() -> "套餐组名不能为空！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(meal.isFinishing());

        RecyclerView groups = meal.findViewById(R.id.rv_meal);
        EditText groupName = groups.getChildAt(0).findViewById(R.id.et_name);
        groupName.requestFocus();
        groupName.setText("主食");
        // The group's select button opens ShopManagerAllActivity. The returned goods, i9 with one
        // SKU, become the group's combo item.
        groups.getChildAt(0).findViewById(R.id.but_selete).performClick();
        Intent pick = shadowOf(meal).getNextStartedActivity();
        assertEquals(ShopManagerAllActivity.class.getName(), pick.getComponent().getClassName());
        ShopItem rice = new ShopItem();
        rice.setId("i9");
        rice.setItemName("米饭");
        rice.setSkus(new ArrayList<>(Arrays.asList(sku("大"))));
        shadowOf(meal).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<>(Arrays.asList(rice))));
        meal.findViewById(R.id.but_save).performClick();

        assertTrue(meal.isFinishing());
        // The result list is read back as a serializable extra, with an unchecked cast to a list
        // of combos.
        List<ShopItem.Combo> combos = (List<ShopItem.Combo>) shadowOf(meal).getResultIntent().getSerializableExtra("data");
        assertEquals("主食", combos.get(0).getName());
        assertEquals("i9", combos.get(0).getComboItems().get(0).getItemId());
    }

    /** A quantity begun with a decimal point is taken once it is a number. */
    @Test
    public void setMealQuantityMayStartWithADecimalPoint() {
        ShopSetMealAddActivity meal = Robolectric.buildActivity(ShopSetMealAddActivity.class).setup().visible().get();
        RecyclerView groups = meal.findViewById(R.id.rv_meal);
        // Adds a goods row to the first group. StoreSetupJobsTest.layout then lays out the outer
        // list so that the nested rv_shop has a child to read.
        groups.getChildAt(0).findViewById(R.id.but_add).performClick();
        StoreSetupJobsTest.layout(groups);
        RecyclerView items = groups.getChildAt(0).findViewById(R.id.rv_shop);
        EditText quantity = items.getChildAt(0).findViewById(R.id.et_seleteCount);
        quantity.requestFocus();
        // A lone "." is entered first and is not a number. Extending it to ".5" makes 0.5 reach
        // meal.combos.
        quantity.setText(".");
        quantity.setText(".5");
        assertEquals(0.5, meal.combos.get(0).getComboItems().get(0).getItemQty(), 0.001);
    }

    @Test
    public void addOnGroupsNeedAName() throws Exception {
        // Passes in a single Addt with nothing set, so saving is refused because the group name is
        // blank.
        ShopBurdeningAddActivity addOns = Robolectric.buildActivity(ShopBurdeningAddActivity.class,
                new Intent().putExtra("data", new ArrayList<ShopItem.Addt>(Arrays.asList(new ShopItem.Addt())))).setup().visible().get();
        addOns.findViewById(R.id.but_save).performClick();
        assertTrue(StandIn.await(() -> "加料组名不能为空！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(addOns.isFinishing());
    }

    /** An add-on group whose fixed-price switch the merchant turned off comes back off. */
    @Test
    public void addOnGroupKeepsItsFixedPriceSwitchOff() throws Exception {
        // The add-on group arrives with discount false. Its sb_fixed switch must show unchecked,
        // and the group must come back with getDiscount equal to Boolean.FALSE.
        ShopItem.Addt toppings = JSON.parseObject("{\"name\":\"小料\",\"discount\":false,\"addtItems\":[{\"addtName\":\"珍珠\",\"incPrice\":2}]}", ShopItem.Addt.class);
        ShopBurdeningAddActivity addOns = Robolectric.buildActivity(ShopBurdeningAddActivity.class,
                new Intent().putExtra("data", new ArrayList<>(Arrays.asList(toppings)))).setup().visible().get();
        RecyclerView groups = addOns.findViewById(R.id.rv_meal);
        assertFalse(((SwitchButton) groups.getChildAt(0).findViewById(R.id.sb_fixed)).isChecked());
        addOns.findViewById(R.id.but_save).performClick();

        assertTrue(addOns.isFinishing());
        List<ShopItem.Addt> back = (List<ShopItem.Addt>) shadowOf(addOns).getResultIntent().getSerializableExtra("data");
        assertEquals(Boolean.FALSE, back.get(0).getDiscount());
    }

    @Test
    public void attributesNeedANameAndComeBackWithTheirOptions() throws Exception {
        AddAttributeActivity attributes = Robolectric.buildActivity(AddAttributeActivity.class).setup().visible().get();
        // A row is added and saved at once, and the blank attribute name is refused.
        attributes.findViewById(R.id.tv_add_attribute).performClick();
        attributes.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(() -> "属性不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(attributes.isFinishing());

        RecyclerView rows = attributes.findViewById(R.id.recyclerView);
        // Waits until the new row is laid out before typing into it.
        assertTrue(StandIn.await(() -> rows.getChildCount() == 1));
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_attributeName)).setText("温度");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_attributeSelect)).setText("热");
        // iv_add takes the typed option into the attribute, so the result is group 温度 with the
        // options ["热"].
        rows.getChildAt(0).findViewById(R.id.iv_add).performClick();
        attributes.findViewById(R.id.tv_title_right).performClick();

        assertTrue(attributes.isFinishing());
        List<ShopItem.ItemAttr> back = (List<ShopItem.ItemAttr>) shadowOf(attributes).getResultIntent().getSerializableExtra("data");
        assertEquals("温度", back.get(0).getGroupName());
        assertEquals(Arrays.asList("热"), back.get(0).getAttrs());
    }

    /** An attribute renamed in its field comes back under the new name, with no option added. */
    @Test
    public void renamedAttributeComesBackUnderItsNewName() throws Exception {
        // One existing attribute is passed in. Only its name is edited, to 冰度, and the save
        // happens without iv_add being pressed.
        ShopItem.ItemAttr hot = JSON.parseObject("{\"groupName\":\"温度\",\"attrs\":[\"热\"]}", ShopItem.ItemAttr.class);
        AddAttributeActivity attributes = Robolectric.buildActivity(AddAttributeActivity.class,
                new Intent().putExtra("data", new ArrayList<>(Arrays.asList(hot)))).setup().visible().get();
        RecyclerView rows = attributes.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> rows.getChildCount() == 1));
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_attributeName)).setText("冰度");
        attributes.findViewById(R.id.tv_title_right).performClick();

        assertTrue(attributes.isFinishing());
        List<ShopItem.ItemAttr> back = (List<ShopItem.ItemAttr>) shadowOf(attributes).getResultIntent().getSerializableExtra("data");
        assertEquals("冰度", back.get(0).getGroupName());
    }
}
