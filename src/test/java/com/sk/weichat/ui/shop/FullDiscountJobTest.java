/*
 * Tests ShopItemFullDiscountActivity, which a bare host Activity opens through its static launch
 * helpers; Robolectric records the intent and the test builds the screen from it. The first test
 * edits a stored campaign's rate and checks the updated server record after saving. The second
 * opens a blank campaign, checks that save is refused without a rate, then picks dates with
 * Rows.pickDate and compares them with the campaign object in the activity's "campaign" field.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.util.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant changes the rate of a store-wide discount ("满折") campaign; the rate takes whole
 * numbers only.
 */
@RunWith(RobolectricTestRunner.class)
public class FullDiscountJobTest {
    private StandInServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // The host only captures the launch intent; both launch helpers need a starting Activity.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changesTheRateOfAStoreWideDiscount() throws Exception {
        long now = System.currentTimeMillis();
        // Campaign c2, type "2", at rate 90, running from now to now plus 86,400,000 ms (24 hours)
        // on all seven weekdays.
        JSONObject stored = server.add("campaign", JSON.parseObject("{\"campaignId\":\"c2\",\"campaignName\":\"全场九折\",\"campaignType\":\"2\",\"storeId\":\"s-1\","
                + "\"startDate\":" + now + ",\"endDate\":" + (now + 86_400_000) + ",\"limitRule\":\"1\",\"globalLimitRule\":\"1\",\"validType\":\"1\","
                + "\"validWeek\":[1,2,3,4,5,6,7],\"freeDeliveryFee\":false,\"discount\":{\"type\":0,\"discount\":90}}"));
        // The stored JSON is turned into the bean the screen edits.
        ShopItemFullDiscountActivity.launchForResult(host, JSON.toJavaObject(stored, CampaignDtoBean.class), MerchantStandIn.STORE_ID, 1, 7);
        ShopItemFullDiscountActivity discount = Robolectric.buildActivity(ShopItemFullDiscountActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        EditText rate = discount.findViewById(R.id.edt_discountRate);
        rate.setText("");
        // Appending through the Editable lets the field's own handling act on the typed text; the
        // dot is dropped and 85 remains, the whole-number rule from the class comment.
        rate.getText().append("8.5");
        assertEquals("85", rate.getText().toString());
        ((EditText) discount.findViewById(R.id.edt_acitivity_num)).setText("2");
        ((EditText) discount.findViewById(R.id.edt_goods_num)).setText("1");
        // The count fields are filled as well before saving.
        discount.findViewById(R.id.but_save).performClick();

        assertTrue(StandIn.await(discount::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(discount).getResultCode());
        // Still one record, so the save updated c2 instead of adding a campaign, and its name is
        // unchanged.
        assertEquals(1, server.records("campaign").size());
        assertEquals(85, server.records("campaign").get(0).getJSONObject("discount").getIntValue("discount"));
        assertEquals("全场九折", server.records("campaign").get(0).getString("campaignName"));
    }

    /** A new discount is refused without a rate; its start and end dates are picked from their rows. */
    @Test
    public void aNewDiscountNeedsARateAndGetsItsDates() {
        ShopItemFullDiscountActivity.launch(host, MerchantStandIn.STORE_ID, 0);
        ShopItemFullDiscountActivity discount = Robolectric.buildActivity(ShopItemFullDiscountActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) discount.findViewById(R.id.et_name)).setText("全场八折");
        // Only a name is entered, so the rate check refuses the save with its hint and sends
        // nothing.
        discount.findViewById(R.id.but_save).performClick();
        assertEquals(discount.getString(R.string.shop_item_discount_rate_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(discount.isFinishing());
        assertTrue(server.records("campaign").isEmpty());

        // Each pickDate call returns the day picked on that row in milliseconds.
        long start = Rows.pickDate(discount.findViewById(R.id.rl_activityTime), 0);
        long end = Rows.pickDate(discount.findViewById(R.id.rl_terminalTime), 1);
        CampaignDtoBean campaign = Rows.field(discount, "campaign");
        // The campaign's stored time goes through formatDate and parseDate with false, which keeps
        // only the formatted date, so it compares equal to the picked value.
        assertEquals(start, DateUtil.parseDate(DateUtil.formatDate(campaign.getStartDate(), false), false));
        assertEquals(end, DateUtil.parseDate(DateUtil.formatDate(campaign.getEndDate(), false), false));
    }
}
