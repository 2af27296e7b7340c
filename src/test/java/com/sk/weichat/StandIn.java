package com.sk.weichat;

import com.sk.weichat.config.UrlPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the server stand-in on a free port and points the app at it, with a fresh
 * session (the session singletons outlive a test's application, so they are dropped first).
 */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer start() throws Exception {
        forget(UserSession.class);
        forget(UrlPrefs.class);
        StandInServer server = StandInServer.start();
        UrlPrefs.getInstance(RuntimeEnvironment.getApplication()).setApiUrl(server.getBaseUrl());
        return server;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from OkHttp's threads), for
     * at most ten seconds.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void forget(Class<?> singleton) throws ReflectiveOperationException {
        Field field = singleton.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
