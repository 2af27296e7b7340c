/*
 * Drives the add-printer flow through the real screens against the server started by
 * MerchantStandIn. setUp opens the printer list, taps its add button and builds the management
 * screen from the intent that tap started, so each test begins on the form as reached from the
 * list. One test fills the form and checks the record the server stored. The other checks that
 * empty fields block the save. tearDown stops the server, so every test gets fresh records.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant adds a cloud printer to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPrinterTest {
    private StandInServer server;
    private ShopCloudPrintManagementActivity activity;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        ShopCloudPrintSettingActivity list = Robolectric.buildActivity(ShopCloudPrintSettingActivity.class).setup().get();
        // The list screen loads its data before the tap; asserting loaded() here makes a failed
        // load fail in setup instead of surfacing later as a wrong screen.
        assertTrue(MerchantStandIn.loaded());
        list.findViewById(R.id.iv_title_right).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Only the started intent is checked here; the next line launches the screen with it, so
        // any extras the list attached reach the form.
        assertEquals(ShopCloudPrintManagementActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(ShopCloudPrintManagementActivity.class, next).setup().visible().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsThePrinterToTheStore() throws Exception {
        ((EditText) activity.findViewById(R.id.name_edit)).setText("前台打印机");
        ((EditText) activity.findViewById(R.id.sn_edit)).setText(" SN0001 ");
        activity.findViewById(R.id.btn_save).performClick();

        // The save is asynchronous; the screen finishing is the signal that the server answered,
        // so the records are read only after this wait.
        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject printer = server.records("printer").get(0);
        assertEquals("前台打印机", printer.getString("name"));
        assertEquals("SN0001", printer.getString("sn"));
        // storeId is never typed; "s-1" comes from the store MerchantStandIn provides, so the form
        // attaches the current store on its own.
        assertEquals("s-1", printer.getString("storeId"));
    }

    @Test
    public void nameAndSerialAreRequired() {
        // With both fields empty, the toast names the name hint, so the name is checked before the
        // serial.
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.shop_cloud_print_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name_edit)).setText("前台打印机");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.shop_cloud_print_code_hint), ShadowToast.getTextOfLatestToast());
        // After both rejected saves the screen stays open and no printer record reached the
        // server.
        assertFalse(activity.isFinishing());
        assertTrue(server.records("printer").isEmpty());
    }
}
