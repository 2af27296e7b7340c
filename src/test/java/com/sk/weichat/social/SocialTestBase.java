/*
 * Prepares each social test: startServer clears, by reflection, the static instance field of each
 * listed DAO and of XmppManager, starts the server through StandIn.start(), initialises the toast
 * library and saves user 10001 as the signed-in session, and stopServer stops the server
 * afterwards. The user helper registers an account with the server and returns the record the
 * server hands back. The friend helper keeps a contact owned by ME in FriendDao. Both helpers need
 * startServer to have run first: user goes through server, and friend goes through the DAO just
 * reset.
 */
package com.sk.weichat.social;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.LabelDao;
import com.sk.weichat.dao.RoomMemberDao;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.xmpp.XmppManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared set-up of the social tests: the server stand-in and a signed-in user (10001, 小王) whom
 * the stand-in knows by the token token-1; the singletons of an earlier test's application
 * (DAOs, XmppManager) are dropped first.
 */
public abstract class SocialTestBase {
    /**
     * Owner id for the saved login and for every Friend that friend() makes, so each contact
     * belongs to the signed-in user.
     */
    protected static final String ME = "10001";
    protected StandInServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        for (Class<?> singleton : new Class<?>[]{ChatMessageDao.class, FriendDao.class, ContactDao2.class,
                LabelDao.class, RoomMemberDao.class, XmppManager.class}) {
            // Each listed class must declare a static field named exactly instance, or
            // getDeclaredField throws NoSuchFieldException and set-up fails; setting it to null
            // keeps the singleton from carrying over between tests.
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Started before saveLogin below, because user() adds the account through server.
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // MyApplication does not yet hand itself to the toast library; the screens need it.
        ToastUtils.init(app);
        UserSession.getInstance(app).saveLogin(user(ME, "小王", "token-1"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected JSONObject user(String userId, String nickName, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("nickName", nickName);
        // The phone number is the id without its first character after a fixed prefix: 10001 gives
        // 13800000001.
        user.put("telephone", "1380000" + userId.substring(1));
        user.put("access_token", token);
        // The JSONObject that server.add returns is what saveLogin receives.
        return server.add("user", user);
    }

    /** A contact kept on the phone for the signed-in user; status 2 is a friend. */
    protected Friend friend(String userId, String nickName, int status) {
        Friend friend = new Friend();
        friend.setOwnerId(ME);
        friend.setUserId(userId);
        friend.setNickName(nickName);
        friend.setStatus(status);
        FriendDao.getInstance().createOrUpdateFriend(friend);
        return friend;
    }
}
