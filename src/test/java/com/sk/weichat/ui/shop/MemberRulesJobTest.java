/*
 * Creates a recharge rule on the add-rules screen, then checks that it is stored and listed on the
 * rules list screen. setUp starts the server before building the add screen. fill then types a
 * name, today's date for both start and end, a recharge of 100 and a gift of 10, and clicks save,
 * so the tests differ only in the name.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.MemberRulerBean;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.member.MemberRechargeAddRulesActivity;
import com.sk.weichat.ui.me.member.MemberRulesListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The merchant sets a "recharge 100, get 10" rule running today; it shows under 进行中.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRulesJobTest {
    private StandInServer server;
    /**
     * Built anew in setUp for each test, after the server and login are in place.
     */
    private MemberRechargeAddRulesActivity add;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        add = Robolectric.buildActivity(MemberRechargeAddRulesActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void fill(String name) {
        // The date uses the default time zone in yyyy-MM-dd. Setting start and end both to today
        // makes the rule current on the day the test runs, which the list check depends on.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ((EditText) add.findViewById(R.id.event_name_edit)).setText(name);
        ((TextView) add.findViewById(R.id.tv_start_time)).setText(today);
        ((TextView) add.findViewById(R.id.tv_end_time)).setText(today);
        ((EditText) add.findViewById(R.id.recharge_money_edt)).setText("100");
        ((EditText) add.findViewById(R.id.giveaway_money_edt)).setText("10");
        // Save is the last step, so every call to fill is a single save attempt.
        add.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void aRuleRunningTodayIsListedAsRunning() throws Exception {
        fill("充100送10");

        assertTrue(StandIn.await(add::isFinishing));
        // Exactly one record: one save must create one rule.
        List<JSONObject> rules = server.records("recharge/activity");
        assertEquals(1, rules.size());
        // Both amounts are stored as the strings typed, "100" and "10".
        assertEquals("100", rules.get(0).getString("rechargeAmt"));
        assertEquals("10", rules.get(0).getString("freeAmt"));

        // Built after the save, so its first load already includes the new rule; the check reads
        // the adapter's data as MemberRulerBean items.
        MemberRulesListActivity list = Robolectric.buildActivity(MemberRulesListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> running = (BaseQuickAdapter<?, ?>) Rows.list(list).getAdapter();
        assertTrue(StandIn.await(() -> running.getData().size() == 1 && running.getData().get(0) instanceof MemberRulerBean
                && "充100送10".equals(((MemberRulerBean) running.getData().get(0)).getName())));
    }

    @Test
    public void aRuleNeedsAName() {
        // With an empty name, save shows the name hint as a toast, keeps the screen open and
        // stores nothing.
        fill("");
        assertEquals(add.getString(R.string.membership_card_event_name_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(server.records("recharge/activity").isEmpty());
    }
}
