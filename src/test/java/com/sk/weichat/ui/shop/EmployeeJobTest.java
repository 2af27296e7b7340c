/*
 * Drives the staff screens end to end under Robolectric, against the server returned by
 * MerchantStandIn.start(), which each test seeds with server.add and reads back with
 * server.records. setUp stores one role and opens the add screen. chooseTheRole runs the role
 * selector by hand and returns its result to the add screen, and create fills the form and taps
 * save. Saving finishes asynchronously, so each test waits with StandIn.await for the screen to
 * finish before it reads the stored records. The required-field test relies on the add screen
 * checking name, then phone, then role, and stopping at the first gap.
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
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.util.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The merchant adds a staff member with a role, and the staff list shows him; he then signs
 * in with the store.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets its own server.
     */
    private StandInServer server;
    private EmployeeAddActivity add;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // The only role, r1 in store s-1; chooseTheRole ticks the selector's checkbox, so r1 is
        // the role each saved staff member must carry, as the "[\"r1\"]" assertions check.
        server.add("employee/role", JSON.parseObject("{\"roleId\":\"r1\",\"roleName\":\"店长\",\"storeId\":\"s-1\"}"));
        // setup() runs create, start and resume so the views exist before any click; the second
        // test replaces this instance with one opened from the staff list.
        add = Robolectric.buildActivity(EmployeeAddActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void create(String name, String phone) {
        ((EditText) add.findViewById(R.id.name_edit)).setText(name);
        ((EditText) add.findViewById(R.id.phone_edit)).setText(phone);
        // Moves the Robolectric clock two seconds ahead so the save tap is not ignored as
        // following too soon after the last one; nameThenPhoneThenRoleAreRequired taps three times
        // in a row and needs each tap to count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        add.findViewById(R.id.create_btn).performClick();
    }

    /** Picks the one stored role in the role selector the add screen opens. */
    private void chooseTheRole() throws Exception {
        add.findViewById(R.id.role_rl).performClick();
        // Robolectric records the started-for-result intent instead of launching it; the same
        // intent builds the selector and later serves as the request key for receiveResult.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        EmployeeRoleSelectorActivity selector = Robolectric.buildActivity(EmployeeRoleSelectorActivity.class, pick).setup().get();
        assertTrue(MerchantStandIn.loaded());
        selector.findViewById(R.id.check_select).performClick();
        selector.findViewById(R.id.sure_btn).performClick();
        // The selector closes only after confirming a pick; Robolectric delivers no result between
        // separately built activities, so the next line hands it over by hand.
        assertTrue(selector.isFinishing());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
    }

    /** The staff member, once added, signs in with the store that added him. */
    @Test
    public void addsAStaffMemberWithTheChosenRoleAndListsHim() throws Exception {
        // Seeds an owner user tied to store s-1 before saving; the later login assertions compare
        // against MerchantStandIn.STORE_ID and OWNER_ID, not these literals.
        server.add("user", JSON.parseObject("{\"userId\":\"20001\",\"telephone\":\"13900000000\",\"access_token\":\"t-owner\",\"storeId\":\"s-1\",\"storeUserId\":\"20001\"}"));
        chooseTheRole();

        create("小李", "13900000001");

        assertTrue(StandIn.await(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Exactly one employee record proves that one tap made one save request.
        List<JSONObject> staff = server.records("employee");
        assertEquals(1, staff.size());
        assertEquals("小李", staff.get(0).getString("storeEmployeeName"));
        assertEquals("13900000001", staff.get(0).getString("phone"));
        // Role ids go out as a JSON array, so they are compared in serialized form.
        assertEquals("[\"r1\"]", staff.get(0).getJSONArray("storeRoleIds").toJSONString());

        // A fresh list screen loads from the same server, so its single row is the staff member
        // just saved.
        EmployeeActivity list = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        assertTrue(MerchantStandIn.loaded());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The stored password is the Md5Utils.md5 digest of the secret9 typed below, which the
        // login must match to succeed.
        server.add("user", JSON.parseObject("{\"userId\":\"10009\",\"telephone\":\"13900000001\",\"areaCode\":\"86\",\"password\":\"" + Md5Utils.md5("secret9") + "\"}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_numer_edit)).setText("13900000001");
        ((EditText) login.findViewById(R.id.password_edit)).setText("secret9");
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(StandIn.await(login::isFinishing));
        // After signing in, the session holds the store that added him and its owner's id, not his
        // own user id 10009.
        assertEquals(MerchantStandIn.STORE_ID, UserSession.getInstance(login).getStoreId());
        assertEquals(MerchantStandIn.OWNER_ID, UserSession.getInstance(login).getStoreUserId(""));
    }

    /** A staff member stored without a role opens for editing from the staff list and gets one. */
    @Test
    public void staffMemberWithoutARoleIsGivenOne() throws Exception {
        JSONObject stored = server.add("employee", JSON.parseObject("{\"userId\":\"10010\",\"storeEmployeeName\":\"小王\",\"phone\":\"13900000002\",\"storeId\":\"s-1\"}"));
        EmployeeActivity list = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        assertTrue(MerchantStandIn.loaded());
        // Tapping the first row starts the add screen for result; the next line builds it from
        // that recorded intent.
        Rows.row(list.findViewById(R.id.recyclerView), 0).performClick();
        add = Robolectric.buildActivity(EmployeeAddActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // A prefilled name shows the screen opened on the stored employee, not on a blank form.
        assertEquals("小王", ((EditText) add.findViewById(R.id.name_edit)).getText().toString());

        chooseTheRole();
        create("小王", "13900000002");

        assertTrue(StandIn.await(add::isFinishing));
        assertEquals("[\"r1\"]", stored.getJSONArray("storeRoleIds").toJSONString());
    }

    @Test
    public void nameThenPhoneThenRoleAreRequired() {
        // Empty name is checked first, even though the phone is filled.
        create("", "13900000001");
        assertEquals(add.getString(R.string.employee_name_hint), ShadowToast.getTextOfLatestToast());
        create("小李", "");
        assertEquals(add.getString(R.string.employee_phone_hint), ShadowToast.getTextOfLatestToast());
        create("小李", "13900000001");
        // Both fields are filled but no role was chosen, so the role check is the one that fires.
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // None of the three refused taps reached the server.
        assertTrue(server.records("employee").isEmpty());
    }
}
