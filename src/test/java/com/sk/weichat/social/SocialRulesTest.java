/*
 * Robolectric tests for what the social, account and device screens refuse. Each builds a screen
 * with missing or bad input, taps the action and checks the toast it shows. It also checks that
 * the screen did not finish, that nothing was posted to the server, or that no further activity
 * was started. Permission denial is simulated by answering the screen's own permission request
 * with PERMISSION_DENIED.
 */
package com.sk.weichat.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.ui.account.BindingPhoneActivity;
import com.sk.weichat.ui.circle.ApplicationPlusFriendsActivity;
import com.sk.weichat.ui.company.ModifyCompanyName;
import com.sk.weichat.ui.contacts.ContactListActivity;
import com.sk.weichat.ui.contacts.FansMemberActivity;
import com.sk.weichat.ui.me.ComplaintActivity;
import com.sk.weichat.ui.me.FeedbackActivity;
import com.sk.weichat.ui.message.multi.SelectRoomMembersActivity;
import com.sk.weichat.ui.nearby.EquipmentLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The checks the social, account and device jobs rest on: what each screen refuses, and what it
 * says.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest extends SocialTestBase {

    /** A friend request needs the user it is for. */
    @Test
    public void friendRequestWithoutUserCloses() {
        // No userId extra is given, so the screen shows its error toast and closes during setup.
        ApplicationPlusFriendsActivity activity = Robolectric.buildActivity(ApplicationPlusFriendsActivity.class).setup().get();
        assertEquals("数据异常，稍后重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** A fans group needs a name of at most 20 characters; nothing is created otherwise. */
    @Test
    public void fansGroupNameIsChecked() throws Exception {
        // roomId and userId are given so the screen opens normally, and only the name check is
        // tested.
        Intent intent = new Intent(app, FansMemberActivity.class).putExtra("roomId", "r-1").putExtra("userId", "room-1");
        FansMemberActivity activity = Robolectric.buildActivity(FansMemberActivity.class, intent).setup().get();
        // The title bar's right-hand view opens the dialog that asks for the fans group's name.
        activity.findViewById(R.id.tv_title_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.content);
        // An empty name is refused with the room_name_empty_error toast.
        name.setText("");
        dialog.findViewById(R.id.sure_btn).performClick();
        assertEquals(activity.getString(R.string.room_name_empty_error), ShadowToast.getTextOfLatestToast());
        // Ten characters twice and one more makes 21, one past the limit of 20, so the too-long
        // message is expected.
        name.setText("一二三四五六七八九十一二三四五六七八九十一");
        dialog.findViewById(R.id.sure_btn).performClick();
        assertEquals(activity.getString(R.string.tip_group_name_too_long), ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the dialog, and nothing reaches create/fans/room.
        assertTrue(dialog.isShowing());
        assertTrue(server.records("create/fans/room").isEmpty());
    }

    /** A fans group dialog closed without confirming creates no group. */
    @Test
    public void fansGroupDialogClosedCreatesNothing() throws Exception {
        Intent intent = new Intent(app, FansMemberActivity.class).putExtra("roomId", "r-1").putExtra("userId", "room-1");
        FansMemberActivity activity = Robolectric.buildActivity(FansMemberActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_title_right).performClick();
        // cancel() closes the dialog without its sure button being tapped.
        ShadowDialog.getLatestDialog().cancel();
        // await is expected to return false, meaning the condition never held during the wait.
        assertFalse(StandIn.await(() -> !server.records("fans/room").isEmpty()));
        assertFalse(activity.isFinishing());
    }

    /** A report needs its type; feedback needs its text. */
    @Test
    public void reportAndFeedbackNeedTheirContent() {
        // No model extra and no type picked, so saving stops at the type check.
        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("userId", "10002");
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        complaint.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Feedback with no text typed is refused with the feedback_content toast.
        feedback.findViewById(R.id.btn_save).performClick();
        assertEquals(feedback.getString(R.string.feedback_content), ShadowToast.getTextOfLatestToast());
        // Neither refusal may post anything to report or feedback.
        assertTrue(server.records("report").isEmpty());
        assertTrue(server.records("feedback").isEmpty());
    }

    /** Without the contacts permission the contact list does not open. */
    @Test
    public void contactsPermissionDeniedIsSaid() {
        // ModifyCompanyName serves only as a host that can request permissions and start
        // activities.
        ModifyCompanyName activity = Robolectric.buildActivity(ModifyCompanyName.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        ContactListActivity.openContactList(activity);
        // openContactList asks for READ_CONTACTS first; the request is read back so that it can be
        // answered.
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // The request is answered with the same request code and the permission denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("获取通讯录权限失败！", ShadowToast.getTextOfLatestToast());
        // Drains every started intent until getNextStartedActivity returns null, and fails if any
        // of them is ContactListActivity.
        for (Intent started = screen.getNextStartedActivity(); started != null; started = screen.getNextStartedActivity()) {
            assertTrue(started.getComponent() == null || !ContactListActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** Binding a phone needs the number and the SMS code. */
    @Test
    public void phoneBindingNeedsNumberAndCode() {
        // No extras are given; the number and the code are checked in turn, one per tap.
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals(activity.getString(R.string.hint_input_phone_number), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phone_numer_edit)).setText("13800000002");
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals(activity.getString(R.string.input_message_code), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    /** A device is authorized again only with its password. */
    @Test
    public void deviceAuthorizationNeedsPassword() {
        // The json extra is a two-element string array.
        Intent intent = new Intent(app, EquipmentLoginActivity.class).putExtra("json", "[\"d-1\",\"alice\"]");
        EquipmentLoginActivity activity = Robolectric.buildActivity(EquipmentLoginActivity.class, intent).setup().get();
        activity.findViewById(R.id.login_btn).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // The empty password keeps the screen open.
        assertTrue(!activity.isFinishing());
    }

    /** A company needs a name; a group send needs someone picked. */
    @Test
    public void companyNameAndRecipientsAreRequired() throws Exception {
        Intent intent = new Intent(app, ModifyCompanyName.class).putExtra("companyId", "c-1").putExtra("companyName", "老店");
        ModifyCompanyName company = Robolectric.buildActivity(ModifyCompanyName.class, intent).setup().get();
        ((EditText) company.findViewById(R.id.department_edit)).setText("  ");
        company.findViewById(R.id.create_department_btn).performClick();
        assertEquals(company.getString(R.string.company_name_connot_null), ShadowToast.getTextOfLatestToast());

        Intent pick = new Intent(app, SelectRoomMembersActivity.class).putExtra("roomId", "r-1");
        SelectRoomMembersActivity members = Robolectric.buildActivity(SelectRoomMembersActivity.class, pick).setup().get();
        // The result is ignored; the call only lets the member load run before the tap.
        StandIn.await(() -> false);
        // With no member picked, next is refused with alert_select_one and no activity is started.
        members.findViewById(R.id.next_tv).performClick();
        assertEquals(members.getString(R.string.alert_select_one), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(members).getNextStartedActivity());
    }
}
