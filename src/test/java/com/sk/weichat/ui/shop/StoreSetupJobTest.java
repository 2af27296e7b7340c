/*
 * Shared fixture for the store setup tests: every test starts a StandInServer and signs the owner
 * in through UserSession with store id STORE, and the server is stopped again afterwards. The
 * helpers put the owner's store under "shop/store" with its ids forced, read that record back, and
 * turn it into the ShopStore a screen receives as "shopstore_before". After a screen closes, the
 * helpers read the ShopStore it handed back as "shopstore_after" and the latest toast text. The
 * server field is assigned in startServer, so the helpers only work inside a test body, never in a
 * static context.
 */
package com.sk.weichat.ui.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Shared set-up of the store setup and delivery job tests: the server stand-in, a
 * signed-in store owner (user 30001) and, unless a test removes it, the owner's store s-30.
 */
public abstract class StoreSetupJobTest {
    protected static final String OWNER = "30001";
    protected static final String STORE = "s-30";
    protected StandInServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        // Assigned before every test; addStore, storeOnServer and before all go through this
        // field.
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        JSONObject login = new JSONObject();
        login.put("userId", OWNER);
        login.put("nickName", "店主");
        login.put("telephone", "13900000000");
        login.put("access_token", "token-30");
        login.put("storeId", STORE);
        login.put("storeUserId", OWNER);
        // The session carries storeId STORE, so screens that take the store id from the session
        // target s-30 unless a test calls setStoreId first.
        UserSession.getInstance(app).saveLogin(login);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Puts the owner's store on the server, from JSON with the ids filled in. */
    @SuppressWarnings("unchecked")
    protected JSONObject addStore(String json) {
        JSONObject store = JSON.parseObject(json);
        // The ids overwrite anything in the given JSON, so a test's JSON only needs the settings
        // under test.
        store.put("id", STORE);
        store.put("userId", OWNER);
        // The cast works because fastjson's JSONObject implements Map<String, Object>.
        return server.add("shop/store", (Map<String, Object>) store);
    }

    /** The owner's store as the server holds it now. */
    protected JSONObject storeOnServer() {
        // Linear scan by id; when no record matches the result is null, and before() then fails
        // with a NullPointerException.
        for (JSONObject store : server.records("shop/store")) {
            if (STORE.equals(store.getString("id"))) {
                return store;
            }
        }
        return null;
    }

    /** The store as a caller hands it on under "shopstore_before". */
    protected ShopStore before() {
        // Round trip through JSON text maps the server's record onto the ShopStore bean, field
        // names as stored.
        return JSON.parseObject(storeOnServer().toJSONString(), ShopStore.class);
    }

    protected static Intent withStore(Class<? extends Activity> screen, ShopStore store) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("shopstore_before", store);
        return intent;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the screen has closed (after the server's answer). */
    protected static boolean closes(Activity activity) throws InterruptedException {
        // Returns whatever StandIn.await reports for the isFinishing condition, so a screen that
        // stays open gives false rather than hanging the test.
        return StandIn.await(activity::isFinishing);
    }

    /** The store a screen handed back under "shopstore_after". */
    protected static ShopStore after(Activity activity) {
        // Reads the result intent Robolectric recorded for the activity; a screen that never set a
        // result makes this throw a NullPointerException.
        return (ShopStore) shadowOf(activity).getResultIntent().getSerializableExtra("shopstore_after");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
