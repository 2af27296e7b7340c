/*
 * Checks the two acceptance switches in ShopOrderSettingAutoActivity. mSbAuto is backed by the
 * local OrderPrefs auto-receipt flag. mSbBackstageAuto is backed by orderConfig.backAutoTake on
 * the server's first shop/store record. Turning either switch on requires clicking the confirm
 * view of a dialog. After that, the other switch is off both in the view and in its backing store.
 * Each test seeds the opposite side as on before opening the screen, then waits for the loaded
 * state.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Order acceptance rules; phone auto-receipt and backstage auto-take exclude each other.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingAutoTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Always confirms the newest dialog, which is the one the switch click just opened.
     */
    private void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void backstageAutoTakeIsSavedOnTheStoreAndTurnsPhoneAutoReceiptOff() throws Exception {
        // Phone auto-receipt starts on, so the test can watch it being turned off.
        OrderPrefs.getInstance(RuntimeEnvironment.getApplication()).setAutoReceipt(true);
        ShopOrderSettingActivity menu = Robolectric.buildActivity(ShopOrderSettingActivity.class).setup().get();
        menu.findViewById(R.id.auto_select_rl).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The menu row must start ShopOrderSettingAutoActivity. The test then builds that activity
        // from the recorded intent.
        assertEquals(ShopOrderSettingAutoActivity.class.getName(), next.getComponent().getClassName());

        ShopOrderSettingAutoActivity activity = Robolectric.buildActivity(ShopOrderSettingAutoActivity.class, next).setup().get();
        SwitchButton phone = activity.findViewById(R.id.mSbAuto);
        SwitchButton backstage = activity.findViewById(R.id.mSbBackstageAuto);
        // Waits for the newest dialog to close before reading the switches.
        assertTrue(StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Runs the main-looper tasks queued for the next 300 ms, so the switch states read below
        // have settled.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(phone.isChecked());

        backstage.performClick();
        confirmDialog();
        // orderConfig is null on the store record until the screen saves it, so the test waits for
        // it to appear before reading backAutoTake.
        assertTrue(StandIn.await(() -> server.records("shop/store").get(0).getJSONObject("orderConfig") != null));
        assertEquals(1, server.records("shop/store").get(0).getJSONObject("orderConfig").getIntValue("backAutoTake"));
        assertTrue(StandIn.await(() -> !phone.isChecked()));
        assertTrue(backstage.isChecked());
        // The same OrderPrefs instance is read through the activity's context to confirm the local
        // flag was cleared.
        assertFalse(OrderPrefs.getInstance(activity).isAutoReceipt());
    }

    @Test
    public void phoneAutoReceiptTurnsBackstageAutoTakeOffOnConfirm() throws Exception {
        // backAutoTake is written straight onto the store record, so the screen loads the
        // backstage switch as on.
        server.records("shop/store").get(0).put("orderConfig", JSON.parseObject("{\"backAutoTake\":1}"));
        OrderPrefs.getInstance(RuntimeEnvironment.getApplication()).setAutoReceipt(false);
        ShopOrderSettingAutoActivity activity = Robolectric.buildActivity(ShopOrderSettingAutoActivity.class).setup().get();
        SwitchButton phone = activity.findViewById(R.id.mSbAuto);
        SwitchButton backstage = activity.findViewById(R.id.mSbBackstageAuto);
        // Waits for the loaded backstage value before clicking, so the click cannot race the load.
        assertTrue(StandIn.await(backstage::isChecked));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        phone.performClick();
        confirmDialog();
        // Confirming phone auto-receipt writes backAutoTake 0 back to the server and sets the
        // local flag.
        assertTrue(StandIn.await(() -> server.records("shop/store").get(0).getJSONObject("orderConfig").getIntValue("backAutoTake") == 0));
        assertTrue(StandIn.await(() -> OrderPrefs.getInstance(activity).isAutoReceipt()));
        assertTrue(phone.isChecked());
        assertFalse(backstage.isChecked());
    }
}
