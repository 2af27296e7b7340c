/*
 * Checks two screens that are started from a plain caller activity, so the intents their start
 * methods build are the ones tested. AddBarCodeActivity keeps entered barcodes without duplicates
 * and returns them under "data". PlatformBindingActivity sends a code and binds the store with
 * that code and a password. An account already bound to another store is moved only after a
 * confirm dialog. sentCode reads the code the server recorded, so send_again_btn must be clicked
 * before it.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.login.PlatformBindingActivity;
import com.sk.weichat.view.SelectionFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Third-party integration: the barcodes a sync works on, and binding the store to a platform
 * account with the code the platform sends.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSyncTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectsBarcodesOnceEachAndHandsThemBack() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments after the caller (true, an empty list, request code 1010) are passed as
        // they are. The intent the caller then starts is captured and used to build the screen
        // under test.
        AddBarCodeActivity.start(caller, true, new ArrayList<>(), 1010);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AddBarCodeActivity codes = Robolectric.buildActivity(AddBarCodeActivity.class, intent).setup().visible().get();
        EditText input = codes.findViewById(R.id.ed_content);
        input.setText("6901234567892");
        codes.findViewById(R.id.tv_add).performClick();
        // The same barcode goes in twice; the second add must only toast that it already exists,
        // leaving one row.
        input.setText("6901234567892");
        codes.findViewById(R.id.tv_add).performClick();
        assertTrue(StandIn.await(() -> "条形码已存在！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, ((RecyclerView) codes.findViewById(R.id.rv_code)).getAdapter().getItemCount());

        // The title's right button hands the list back; the unchecked cast expects the extra to be
        // a serializable list of strings.
        codes.findViewById(R.id.tv_title_right).performClick();
        List<String> back = (List<String>) shadowOf(codes).getResultIntent().getSerializableExtra("data");
        assertEquals(1, back.size());
        assertEquals("6901234567892", back.get(0));
    }

    private PlatformBindingActivity openBinding() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The last test step expects the first argument, "app-1", to end up as the store's
        // openAppId.
        PlatformBindingActivity.start(caller, "app-1", "acc-1", "爱宝小店", "3");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(PlatformBindingActivity.class, intent).setup().visible().get();
    }

    /**
     * Waits for a platform/code record and returns the first one's code, so each test should send
     * only one code.
     */
    private String sentCode() throws Exception {
        assertTrue(StandIn.await(() -> !server.records("platform/code").isEmpty()));
        // the screen keeps the code's id from the answer, which arrives after the server has the code
        assertTrue(MerchantStandIn.loaded());
        return server.records("platform/code").get(0).getString("code");
    }

    @Test
    public void bindsTheStoreWithTheSentCode() throws Exception {
        PlatformBindingActivity binding = openBinding();
        // Logging in before any code is sent must stop at the toast asking for the auth code.
        binding.findViewById(R.id.login_btn).performClick();
        assertTrue(StandIn.await(() -> binding.getString(R.string.please_input_auth_code).equals(ShadowToast.getTextOfLatestToast())));

        binding.findViewById(R.id.send_again_btn).performClick();
        ((EditText) binding.findViewById(R.id.auth_code_edit)).setText(sentCode());
        ((EditText) binding.findViewById(R.id.password_edit)).setText("pw123");
        binding.findViewById(R.id.login_btn).performClick();
        assertTrue(StandIn.await(binding::isFinishing));
        assertEquals("app-1", GoodsStandIn.record(server, "shop/store", MerchantStandIn.STORE_ID).getString("openAppId"));
    }

    @Test
    public void accountBoundElsewhereIsMovedOnlyAfterConfirming() throws Exception {
        // Preloads a second store s-9 and a binding of acc-1 and app-1 to it, so binding from the
        // merchant's store finds the account already taken.
        server.add("shop/store", JSON.parseObject("{\"id\":\"s-9\",\"storeName\":\"老店\"}"));
        server.add("platform/bind", JSON.parseObject("{\"account\":\"acc-1\",\"appId\":\"app-1\",\"storeId\":\"s-9\"}"));
        PlatformBindingActivity binding = openBinding();
        binding.findViewById(R.id.send_again_btn).performClick();
        ((EditText) binding.findViewById(R.id.auth_code_edit)).setText(sentCode());
        ((EditText) binding.findViewById(R.id.password_edit)).setText("pw123");
        binding.findViewById(R.id.login_btn).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof SelectionFrame && ShadowDialog.getLatestDialog().isShowing()));
        // While the SelectionFrame is showing, nothing has changed: the screen stays open and the
        // binding still names s-9.
        assertFalse(binding.isFinishing());
        assertEquals("s-9", server.records("platform/bind").get(0).getString("storeId"));

        // After confirming, the first platform/bind record, the same one that named s-9, must name
        // the merchant's store.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(StandIn.await(binding::isFinishing));
        JSONObject bound = server.records("platform/bind").get(0);
        assertEquals(MerchantStandIn.STORE_ID, bound.getString("storeId"));
    }
}
