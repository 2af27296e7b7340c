/*
 * Checks the delivery-staff screens under Robolectric against a StandInServer holding one
 * employee, e1. The first test goes from ShopDeliveryModifyActivity to ShopSelectEmployeeActivity
 * and back. The picker is built from the intent the modify screen started, and the picked row must
 * finish it. Saving must then store a shop/delivery record carrying the employee and the store
 * s-1, which ShopDeliveryManagerActivity then lists. The second test presses save on the rider and
 * contact screens with nobody picked and expects each hint toast, no finish and no stored record.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.alibaba.fastjson.JSON;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The merchant makes a staff member a delivery rider; riders and contacts need a picked
 * staff member.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDeliveryJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // The userId and storeEmployeeName seeded here are what the saved rider record must echo.
        server.add("employee", JSON.parseObject("{\"userId\":\"e1\",\"storeEmployeeName\":\"小张\",\"nickName\":\"zhang\",\"phone\":\"13900000002\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPickedStaffMemberBecomesARider() throws Exception {
        ShopDeliveryModifyActivity modify = Robolectric.buildActivity(ShopDeliveryModifyActivity.class).setup().get();
        modify.findViewById(R.id.rl_name).performClick();
        // Robolectric only records the launch, so the picker is built by hand from the recorded
        // intent and gets whatever extras the modify screen sent.
        Intent pick = shadowOf(modify).getNextStartedActivity();
        ShopSelectEmployeeActivity picker = Robolectric.buildActivity(ShopSelectEmployeeActivity.class, pick).setup().get();
        // The employee list must be loaded before its first row can be clicked.
        assertTrue(MerchantStandIn.loaded());
        Rows.row(Rows.list(picker), 0).performClick();
        // Idling the main looper lets work posted by the click run before the picker's finish is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());

        // Save goes through here only if the pick reached the modify screen; with nobody picked it
        // is refused with a toast, as the second test shows.
        modify.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(modify::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        List<JSONObject> riders = server.records("shop/delivery");
        assertEquals(1, riders.size());
        assertEquals("e1", riders.get(0).getString("userId"));
        assertEquals("小张", riders.get(0).getString("storeEmployeeName"));
        // s-1 never appears in the seeded employee, so the screen takes the store id from
        // somewhere other than the pick.
        assertEquals("s-1", riders.get(0).getString("storeId"));

        // A new manager screen reads the rider list back from the server, which must now hold
        // exactly one record.
        ShopDeliveryManagerActivity list = Robolectric.buildActivity(ShopDeliveryManagerActivity.class).setup().get();
        assertTrue(MerchantStandIn.loaded());
        assertEquals(1, Rows.list(list).getAdapter().getItemCount());
    }

    @Test
    public void riderAndContactNeedAStaffMember() {
        ShopDeliveryModifyActivity rider = Robolectric.buildActivity(ShopDeliveryModifyActivity.class).setup().get();
        rider.findViewById(R.id.btn_save).performClick();
        // The expected toast is the hint string resource itself, so editing the hint text does not
        // break this assertion.
        assertEquals(rider.getString(R.string.shop_delivery_name_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(rider.isFinishing());

        ShopCustSvcModifyActivity contact = Robolectric.buildActivity(ShopCustSvcModifyActivity.class).setup().get();
        contact.findViewById(R.id.btn_save).performClick();
        assertEquals(contact.getString(R.string.shop_custsvc_name_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());
        // Neither refused save may leave a shop/delivery record behind.
        assertTrue(server.records("shop/delivery").isEmpty());
    }
}
