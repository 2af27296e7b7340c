/*
 * Base setup for Robolectric tests of the buyer screens, run against the server that
 * StandIn.start() returns. Before each test, startServer starts that server, saves a login for
 * BUYER through UserSession and places the device; after each test, stopServer stops it. Tests
 * seed records with add, which writes through the server field, so add only works between those
 * two hooks. json builds request-shaped objects. rows and opened poll with StandIn.await for
 * asynchronous answers. layout gives lists real row views, and field reads private state of a
 * screen by reflection.
 */
package com.sk.weichat.ui.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared set-up of the buyer job tests: the server stand-in, a signed-in buyer (10001) and a
 * known position of the device.
 */
public abstract class BuyerJobTest {
    protected static final String BUYER = "10001";
    protected StandInServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        // Every helper that touches the server uses this field, and stopServer stops it, so it
        // must be set before anything else in the test runs.
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        JSONObject login = new JSONObject();
        login.put("userId", BUYER);
        login.put("nickName", "买家");
        login.put("telephone", "8613800000000");
        login.put("access_token", "token-1");
        // The login is stored before any screen is built, so UserSession already holds BUYER and
        // its token when a screen starts.
        UserSession.getInstance(app).saveLogin(login);
        StandIn.placeDevice();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A record of the stand-in, given as key, value pairs. */
    protected JSONObject add(String collection, Object... pairs) {
        // A LinkedHashMap keeps the fields in the order the pairs were given.
        Map<String, Object> fields = new LinkedHashMap<>();
        // Pairs are read two at a time: the even index is the key, cast to String, and the next
        // index is its value. For example, add("shop/cart", "id", "c1", "salesQty", 2) gives
        // {id=c1, salesQty=2}. An odd count of arguments throws ArrayIndexOutOfBoundsException,
        // and a key that is not a String throws ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put((String) pairs[i], pairs[i + 1]);
        }
        return server.add(collection, fields);
    }

    protected static JSONObject json(Object... pairs) {
        // Backing the object with a LinkedHashMap keeps its keys in insertion order, so the
        // serialised form follows the argument order.
        JSONObject object = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    /** Rows the list with this id shows, waiting for the server's answer. */
    protected static int rows(Activity activity, int listId) throws InterruptedException {
        // The wait ends only when the list exists, has an adapter and holds at least one item, so
        // a list that stays empty never counts as loaded.
        StandIn.await(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter().getItemCount();
    }

    /** Lays out a list so its rows exist as views. */
    protected static void layout(View view) {
        // Measuring and laying out at an exact 1080 by 1920 size makes the RecyclerView bind child
        // views for the rows that fit, which getChildAt then returns.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A field of the screen under test, such as the store it has loaded. */
    protected static Object field(Object screen, String name) {
        try {
            // getDeclaredField searches only the screen's own class, not its superclasses. A
            // missing field or a failed access becomes an AssertionError, which fails the test.
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen this one opened, once it is opened. */
    protected static Intent opened(Activity activity) throws InterruptedException {
        // The one-element array lets the lambda keep the intent it saw. getNextStartedActivity
        // removes that intent from the shadow's queue, so the intent a successful poll finds is
        // the one returned.
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
