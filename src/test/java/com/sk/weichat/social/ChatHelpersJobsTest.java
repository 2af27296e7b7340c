/*
 * Robolectric tests for the remark editor, for picking room members and sending them a message,
 * and for UploadFileService when nobody is signed in or when an upload is cancelled. Screens are
 * started the way their callers start them: the intent recorded on a host activity or on the
 * picker is taken with getNextStartedActivity and used to build the next screen. ME, friend, app
 * and server come from SocialTestBase; results are checked on the server's records, the local DAOs
 * and the result intent.
 */
package com.sk.weichat.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.RoomMemberDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.account.LoginHistoryActivity;
import com.sk.weichat.ui.me.sendgroupmessage.ChatActivityForSendGroup;
import com.sk.weichat.ui.message.multi.SelectRoomMembersActivity;
import com.sk.weichat.ui.message.single.SetRemarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

/**
 * The chat-side helper screens and the shared upload from their starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHelpersJobsTest extends SocialTestBase {

    /** A friend's remark name and description, saved on the server and on the phone. */
    @Test
    public void remarkIsSaved() throws Exception {
        friend("10002", "小李", 2);
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting through the screen's own helper on a plain host records the intent, which then
        // builds SetRemarkActivity just as that caller would; 475 is the request code.
        SetRemarkActivity.startForResult(profile, "10002", "", "", 475);
        Intent started = shadowOf(profile).getNextStartedActivity();
        SetRemarkActivity activity = Robolectric.buildActivity(SetRemarkActivity.class, started).setup().get();
        ((EditText) activity.findViewById(R.id.department_edit)).setText("李哥");
        ((EditText) activity.findViewById(R.id.etDescribe)).setText("楼下水果店");
        // Saving goes through the options menu item, not a button.
        shadowOf(activity).clickMenuItem(R.id.partl_save);

        assertTrue(StandIn.await(activity::isFinishing));
        // One record reaches the server, and the same remark name must also show in the local
        // friend row and in the result intent.
        JSONObject remark = server.records("friends/remark").get(0);
        assertEquals("10002", remark.getString("toUserId"));
        assertEquals("李哥", remark.getString("remarkName"));
        assertEquals("李哥", FriendDao.getInstance().getFriend(ME, "10002").getRemarkName());
        assertEquals("李哥", shadowOf(activity).getResultIntent().getStringExtra("remarkName"));
    }

    /** Room members picked, then one message sent to each of them. */
    @Test
    public void pickedRoomMembersGetTheMessage() throws Exception {
        member("10002", "小李");
        member("10003", "阿张");
        Intent intent = new Intent(app, SelectRoomMembersActivity.class).putExtra("roomId", "r-1");
        SelectRoomMembersActivity picker = Robolectric.buildActivity(SelectRoomMembersActivity.class, intent).setup().get();
        ListView list = picker.findViewById(R.id.select_lv);
        // Waits until both members added above have loaded; the click then picks the first row
        // only.
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 2));
        list.performItemClick(null, 0, 0);
        picker.findViewById(R.id.next_tv).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(ChatActivityForSendGroup.class.getName(), next.getComponent().getClassName());

        ChatActivityForSendGroup send = Robolectric.buildActivity(ChatActivityForSendGroup.class, next).setup().get();
        ((EditText) send.findViewById(R.id.chat_edit)).setText("今晚八点直播");
        send.findViewById(R.id.send_btn).performClick();
        // With one member picked, exactly one message record is expected, carrying the typed text.
        assertTrue(StandIn.await(() -> server.records("chat/message").size() == 1));
        assertEquals("今晚八点直播", server.records("chat/message").get(0).getString("content"));
        // The sent message also shows once in the screen's own list.
        assertEquals(1, ((ListView) send.findViewById(R.id.chat_content_view)).getAdapter().getCount());
    }

    /**
     * Rows for room r-1 owned by ME go straight into the local database through RoomMemberDao,
     * which the picker then lists.
     */
    private void member(String userId, String name) throws Exception {
        RoomMember member = new RoomMember();
        member.setRoomId("r-1");
        member.setOwnerId(ME);
        member.setUserId(userId);
        member.setUserName(name);
        RoomMemberDao.getInstance().dao.create(member);
    }

    /** An upload asked for after the sign-in has gone sends the user to sign in again. */
    @Test
    public void uploadWithoutSignInAsksToSignIn() throws Exception {
        // With the stored login cleared, starting an upload must send the screen to
        // LoginHistoryActivity; the callback here is null.
        app.getSharedPreferences("login_user_info", 0).edit().clear().commit();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> paths = Collections.singletonList("/sdcard/a.png");
        new UploadFileService(screen, UploadFileService.FileType.PHOTO, paths, null).startUpload();
        assertEquals(LoginHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** An upload stopped while it runs closes the wait dialog and tells its caller it did not go through. */
    @Test
    public void cancelledUploadClosesTheDialogAndFails() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback set a flag the test then reads, since a
        // captured local must be effectively final.
        boolean[] failed = {false};
        UploadFileService upload = new UploadFileService(screen, UploadFileService.FileType.PHOTO,
                Collections.singletonList("/sdcard/a.png"), new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        });
        upload.startUpload();
        // Cancelled straight after starting, with true passed; the test then expects onFailure to
        // have run and no loading dialog showing.
        upload.cancelUpload(true);
        assertTrue(StandIn.await(() -> failed[0]));
        assertFalse(LoadingHelper.isShowing());
    }
}
