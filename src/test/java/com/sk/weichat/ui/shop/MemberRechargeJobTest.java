/*
 * Tests member-card recharge against a server holding one card for user m1 at store s-1 (store
 * user 20001) and one "recharge 100, get 10" rule. The recharge screen lists the rules that apply
 * to the card. Typing an amount fills the gift field from the rule that amount reaches, and the
 * recharge click posts and finishes the screen. The tests check the card's balances, the rule id
 * on the member/recharge record, and the refusals when the member or the amount is missing.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.ShopMemberBean;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.member.ShopMemberCardListActivity;
import com.sk.weichat.ui.me.member.ShopMemberRechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * At the counter the merchant recharges a member's card; the running "recharge 100, get 10"
 * rule adds the gift.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRechargeJobTest {
    private StandInServer server;
    /**
     * The seeded card record; the tests pass it as the bean extra through open.
     */
    private JSONObject card;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // Both balances start at "0", so the values asserted later come from one recharge alone.
        card = server.add("member/card", JSON.parseObject("{\"userId\":\"m1\",\"storeId\":\"s-1\",\"userStoreId\":\"20001\",\"storeUserId\":\"20001\","
                + "\"custName\":\"王女士\",\"custCode\":\"VIP0001\",\"thirdType\":0,\"balance\":{\"actBalance\":\"0\",\"freeBalance\":\"0\"}}"));
        // Start and end are both the setup time in milliseconds, written as strings; the tests
        // depend on the screen still offering this rule.
        long now = System.currentTimeMillis();
        server.add("recharge/activity", JSON.parseObject("{\"name\":\"充100送10\",\"rechargeAmt\":\"100\",\"freeAmt\":\"10\",\"storeUserId\":\"20001\","
                + "\"startTime\":\"" + now + "\",\"endTime\":\"" + now + "\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null member leaves out the bean extra, which is the case aMemberAndAnAmountAreRequired
     * uses.
     */
    private ShopMemberRechargeActivity open(JSONObject member) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMemberRechargeActivity.class);
        if (member != null) {
            intent.putExtra("bean", JSON.toJavaObject(member, ShopMemberBean.class));
        }
        return Robolectric.buildActivity(ShopMemberRechargeActivity.class, intent).setup().get();
    }

    @Test
    public void rechargesTheListedMembersCardWithTheRulesGift() throws Exception {
        // The card list needs no extras and must show the seeded card, found by its custCode
        // VIP0001.
        ShopMemberCardListActivity list = Robolectric.buildActivity(ShopMemberCardListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) Rows.list(list).getAdapter();
        assertTrue(StandIn.await(() -> cards.getData().size() == 1 && "VIP0001".equals(((ShopMemberBean) cards.getData().get(0)).getCustCode())));

        ShopMemberRechargeActivity recharge = open(card);
        // Waits for the rule row before typing, so that the gift field can be filled from it.
        assertTrue(StandIn.await(() -> Rows.list(recharge).getAdapter().getItemCount() == 1));
        ((EditText) recharge.findViewById(R.id.edt_recharge)).setText("150");
        // 150 reaches the rule's threshold of 100, and the gift is the rule's fixed 10, not scaled
        // to 15.
        assertEquals("10", ((EditText) recharge.findViewById(R.id.edt_giveaway_money)).getText().toString());
        recharge.findViewById(R.id.btn_recharge).performClick();

        assertTrue(StandIn.await(recharge::isFinishing));
        JSONObject balance = server.records("member/card").get(0).getJSONObject("balance");
        // The card ends with 150 paid in actBalance and 10 gift in freeBalance.
        assertEquals(150, balance.getIntValue("actBalance"));
        assertEquals(10, balance.getIntValue("freeBalance"));
    }

    @Test
    public void theRechargeCarriesTheRuleItsAmountReaches() throws Exception {
        ShopMemberRechargeActivity recharge = open(card);
        assertTrue(StandIn.await(() -> Rows.list(recharge).getAdapter().getItemCount() == 1));
        ((EditText) recharge.findViewById(R.id.edt_recharge)).setText("150");
        recharge.findViewById(R.id.btn_recharge).performClick();

        assertTrue(StandIn.await(recharge::isFinishing));
        // The rule's id is read back from the stored rule and must equal the activityId on the
        // recharge record.
        String rule = server.records("recharge/activity").get(0).getString("id");
        assertEquals(rule, server.records("member/recharge").get(0).getString("activityId"));
    }

    @Test
    public void aMemberAndAnAmountAreRequired() throws Exception {
        ShopMemberRechargeActivity none = open(null);
        none.findViewById(R.id.btn_recharge).performClick();
        assertEquals(none.getString(R.string.membership_card_tip), ShadowToast.getTextOfLatestToast());

        ShopMemberRechargeActivity noAmount = open(card);
        // Waits for loading, so that the click below meets a loaded card and no amount.
        assertTrue(MerchantStandIn.loaded());
        noAmount.findViewById(R.id.btn_recharge).performClick();
        assertEquals(noAmount.getString(R.string.membership_card_recharge_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(noAmount.isFinishing());
        // A refused recharge leaves actBalance at 0.
        assertEquals(0, server.records("member/card").get(0).getJSONObject("balance").getIntValue("actBalance"));
    }
}
