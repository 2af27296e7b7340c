/*
 * Drives the promotion screens of store s-1 from a bare host activity. The static start methods
 * launch from host, and the test rebuilds each launched intent as a real activity.
 * editsAListedPromotion seeds a running campaign, opens it from SalesPromotionListActivity and
 * saves a new name through ShopItemAddSalesPromotionActivity. The other test checks save-time
 * validation of a new promotion. Both check the campaign records the server keeps.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.binding.ActivitySalesPromotionListBinding;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant renames a running limited-time promotion from the promotion list.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesPromotionJobTest {
    private StandInServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // A plain activity that only serves as the caller of the start methods, so the intents it
        // starts can be read back.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the promotion screen from the intent that start created, carrying the store id.
     */
    private ShopItemAddSalesPromotionActivity newPromotion() {
        ShopItemAddSalesPromotionActivity.start(host, MerchantStandIn.STORE_ID);
        Intent start = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ShopItemAddSalesPromotionActivity.class, start).setup().get();
    }

    @Test
    public void editsAListedPromotion() throws Exception {
        // Starts one hour before now and ends one hour after, so the campaign is running.
        long now = System.currentTimeMillis();
        server.add("campaign", JSON.parseObject("{\"campaignId\":\"c1\",\"campaignName\":\"周末特价\",\"campaignType\":\"7\",\"storeId\":\"s-1\","
                + "\"startDate\":" + (now - 3600_000) + ",\"endDate\":" + (now + 3600_000) + ",\"limitRule\":\"1\",\"validType\":\"1\","
                + "\"validWeek\":[1,2,3,4,5,6,7],\"special\":{\"isBuyGeneralItem\":true},"
                + "\"limitItems\":[{\"shopItemId\":\"i1\",\"shopItemName\":\"可乐\",\"skus\":[{\"skuid\":\"k1\",\"price\":3}]}]}"));
        SalesPromotionListActivity.start(host, MerchantStandIn.STORE_ID);
        SalesPromotionListActivity list = Robolectric.buildActivity(SalesPromotionListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The list has no id, so it is read from the screen's binding field.
        RecyclerView campaigns = Rows.<ActivitySalesPromotionListBinding>field(list, "binding").recyclerView;
        assertTrue(StandIn.await(() -> campaigns.getAdapter().getItemCount() == 1));
        Rows.row(campaigns, 0).performClick();
        // Tapping a row opens the edit screen for a result.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        ShopItemAddSalesPromotionActivity promotion = Robolectric.buildActivity(ShopItemAddSalesPromotionActivity.class, edit).setup().get();

        ((EditText) promotion.findViewById(R.id.et_name)).setText("周末五折");
        promotion.findViewById(R.id.but_save).performClick();

        assertTrue(StandIn.await(promotion::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(promotion).getResultCode());
        // Still one record, so saving changed the listed campaign and added no new one.
        assertEquals(1, server.records("campaign").size());
        assertEquals("周末五折", server.records("campaign").get(0).getString("campaignName"));
        // statusDesc still gives the running state after the save.
        assertEquals("进行中", server.records("campaign").get(0).getString("statusDesc"));
    }

    @Test
    public void aNewPromotionNeedsANameAndAnActivityTime() {
        ShopItemAddSalesPromotionActivity promotion = newPromotion();
        // On an empty form, the name hint comes first.
        promotion.findViewById(R.id.but_save).performClick();
        assertEquals(promotion.getString(R.string.shop_item_promotion_name_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) promotion.findViewById(R.id.et_name)).setText("周末特价");
        ((EditText) promotion.findViewById(R.id.edt_acitivity_num)).setText("5");
        // With a name and a count set but no activity time, the time hint follows.
        promotion.findViewById(R.id.but_save).performClick();
        assertEquals(promotion.getString(R.string.shop_item_activity_time_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(promotion.isFinishing());
        // Neither refused save reached the server.
        assertTrue(server.records("campaign").isEmpty());
    }
}
