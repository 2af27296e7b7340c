/*
 * Checks the WeChat entry screen against a test server, with the app already signed in. The
 * binding case ("band") should store a bind/account record built from the WeChat unionid. The
 * withdrawal case ("withdraw") should cut the store wallet's shown amount only when the WeChat
 * user is the bound one. Results are read from the server's records, the toasts and the
 * WxResultEvent posted on EventBus.
 */
package com.evvitor.im.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.wallet.WalletActivity;
import com.sk.weichat.ui.me.wallet.WithdrawalActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * WeChat hands the app an authorisation code to bind the signed-in account to WeChat, or to
 * withdraw to the bound WeChat user.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryJobTest {
    /**
     * Started fresh for each test. add seeds what it answers, and records shows what the app
     * stored.
     */
    private StandInServer server;
    /**
     * Last WxResultEvent heard. Its value is "ok" after a successful binding and "err" after a
     * failed one.
     */
    private WxResultEvent result;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        JSONObject user = JSON.parseObject("{\"userId\":\"10001\",\"nickName\":\"小王\",\"telephone\":\"8613800000000\","
                + "\"password\":\"pw-md5\",\"access_token\":\"t-1\"}");
        // The same user is on the server and saved as the session's login, so requests carry
        // access_token t-1 and the app treats the user as signed in.
        server.add("user", (Map<String, Object>) user);
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveLogin(user);
        // Registered so onEvent records the entry screen's result. tearDown unregisters it, so the
        // next test's instance is the only subscriber.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(WxResultEvent event) {
        result = event;
    }

    /** What the WeChat SDK hands the entry screen after the user allowed the binding ("band") or a withdrawal. */
    private WXEntryActivity authorised(String state, String code) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code, and state picks which job the entry screen
        // runs with code.
        resp.errCode = 0;
        resp.state = state;
        resp.code = code;
        activity.onResp(resp);
        return activity;
    }

    /** Types a six-digit pay password on the pay password sheet. */
    private static void enterPayPassword() {
        // The pay password sheet is the latest dialog shown.
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gv_pass);
        for (int i = 0; i < 6; i++) {
            // A fresh view for position 0 is made and clicked on each pass, so the password is six
            // presses of the first key.
            keys.getAdapter().getView(0, null, keys).findViewById(R.id.btNumber).performClick();
        }
    }

    @Test
    public void bindsTheAccountToTheWeChatUser() throws Exception {
        // The OAuth answer for code c-1 has a unionid, which the binding needs.
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-1\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        WXEntryActivity activity = authorised("band", "c-1");

        assertTrue(StandIn.await(activity::isFinishing));
        // The binding is stored with the signed-in user's telephone, type 2, and the unionid as
        // loginInfo.
        JSONObject bound = server.records("bind/account").get(0);
        assertEquals("8613800000000", bound.getString("telephone"));
        assertEquals("2", bound.getString("type"));
        assertEquals("un-1", bound.getString("loginInfo"));
        assertEquals("ok", result.value);
    }

    @Test
    public void aWeChatUserWithoutUnionIdIsNotBound() throws Exception {
        // An answer without unionid must end in the bind-failed toast, no bind/account record, and
        // an "err" event.
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-2\",\"openid\":\"o-2\"}"));
        WXEntryActivity activity = authorised("band", "c-2");

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_bind_server_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("bind/account").isEmpty());
        assertEquals("err", result.value);
    }

    /**
     * From the store wallet, a withdrawal authorised by the WeChat user bound to the
     * account takes the amount out of the store's withdrawable amount; more than it is refused.
     */
    @Test
    public void withdrawsFromTheStoreWalletToTheBoundWeChatUser() throws Exception {
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-1\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        // The account is bound to un-1 first, so the later withdrawal comes from the bound WeChat
        // user.
        WXEntryActivity binding = authorised("band", "c-1");
        assertTrue(StandIn.await(binding::isFinishing));
        server.add("wallet", JSON.parseObject("{\"walletId\":\"W1\",\"userId\":\"10001\"}"));
        server.records("user").get(0).put("storeId", "s-7");
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setStoreId("s-7");
        // A store record of 15345 shows as 153.45 on the wallet screen, which the await below
        // checks.
        server.add("wallet/records", JSON.parseObject("{\"storeId\":\"s-7\",\"transAmt\":\"15345\",\"trxTime\":\"2026-01-01 10:00:00\"}"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView shown = wallet.findViewById(R.id.myblance);
        assertTrue(StandIn.await(() -> "153.45".equals(shown.getText().toString())));
        wallet.findViewById(R.id.quxian).performClick();
        WithdrawalActivity amount = Robolectric.buildActivity(WithdrawalActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        EditText field = amount.findViewById(R.id.tixianmoney);
        field.setText("200");
        amount.findViewById(R.id.tixian).performClick();
        // 200 is more than the 153.45 available, so the amount screen refuses it with the
        // balance-not-enough toast before any WeChat step.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_balance_not_enough), ShadowToast.getTextOfLatestToast());
        field.setText("12.5");
        Thread.sleep(600);
        amount.findViewById(R.id.tixian).performClick();

        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-3\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        // Authorises with the same openid and unionid as the binding, so the withdrawal should go
        // through.
        authorised("withdraw", "c-3");
        enterPayPassword();
        String done = RuntimeEnvironment.getApplication().getString(R.string.tip_withdraw_success);
        assertTrue(StandIn.await(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        // After withdrawing 12.5, the shown amount becomes 153.45 − 12.5 = 140.95.
        assertTrue(StandIn.await(() -> "140.95".equals(shown.getText().toString())));
    }

    @Test
    public void aWeChatUserNotBoundToTheAccountWithdrawsNothing() throws Exception {
        server.add("wallet", JSON.parseObject("{\"walletId\":\"W1\",\"userId\":\"10001\"}"));
        server.records("user").get(0).put("storeId", "s-7");
        server.add("wallet/records", JSON.parseObject("{\"storeId\":\"s-7\",\"transAmt\":\"15345\"}"));
        // un-4 was never bound to the account, since this test has no "band" step.
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-4\",\"openid\":\"o-4\",\"unionid\":\"un-4\"}"));
        authorised("withdraw", "c-4");
        enterPayPassword();
        // The withdrawal is turned down with this toast text.
        assertTrue(StandIn.await(() -> "绑定服务器失败".equals(ShadowToast.getTextOfLatestToast())));
        // Only the seeded wallet record remains, so nothing was withdrawn.
        assertEquals(1, server.records("wallet/records").size());
    }
}
