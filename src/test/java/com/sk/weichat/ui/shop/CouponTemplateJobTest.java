/*
 * Covers creating a coupon template from the shop manager hub. The save test follows the hub's
 * add-coupon entry into the add screen and fills the form through its data binding. It picks both
 * dates with Rows.pickDate, which returns the chosen value, then saves and opens the template list
 * to see the new template loaded back. The validation test starts the add screen directly and
 * checks the order in which missing fields are reported.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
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
 * The merchant adds a coupon template with its dates, and the template list shows it.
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
    public void savesANewTemplateWithItsDatesAndListsIt() throws Exception {
        ShopManagerActivity hub = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        hub.findViewById(R.id.ll_shop_add_coupon).performClick();
        ShopAddCouponActivity add = Robolectric.buildActivity(ShopAddCouponActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The inputs are reached through the activity's binding, fetched from its field named
        // "binding".
        ShopAddCouponBinding form = Rows.field(add, "binding");
        form.nameInput.setText("满50减5");
        form.aboveInput.setText("50");
        form.moneyInput.setText("5");
        form.quantityInput.setText("100");
        form.enableDayAltInput.setText("7");
        // The values pickDate returns must match startDate and endDate in the saved record, so the
        // dates are checked as sent and not as displayed.
        long start = Rows.pickDate(add.findViewById(R.id.rl_start_time), 0);
        long end = Rows.pickDate(add.findViewById(R.id.rl_end_time), 1);
        add.findViewById(R.id.btn_save).performClick();

        // Passing the latest toast as the failure message means a rejected save reports its
        // validation text instead of a bare failed wait.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), StandIn.await(add::isFinishing));
        JSONObject saved = server.records("shop/coupon").get(0);
        assertEquals(start, saved.getLongValue("startDate"));
        assertEquals(end, saved.getLongValue("endDate"));
        // A newly built list screen fetches from the server, so finding the template there shows
        // the save round-trips.
        ShopCouponTemplateListActivity list = Robolectric.buildActivity(ShopCouponTemplateListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> templates = (BaseQuickAdapter<?, ?>) Rows.list(list).getAdapter();
        // The list parses server data into CouponDto; the type and name checks confirm the
        // template came back intact.
        assertTrue(StandIn.await(() -> templates.getData().size() == 1 && templates.getData().get(0) instanceof CouponDto
                && "满50减5".equals(((CouponDto) templates.getData().get(0)).getName())));
    }

    @Test
    public void aNewTemplateNeedsANameThenAThreshold() {
        ShopAddCouponActivity add = Robolectric.buildActivity(ShopAddCouponActivity.class).setup().get();
        add.findViewById(R.id.btn_save).performClick();
        // With an empty form the name is reported first.
        assertEquals(add.getString(R.string.shop_item_promotion_name_hint), ShadowToast.getTextOfLatestToast());
        Rows.<ShopAddCouponBinding>field(add, "binding").nameInput.setText("满50减5");
        add.findViewById(R.id.btn_save).performClick();
        // Once the name is set, the threshold is reported next, so a blank form never gets past
        // these two checks to the rest of the fields.
        assertEquals(add.getString(R.string.shop_coupon_full_reduction_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither rejected save closed the screen or sent a template to the server.
        assertTrue(server.records("shop/coupon").isEmpty());
    }
}
