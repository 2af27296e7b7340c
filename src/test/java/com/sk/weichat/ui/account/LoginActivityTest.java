/*
 * Signs in through LoginActivity against the server from StandIn.start(). setUp seeds that server
 * with one account whose stored password is Md5Utils.md5 of secret1, along with store ids. signIn
 * types the seeded phone number and a password, then taps the button. A right password must finish
 * the screen, start MainActivity and fill the session; a wrong one must leave the screen open and
 * show the server's message as a toast.
 */
package com.sk.weichat.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.util.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "10001");
        user.put("nickName", "小王");
        user.put("telephone", "13800000000");
        user.put("areaCode", "86");
        // Stored as the hash, so of the passwords these tests type, only secret1 is expected to
        // succeed.
        user.put("password", Md5Utils.md5("secret1"));
        user.put("storeId", "s-7");
        user.put("storeUserId", "10002");
        server.add("user", user);
        // Built after the account is added, so the account exists before any tap.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String password) {
        ((EditText) activity.findViewById(R.id.phone_numer_edit)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.password_edit)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void signsInAndOpensMainScreen() throws Exception {
        signIn("secret1");
        // Sign-in completes in the background; await polls until the screen is finishing.
        assertTrue(StandIn.await(() -> activity.isFinishing()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserSession session = UserSession.getInstance(activity);
        assertTrue(session.isLogin());
        assertEquals("10001", session.getUserId());
        assertEquals("小王", session.getSelf().getNickName());
        // The store ids come from the seeded server record, not from anything typed.
        assertEquals("s-7", session.getStoreId());
        assertEquals("10002", session.getStoreUserId());
        assertNotNull(session.getAccessToken());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        signIn("secret2");
        // Waits for any toast to appear, then checks it carries the server's wording.
        assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No session is saved from the refused attempt.
        assertFalse(UserSession.getInstance(activity).isLogin());
    }
}
