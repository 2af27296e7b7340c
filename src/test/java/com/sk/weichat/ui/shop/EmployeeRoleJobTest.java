/*
 * Tests the role add screen against the server from MerchantStandIn.start(). setUp stores a
 * permission tree and opens EmployeeRoleAddActivity. The main test picks permissions in
 * EmployeeRolePermsActivity, returns its result by hand, saves, and checks the stored role and a
 * fresh EmployeeRoleManagerActivity listing it. The other test checks that a blank name is refused
 * before any request is sent.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The merchant defines a role with the permissions of a whole group.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeRoleJobTest {
    private StandInServer server;
    private EmployeeRoleAddActivity add;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // Tree: root 100, one group 101 under it, and leaves 101010 and 101021 under 101; the
        // perms screen shows the group as its only row.
        server.add("employee/perms", JSON.parseObject("{\"id\":\"100\",\"text\":\"全部\",\"children\":["
                + "{\"id\":\"101\",\"text\":\"员工\",\"parentId\":\"100\",\"children\":["
                + "{\"id\":\"101010\",\"text\":\"角色管理\",\"parentId\":\"101\"},{\"id\":\"101021\",\"text\":\"添加员工\",\"parentId\":\"101\"}]}]}"));
        add = Robolectric.buildActivity(EmployeeRoleAddActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void create(String name) {
        ((EditText) add.findViewById(R.id.name_edit)).setText(name);
        // Moves the clock two seconds ahead so the create button does not ignore the tap as too
        // soon after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        add.findViewById(R.id.create_btn).performClick();
    }

    @Test
    public void savesARoleWithTheTickedGroupAndListsIt() throws Exception {
        add.findViewById(R.id.perms_select_rl).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        EmployeeRolePermsActivity perms = Robolectric.buildActivity(EmployeeRolePermsActivity.class, pick).setup().get();
        RecyclerView groups = perms.findViewById(R.id.recyclerView);
        // The group list fills asynchronously, so the test waits until the adapter holds exactly
        // the one group before it touches the row.
        assertTrue(StandIn.await(() -> groups.getAdapter().getItemCount() == 1));
        ((CheckBox) Rows.row(groups, 0).findViewById(R.id.select_cb)).setChecked(true);
        // Runs the work the tick posted to the main looper before the confirm button reads the
        // selection.
        ShadowLooper.idleMainLooper();
        perms.findViewById(R.id.tv_title_right).performClick();
        // Robolectric passes no result between separately built activities, so the perms result
        // goes to the add screen by hand, keyed by the recorded intent.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(perms).getResultIntent());

        create("店长");

        assertTrue(StandIn.await(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<JSONObject> roles = server.records("employee/role");
        assertEquals(1, roles.size());
        assertEquals("店长", roles.get(0).getString("roleName"));
        // Saved under s-1 although the test never supplied a store.
        assertEquals("s-1", roles.get(0).getString("storeId"));
        // Ticking the one group stores three codes: its two leaves and the group id 101 itself,
        // but not the root 100. The size check together with containsAll allows any order.
        List<String> codes = roles.get(0).getJSONArray("authRes").toJavaList(String.class);
        assertEquals(3, codes.size());
        assertTrue(codes.containsAll(java.util.Arrays.asList("101010", "101021", "101")));

        // A fresh manager screen reads the saved role back from the server.
        EmployeeRoleManagerActivity list = Robolectric.buildActivity(EmployeeRoleManagerActivity.class).setup().get();
        assertTrue(MerchantStandIn.loaded());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aRoleNeedsAName() {
        // A single space counts as no name, so the name is trimmed before the check.
        create(" ");
        assertEquals(add.getString(R.string.employee_role_name_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Refused before any request, so no role record exists.
        assertTrue(server.records("employee/role").isEmpty());
    }
}
