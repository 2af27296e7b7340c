/*
 * Opens the screens reached from the hubs under Robolectric and checks what each sends to the
 * server from StandIn.start() and what it shows. setUp seeds user 10001 on the server and in the
 * session from the same JSON, so a changed server record can be compared with the session, and it
 * moves the clock forward two seconds. Each test taps buttons and confirms SelectionFrame dialogs
 * through ShadowDialog. It then awaits background work before reading server.records, the latest
 * toast, the result intent or the next started activity.
 */
package com.sk.weichat.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.course.LocalCourseActivity;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.ui.circle.range.NewZanActivity;
import com.sk.weichat.ui.circle.range.SendAudioActivity;
import com.sk.weichat.ui.circle.range.SendShuoshuoActivity;
import com.sk.weichat.ui.login.H5LoginActivity;
import com.sk.weichat.ui.other.PrivacyAgreeActivity;
import com.sk.weichat.view.SelectionFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * The screens only the hubs open, each from the start its caller gives it: profile edit and
 * settings, the life-circle posts and new likes, my courses, the H5
 * sign-in; and the checks they make.
 */
@RunWith(RobolectricTestRunner.class)
public class HubScreensTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        ToastUtils.init(app);
        JSONObject user = JSON.parseObject("{\"userId\":\"10001\",\"nickName\":\"小王\",\"telephone\":\"8613800000001\","
                + "\"access_token\":\"t-1\",\"sex\":1}");
        // The cast holds because fastjson's JSONObject implements Map<String, Object>; the same
        // object then goes to saveLogin.
        server.add("user", (Map<String, Object>) user);
        UserSession.getInstance(app).saveLogin(user);
        // Publish buttons ignore taps within a second of the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Expected toast texts come from string resources, so the checks follow whatever wording the
     * resources hold.
     */
    private static String toast(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Profile edit: a new nickname is kept by the server and the session, and answered RESULT_OK. */
    @Test
    public void profileEditSavesTheNickname() throws Exception {
        BasicInfoEditActivity edit = Robolectric.buildActivity(BasicInfoEditActivity.class).setup().get();
        android.widget.EditText name = edit.findViewById(R.id.name_edit);
        name.setText("王小二");
        edit.findViewById(R.id.next_step_btn).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        assertEquals("王小二", server.records("user").get(0).getString("nickName"));
        assertEquals("王小二", UserSession.getInstance(app).getSelf().getNickName());
        // RESULT_OK is the answer the calling screen receives.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /** Profile edit: an empty nickname is refused before anything is sent. */
    @Test
    public void profileEditRefusesAnEmptyNickname() {
        BasicInfoEditActivity edit = Robolectric.buildActivity(BasicInfoEditActivity.class).setup().get();
        ((android.widget.EditText) edit.findViewById(R.id.name_edit)).setText("  ");
        edit.findViewById(R.id.next_step_btn).performClick();

        assertEquals(toast(R.string.hubs_nickname_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The server still holds the seeded nickname, showing nothing was sent.
        assertEquals("小王", server.records("user").get(0).getString("nickName"));
    }

    /** Settings: signing out, once confirmed, forgets the user and goes to the sign-in screen. */
    @Test
    public void settingsSignOut() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The exit button only opens a SelectionFrame; its confirm button does the sign-out.
        settings.findViewById(R.id.exit_btn).performClick();
        ((SelectionFrame) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();

        assertFalse(UserSession.getInstance(app).isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The terms opened from the settings show no agree buttons; opened to be agreed to, they show both below the page. */
    @Test
    public void privacyTermsShowTheirButtonsOnlyToBeAgreedTo() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.privacy_settting_rl).performClick();
        PrivacyAgreeActivity fromSettings = Robolectric.buildActivity(PrivacyAgreeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        assertFalse(fromSettings.findViewById(R.id.btnAgree).isShown());
        assertFalse(fromSettings.findViewById(R.id.btnDisagree).isShown());

        // Started through the static start method with the settings screen as context; this start
        // is expected to show both buttons.
        PrivacyAgreeActivity.start(settings);
        PrivacyAgreeActivity toAgree = Robolectric.buildActivity(PrivacyAgreeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        assertTrue(toAgree.findViewById(R.id.btnAgree).isShown());
        assertTrue(toAgree.findViewById(R.id.btnDisagree).isShown());
        toAgree.findViewById(R.id.btnAgree).performClick();
        // Agreeing closes the terms screen at once, with no wait.
        assertTrue(toAgree.isFinishing());
    }

    /** Picture post without pictures: the text goes out as a type-1 message, its id comes back. */
    @Test
    public void textPostIsPublished() throws Exception {
        SendShuoshuoActivity post = Robolectric.buildActivity(SendShuoshuoActivity.class).setup().get();
        ((android.widget.EditText) post.findViewById(R.id.text_edit)).setText("今天开张");
        // tv_title_right publishes; the clock advance in setUp lets this tap through.
        post.findViewById(R.id.tv_title_right).performClick();

        assertTrue(StandIn.await(post::isFinishing));
        JSONObject message = server.records("publish/msg").get(0);
        assertEquals(1, message.getJSONObject("body").getIntValue("type"));
        assertEquals("今天开张", message.getJSONObject("body").getString("text"));
        assertEquals("10001", message.getString("userId"));
        // The id the server gave the message comes back to the caller as the msg_id extra of the
        // result.
        assertEquals(message.getString("messageId"), shadowOf(post).getResultIntent().getStringExtra("msg_id"));
    }

    /** An empty post, and a voice post without a voice, are refused. */
    @Test
    public void emptyPostsAreRefused() {
        SendShuoshuoActivity post = Robolectric.buildActivity(SendShuoshuoActivity.class).setup().get();
        post.findViewById(R.id.tv_title_right).performClick();
        assertEquals(toast(R.string.hubs_publish_empty), ShadowToast.getTextOfLatestToast());

        SendAudioActivity voice = Robolectric.buildActivity(SendAudioActivity.class).setup().get();
        voice.findViewById(R.id.tv_title_right).performClick();
        assertEquals(toast(R.string.hubs_attachment_empty), ShadowToast.getTextOfLatestToast());
        // Neither refused post reached publish/msg.
        assertTrue(server.records("publish/msg").isEmpty());
    }

    /** New likes: newest first; opened again without OpenALL only those since the last look show. */
    @Test
    public void newLikesAreListed() throws Exception {
        server.add("great", JSON.parseObject("{\"userId\":\"10002\",\"nickname\":\"小李\",\"createdTime\":1000}"));
        // Its later createdTime, 2000 against 1000, puts it first in the list.
        server.add("great", JSON.parseObject("{\"userId\":\"10003\",\"nickname\":\"小张\",\"createdTime\":2000}"));
        Intent all = new Intent(app, NewZanActivity.class).putExtra("OpenALL", true);
        NewZanActivity likes = Robolectric.buildActivity(NewZanActivity.class, all).setup().get();
        ListView list = likes.findViewById(R.id.lv);
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 2));
        assertEquals("小张", ((com.sk.weichat.ui.me.resultBean.GreatListBean) list.getAdapter().getItem(0)).getNickname());

        // Opened again without OpenALL straight after the first look, so neither like is newer
        // than that look, the list is empty and the empty view shows.
        NewZanActivity again = Robolectric.buildActivity(NewZanActivity.class).setup().get();
        View empty = again.findViewById(R.id.fl_empty);
        assertTrue(StandIn.await(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, ((ListView) again.findViewById(R.id.lv)).getAdapter().getCount());
    }

    /** My courses: only the user's own are listed; one deleted after asking is gone from the server. */
    @Test
    public void coursesAreListedAndDeleted() throws Exception {
        server.add("course", JSON.parseObject("{\"id\":\"c1\",\"userId\":\"10001\",\"courseName\":\"开店第一课\",\"createTime\":1000}"));
        // c2 belongs to 10009, not the session user, so only c1 is expected in the list.
        server.add("course", JSON.parseObject("{\"id\":\"c2\",\"userId\":\"10009\",\"courseName\":\"别人的课\",\"createTime\":2000}"));
        LocalCourseActivity courses = Robolectric.buildActivity(LocalCourseActivity.class).setup().get();
        ListView list = courses.findViewById(R.id.course_list);
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 1));

        // The listener is called directly with position 0 and a null view, so deleting must depend
        // on the position only.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((SelectionFrame) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        View empty = courses.findViewById(R.id.course_empty_tv);
        assertTrue(StandIn.await(() -> empty.getVisibility() == View.VISIBLE));
        // Only c1 was deleted; the other user's course stays on the server.
        assertEquals(1, server.records("course").size());
        assertEquals("c2", server.records("course").get(0).getString("id"));
    }

    /** H5 sign-in: the page's callback address is opened with the code the server handed out. */
    @Test
    public void h5LoginReturnsACodeToThePage() throws Exception {
        // The callback already has a query, so the code is expected to follow an ampersand rather
        // than a question mark.
        Intent start = new Intent(app, H5LoginActivity.class).putExtra("callback", "https://shop.example/h5/back?from=app");
        H5LoginActivity login = Robolectric.buildActivity(H5LoginActivity.class, start).setup().get();
        login.findViewById(R.id.login_btn).performClick();

        assertTrue(StandIn.await(login::isFinishing));
        String code = server.records("h5/login").get(0).getString("code");
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Compared with the code the server recorded for the h5/login call, which also records the
        // signed-in user id.
        assertEquals("https://shop.example/h5/back?from=app&code=" + code, page.getDataString());
        assertEquals("10001", server.records("h5/login").get(0).getString("userId"));
    }
}
