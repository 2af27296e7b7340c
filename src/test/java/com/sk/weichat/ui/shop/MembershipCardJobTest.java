/*
 * Tests the member-card settings screen, which is opened with a ShopStore whose thirdType is given
 * as a string. Clicking a colour row and saving writes that colour as memberCard.bgColor on the
 * server's store record. The screen then finishes with RESULT_OK and returns the updated store as
 * shopstore_after. The other test covers the refusals: saving with no colour, and, for thirdType
 * "2", saving a colour with no level.
 */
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
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.member.MembershipCardSettingsActivity;
import com.sk.weichat.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant gives the store's member card a background colour.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipCardJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only the id s-1 has to match the server's store; the thirdType string decides whether a
     * level is required.
     */
    private MembershipCardSettingsActivity open(String thirdType) {
        ShopStore store = JSON.parseObject("{\"id\":\"s-1\",\"storeName\":\"小店\",\"thirdType\":\"" + thirdType + "\"}", ShopStore.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MembershipCardSettingsActivity.class);
        intent.putExtra("shopstore_before", store);
        return Robolectric.buildActivity(MembershipCardSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void savesThePickedColourOnTheStoresCard() throws Exception {
        MembershipCardSettingsActivity activity = open("1");
        // Row 2 must correspond to index 2 of StringUtils.getCardColors(), which the assertion
        // reads, so the list has to keep that order.
        Rows.row(Rows.list(activity), 2).performClick();
        activity.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String colour = StringUtils.getCardColors().get(2);
        // The colour is checked both on the server record and in the returned store, so that
        // callers get it without reloading.
        assertEquals(colour, server.records("shop/store").get(0).getJSONObject("memberCard").getString("bgColor"));
        ShopStore after = (ShopStore) shadowOf(activity).getResultIntent().getSerializableExtra("shopstore_after");
        assertEquals(colour, after.getMemberCard().getBgColor());
    }

    @Test
    public void aBackgroundAndForThirdPartyCardsALevelAreRequired() {
        // With thirdType "1" and no colour picked, saving shows the background hint.
        MembershipCardSettingsActivity plain = open("1");
        plain.findViewById(R.id.btn_save).performClick();
        assertEquals(plain.getString(R.string.membership_background_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(plain.isFinishing());

        // With thirdType "2", a picked colour alone is still refused with the level hint.
        MembershipCardSettingsActivity thirdParty = open("2");
        Rows.row(Rows.list(thirdParty), 0).performClick();
        thirdParty.findViewById(R.id.btn_save).performClick();
        assertEquals(thirdParty.getString(R.string.membership_level_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(thirdParty.isFinishing());
    }
}
