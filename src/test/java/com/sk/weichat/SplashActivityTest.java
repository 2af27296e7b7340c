/*
 * Checks where the launcher screen sends the user. Each test gets a fresh StandInServer plus an
 * emptied session and database, builds SplashActivity through start-up, drains the main looper and
 * reads the first activity it started: a saved login leads to MainActivity and finishes the
 * splash, and no login leads to LoginActivity.
 */
package com.sk.weichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.SplashActivity;
import com.sk.weichat.ui.account.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherGoesOnToTheNextScreen() {
        JSONObject user = new JSONObject();
        user.put("userId", "10001");
        user.put("access_token", "t1");
        // The login is saved before the splash is built, so whatever it reads on start already
        // finds user 10001 with a token.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).saveLogin(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs work the splash posted to the main looper; a hand-off it schedules rather than
        // makes at once would not be recorded yet, and next would be null.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutSavedUserLauncherGoesToSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
