package com.evvitor.im.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * J87: WeChat hands the app an authorisation code to bind the signed-in account to WeChat.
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

    /** What the WeChat SDK hands the entry screen after the user allowed the binding. */
    private WXEntryActivity bindWith(String code) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.state = "band";
        resp.code = code;
        activity.onResp(resp);
        return activity;
    }

    @Test
    public void bindsTheAccountToTheWeChatUser() throws Exception {
        server.add("wx/oauth", JSON.parseObject("{\"code\":\"c-1\",\"openid\":\"o-1\",\"unionid\":\"un-1\"}"));
        WXEntryActivity activity = bindWith("c-1");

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
        WXEntryActivity activity = bindWith("c-2");

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_bind_server_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("bind/account").isEmpty());
        assertEquals("err", result.value);
    }
}
