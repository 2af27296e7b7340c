/*
 * Walks the app the way a person would, for looking at rather than asserting. It seeds one account
 * and a location, follows every activity the splash starts, and signs in if it lands on
 * LoginActivity. On MainActivity it clicks through the tabs. follow replaces the current screen
 * with each one it launches, show prints a screen's texts and writes a PNG, and collectTexts
 * gathers texts depth-first from the view tree.
 */
package com.sk.weichat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.SplashActivity;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.util.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command (README): launches the app as its launcher does and follows the screens it
 * opens; on the sign-in screen it signs in with an account stored on the server stand-in (started
 * on a free port of this machine), then shows each tab of the main screen. Each screen it reaches
 * is printed with its visible texts and saved as a picture under target/ (start-login.png,
 * start-tabN.png).
 * Run with {@code mvn test -Dtest=StartApp}; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Where follow stops decides the rest. A LoginActivity is pictured, filled and submitted, and
     * following resumes from it once it finishes. A MainActivity gets one picture per visible tab.
     * Any other screen gets a single picture at target/start.png.
     */
    @Test
    public void start() throws Exception {
        StandInServer server = StandIn.start();
        // The one account this run signs in with, stored on the stand-in as a registration would.
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "10001");
        user.put("nickName", "店主");
        user.put("telephone", "13800000000");
        user.put("areaCode", "86");
        // The server record holds the MD5 of the password, while the form below is typed the plain
        // 123456.
        user.put("password", Md5Utils.md5("123456"));
        server.add("user", user);
        // The user allows location when the app asks, and the device knows where it is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        StandIn.placeDevice();
        // Starting from the splash, follow ends on whichever screen launched nothing further,
        // normally the sign-in or main screen.
        Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        if (activity instanceof LoginActivity) {
            show(activity, "target/start-login.png");
            ((EditText) activity.findViewById(R.id.phone_numer_edit)).setText("13800000000");
            ((EditText) activity.findViewById(R.id.password_edit)).setText("123456");
            activity.findViewById(R.id.login_btn).performClick();
            Activity login = activity;
            // The result is not checked; after a timeout, following simply resumes from the
            // sign-in screen, and that screen is the one pictured.
            StandIn.await(login::isFinishing);
            // Following from the sign-in screen picks up the main screen it started after the
            // server accepted the login.
            activity = follow(activity);
        }
        if (activity instanceof MainActivity) {
            RadioGroup tabs = activity.findViewById(R.id.main_rg);
            // The file number follows the child's position, not a count of shown tabs, so a hidden
            // second tab leaves no start-tab2.png.
            for (int i = 0; i < tabs.getChildCount(); i++) {
                RadioButton tab = (RadioButton) tabs.getChildAt(i);
                if (tab.getVisibility() == View.VISIBLE) {
                    tab.performClick();
                    // Draining lets the tab's switch of content apply before the screen is drawn.
                    ShadowLooper.idleMainLooper();
                    show(activity, "target/start-tab" + (i + 1) + ".png");
                }
            }
        } else {
            show(activity, "target/start.png");
        }
        server.stop();
    }

    /** Opens each screen the given one starts, in turn, and returns the last. */
    private static Activity follow(Activity activity) throws Exception {
        // Draining first makes launches that the current screen posted show up in its queue of
        // started intents.
        ShadowLooper.idleMainLooper();
        Intent next;
        // Each call pops one intent, and only the newest screen's queue is read after a switch, so
        // further launches left on an earlier screen are ignored.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // An implicit intent has no component, only an action for the system to resolve.
            if (next.getComponent() == null) {
                // A screen of another app (the system's settings, say): not here, so the app stays.
                System.out.println("Asks another app for: " + next.getAction());
                // Continue reads the next intent of the same screen, which stays the current one.
                continue;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is passed in, so its extras reach the new screen as if the system
            // had launched it.
            activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** Prints the screen's class and visible texts and saves a picture of it. */
    private static void show(Activity activity, String picture) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts: " + texts);
        // createBitmap rejects a zero width or height, so a root that was never laid out is
        // pictured as 1×1 rather than failing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Real pixels come out only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + picture);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so labels and typed text are listed; hints are
        // not, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
