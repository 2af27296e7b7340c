package com.evvitor.im.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.redpacket.QuXianActivity;
import com.sk.weichat.ui.me.redpacket.WxPayBlance;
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
 * J87: WeChat hands the app an authorisation code to bind the signed-in account to WeChat, or to
 * withdraw to the bound WeChat user.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryJobTest {
    private StandInServer server;
    private WxResultEvent result;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        JSONObject user = JSON.parseObject("{\"userId\":\"10001\",\"nickName\":\"小王\",\"telephone\":\"8613800000000\","
                + "\"password\":\"pw-md5\",\"access_token\":\"t-1\"}");
        server.add("user", (Map<String, Object>) user);
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveLogin(user);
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
        resp.errCode = 0;
        resp.state = state;
        resp.code = code;
        activity.onResp(resp);
        return activity;
    }

    /** Types a six-digit pay password on the pay password sheet. */
    private static void enterPayPassword() {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gv_pass);
        for (int i = 0; i < 6; i++) {
            keys.getAdapter().getView(0, null, keys).findViewById(R.id.btNumber).performClick();
        }
    }

    /** Fen that left the wallet as withdrawals. */
    private long withdrawn() {
        long fen = 0;
        for (JSONObject bill : server.records("wallet/account/log")) {
            fen += bill.getIntValue("transType") == 2 ? bill.getLongValue("money") : 0;
        }
        return fen;
    }

    @Test
    public void bindsTheAccountToTheWeChatUser() throws Exception {
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-1\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        WXEntryActivity activity = authorised("band", "c-1");

        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject bound = server.records("bind/account").get(0);
        assertEquals("8613800000000", bound.getString("telephone"));
        assertEquals("2", bound.getString("type"));
        assertEquals("un-1", bound.getString("loginInfo"));
        assertEquals("ok", result.value);
    }

    @Test
    public void aWeChatUserWithoutUnionIdIsNotBound() throws Exception {
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-2\",\"openid\":\"o-2\"}"));
        WXEntryActivity activity = authorised("band", "c-2");

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_bind_server_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("bind/account").isEmpty());
        assertEquals("err", result.value);
    }

    /**
     * J87/J95: from the WeChat balance, a withdrawal authorised by the WeChat user bound to the
     * account takes the amount out of the wallet.
     */
    @Test
    public void withdrawsFromTheWalletToTheBoundWeChatUser() throws Exception {
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-1\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        WXEntryActivity binding = authorised("band", "c-1");
        assertTrue(StandIn.await(binding::isFinishing));
        server.add("wallet", JSON.parseObject("{\"walletId\":\"W1\",\"userId\":\"10001\"}"));
        server.add("wallet/account/log", JSON.parseObject("{\"walletId\":\"W1\",\"money\":5000,\"optType\":2,\"transType\":3}"));
        WxPayBlance purse = Robolectric.buildActivity(WxPayBlance.class).setup().get();
        assertTrue(StandIn.await(() -> UserSession.getInstance(RuntimeEnvironment.getApplication()).getSelf().getBalance() == 50.0));
        purse.findViewById(R.id.quxian).performClick();
        QuXianActivity amount = Robolectric.buildActivity(QuXianActivity.class, shadowOf(purse).getNextStartedActivity()).setup().get();
        ((EditText) amount.findViewById(R.id.tixianmoney)).setText("20");
        amount.findViewById(R.id.tixian).performClick();

        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-3\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        authorised("wechat_sdk_demo_test", "c-3");
        enterPayPassword();
        String done = RuntimeEnvironment.getApplication().getString(R.string.tip_withdraw_success);
        assertTrue(StandIn.await(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2000, withdrawn());
    }

    @Test
    public void aWeChatUserNotBoundToTheAccountWithdrawsNothing() throws Exception {
        server.add("wallet", JSON.parseObject("{\"walletId\":\"W1\",\"userId\":\"10001\"}"));
        server.add("wallet/account/log", JSON.parseObject("{\"walletId\":\"W1\",\"money\":5000,\"optType\":2,\"transType\":3}"));
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-4\",\"openid\":\"o-4\",\"unionid\":\"un-4\"}"));
        authorised("wechat_sdk_demo_test", "c-4");
        enterPayPassword();
        assertTrue(StandIn.await(() -> "绑定服务器失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, withdrawn());
    }
}
