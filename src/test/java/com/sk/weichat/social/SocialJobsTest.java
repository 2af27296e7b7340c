/*
 * Drives each social screen from launch with the extras its callers pass, then checks both the
 * views and the requests that server recorded. Each test seeds server or local prefs first, builds
 * the activity with Robolectric, acts on its views, and passes any condition that depends on a
 * reply to StandIn.await before asserting. A hand-off to another screen is checked through the
 * next started intent. Where a result must come back, the test builds the second activity from
 * that intent and feeds its result to the first with receiveResult.
 */
package com.sk.weichat.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.bean.SuggestionBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.circle.range.SendItemActivity;
import com.sk.weichat.ui.contacts.FansActivity;
import com.sk.weichat.ui.contacts.FollowActivity;
import com.sk.weichat.ui.me.ComplaintActivity;
import com.sk.weichat.ui.me.ComplaintTypeActivity;
import com.sk.weichat.ui.me.MyCollection;
import com.sk.weichat.ui.me.NearPersonActivity;
import com.sk.weichat.ui.nearby.NearbyUserFragment;
import com.sk.weichat.ui.nearby.UserSearchActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.ui.circle.ApplicationPlusFriendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The social screens from their starts, with the extras their callers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest extends SocialTestBase {

    /** A friend request to another user, with a remark; the hello goes out with it. */
    @Test
    public void friendRequestIsSentWithHello() throws Exception {
        // Seeding 10002 as 小李 lets the screen's hint and the hello's target be checked against
        // known values.
        user("10002", "小李", "token-2");
        Intent intent = new Intent(app, ApplicationPlusFriendsActivity.class).putExtra("userId", "10002");
        ApplicationPlusFriendsActivity activity = Robolectric.buildActivity(ApplicationPlusFriendsActivity.class, intent).setup().get();
        EditText remark = activity.findViewById(R.id.et_remarks);
        // The hint must show the nickname 小李 first, so the profile for 10002 is on the screen
        // before the remark is typed over it.
        assertTrue(StandIn.await(() -> "小李".equals(String.valueOf(remark.getHint()))));
        remark.setText("李哥");
        // tv_title_right sends the request, and the activity finishing is what the test takes as
        // the job being done.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertTrue(StandIn.await(activity::isFinishing));

        // Exactly one attention request is expected, carrying the target id as toUserId and the
        // typed remark as remarkName.
        List<JSONObject> requests = server.records("friends/attention");
        assertEquals(1, requests.size());
        assertEquals("10002", requests.get(0).getString("toUserId"));
        assertEquals("李哥", requests.get(0).getString("remarkName"));
        assertTrue(ShadowToast.showedToast("成功申请加为好友"));
        // The hello is a separate chat/message record, counted only after it appears. It goes to
        // 10002 with type 500 and the text 我是小王!.
        assertTrue(StandIn.await(() -> server.records("chat/message").size() == 1));
        JSONObject hello = server.records("chat/message").get(0);
        assertEquals(500, hello.getIntValue("type"));
        assertEquals("10002", hello.getString("toUserId"));
        assertEquals("我是小王!", hello.getString("content"));
        // The server's receipt for the hello reached the screen through XmppManager.
        assertTrue(StandIn.await(() -> ShadowToast.showedToast(activity.getString(R.string.say_hi_ok))));
        // The NewFriendMessage stored locally for 10002 must carry the packetId of the hello the
        // server recorded, which ties the local row to the sent message.
        NewFriendMessage kept = ContactDao2.getInstance().dao.queryBuilder().where().eq("userId", "10002").queryForFirst();
        assertEquals(hello.getString("packetId"), kept.getPacketId());
    }

    /** A person's page: the profile from the server, and the person's life circle. */
    @Test
    public void profilePageShowsPersonAndCircle() throws Exception {
        user("10002", "小李", "token-2");
        // One life-circle post by 10002 with a text body is built in the shape that publish/msg
        // records take.
        Map<String, Object> body = new HashMap<>();
        body.put("type", 1);
        body.put("text", "今天开业");
        Map<String, Object> message = new HashMap<>();
        message.put("messageId", "m-1");
        message.put("userId", "10002");
        message.put("nickName", "小李");
        message.put("time", System.currentTimeMillis());
        message.put("body", body);
        server.add("publish/msg", message);
        // circle_type 1, userId and nickName are the extras a caller passes to open this person's
        // page.
        Intent intent = new Intent(app, BusinessCircle3Activity.class)
                .putExtra("circle_type", 1).putExtra("userId", "10002").putExtra("nickName", "小李");
        BusinessCircle3Activity activity = Robolectric.buildActivity(BusinessCircle3Activity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // tv_name must come to read 小李 from the profile.
        assertTrue(StandIn.await(() -> "小李".contentEquals(name.getText())));
        RecyclerView circle = activity.findViewById(R.id.recyclerView);
        // The null checks run inside the condition because the adapter may not be set yet. A count
        // of 1 means the single seeded post was listed.
        assertTrue(StandIn.await(() -> circle != null && circle.getAdapter() != null && circle.getAdapter().getItemCount() == 1));
    }

    /** The people the user follows, listed from the server; a row opens the person's page. */
    @Test
    public void followListShowsFollowedPeople() throws Exception {
        // The order of these two calls matters to the row check below.
        follow("10002", "小李");
        follow("10003", "阿张");
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        PullToRefreshListView list = activity.findViewById(R.id.pull_refresh_list);
        // The adapter is read from the inner list of the pull-to-refresh view, and a count of 2
        // matches the two follows seeded.
        assertTrue(StandIn.await(() -> list.getRefreshableView().getAdapter() != null && list.getRefreshableView().getAdapter().getCount() == 2));
        ListView rows = list.getRefreshableView();
        // The row view is made fresh from the adapter and handed to performItemClick, so no layout
        // pass is needed.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCircle3Activity.class.getName(), next.getComponent().getClassName());
        // Row 0 opens 10003, the second follow seeded, so the first row is not the first one
        // added.
        assertEquals("10003", next.getStringExtra("userId"));
    }

    /** The user's fans, listed from the server; a row opens the fan's page. */
    @Test
    public void fansListOpensFansPage() throws Exception {
        // The fan record has ME as userId and 10002 as toUserId, with isFans 1, and the row it
        // makes opens 10002's page.
        Map<String, Object> fan = new HashMap<>();
        fan.put("userId", ME);
        fan.put("toUserId", "10002");
        fan.put("toNickName", "小李");
        fan.put("isFans", 1);
        server.add("fans", fan);
        FansActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        // Here pull_refresh_list is assigned straight to a ListView, while FollowActivity's view
        // with that id is used through getRefreshableView.
        ListView rows = activity.findViewById(R.id.pull_refresh_list);
        assertTrue(StandIn.await(() -> rows.getAdapter().getCount() == 1));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCircle3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("10002", next.getStringExtra("userId"));
    }

    /**
     * Records a follow from ME to the given user and nickname under follow. Tests call it before
     * building FollowActivity.
     */
    private void follow(String userId, String nickName) {
        Map<String, Object> attention = new HashMap<>();
        attention.put("userId", ME);
        attention.put("toUserId", userId);
        attention.put("toNickName", nickName);
        server.add("follow", attention);
    }

    /** A report on a user, with the type picked on ComplaintTypeActivity and a reason. */
    @Test
    public void reportIsPostedWithTypeAndReason() throws Exception {
        // The model extra 1 reaches the report record as the string "1".
        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("userId", "10002").putExtra("model", 1);
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        // skin_rl starts the type picker. Robolectric does not launch it, so the test builds it
        // from the captured intent.
        activity.findViewById(R.id.skin_rl).performClick();
        Intent typePicker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintTypeActivity.class.getName(), typePicker.getComponent().getClassName());
        // The type is seeded after the picker intent is captured but before the picker is built,
        // so the picker's load finds it.
        server.add("suggestion/type", JSON.parseObject("{\"code\":\"fraud\",\"name\":\"欺诈\",\"model\":1}"));
        ComplaintTypeActivity types = Robolectric.buildActivity(ComplaintTypeActivity.class, typePicker).setup().get();
        RecyclerView typeList = types.findViewById(R.id.recyclerView);
        // The wait ends once any row in the adapter's data has a non-null id.
        assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) typeList.getAdapter()).getData().stream().anyMatch(row -> ((SuggestionBean) row).getId() != null)));
        // The measure and the layout at 1080 by 1920 make RecyclerView create its view holders.
        // Without them findViewHolderForAdapterPosition returns null.
        typeList.measure(0, 0);
        typeList.layout(0, 0, 1080, 1920);
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent go back to the complaint screen, as onActivityResult
        // would receive them.
        shadowOf(activity).receiveResult(typePicker, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        ((EditText) activity.findViewById(R.id.description_edit)).setText("卖假货");
        activity.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        // The report carries the target user, the typed reason, the picked type's code fraud and
        // the model.
        JSONObject report = server.records("report").get(0);
        assertEquals("10002", report.getString("target"));
        assertEquals("卖假货", report.getString("reason"));
        assertEquals("fraud", report.getString("code"));
        assertEquals("1", report.getString("model"));
    }

    /** Goods published to the life circle; the server's message id comes back. */
    @Test
    public void goodsArePublishedToTheCircle() throws Exception {
        // The ShopItem travels as the shopitem extra, and its name comes back in the published
        // body as bizObj objName.
        ShopItem item = new ShopItem();
        item.setId("i-9");
        item.setItemName("手工皂");
        item.setUserId(ME);
        Intent intent = new Intent(app, SendItemActivity.class).putExtra("shopitem", item);
        SendItemActivity activity = Robolectric.buildActivity(SendItemActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.text_edit)).setText("新品上架");
        // The publish button ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_title_right).performClick();

        // The latest toast's text is the failure message, so a publish that does not finish shows
        // why.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), StandIn.await(activity::isFinishing));
        JSONObject message = server.records("publish/msg").get(0);
        assertEquals(ME, message.getString("userId"));
        assertEquals("新品上架", message.getJSONObject("body").getString("text"));
        assertEquals("手工皂", message.getJSONObject("body").getJSONObject("bizObj").getString("objName"));
        // The screen ends with RESULT_OK, and its msg_id extra equals the messageId the server
        // gave the published message.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(message.getString("messageId"), shadowOf(activity).getResultIntent().getStringExtra("msg_id"));
    }

    /** The user's collection, listed from the server. */
    @Test
    public void collectionIsListed() throws Exception {
        // One collection entry of type 5 whose msg text must appear in the first row's body_tv.
        Map<String, Object> kept = new HashMap<>();
        kept.put("userId", ME);
        kept.put("type", 5);
        kept.put("msg", "记得买牛奶");
        kept.put("createTime", System.currentTimeMillis());
        server.add("collection", kept);
        MyCollection activity = Robolectric.buildActivity(MyCollection.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView body = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.body_tv);
        assertEquals("记得买牛奶", body.getText().toString());
    }

    /** People nearby, listed once location may be used. */
    @Test
    public void nearbyPeopleAreListed() throws Exception {
        // Coarse location is granted before the screen is built, so the listing starts with
        // permission in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        user("10005", "邻居", "token-5");
        NearPersonActivity activity = Robolectric.buildActivity(NearPersonActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // 10005 is the only other user seeded, so the grid must hold exactly one person.
        assertTrue(StandIn.await(() -> grid != null && grid.getAdapter().getItemCount() == 1));
    }

    /** A search by nickname lists the users whose nickname holds the keyword. */
    @Test
    public void nicknameSearchListsMatchingUsers() throws Exception {
        // 小李 is about 5.57 km north of here.
        user("10002", "小李", "token-2").put("loc", JSON.parseObject("{lat:30.05,lng:120}"));
        // The device sits at 30, 120, so 小李's stored point is 0.05 degrees of latitude north at
        // the same longitude.
        LocationPrefs.getInstance(app).setLatitude(30f);
        LocationPrefs.getInstance(app).setLongitude(120f);
        // 阿张 has no 李 in the nickname, so the search must return 小李 alone.
        user("10003", "阿张", "token-3");
        UserSearchActivity search = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.keyword_edit)).setText("李");
        // The search button starts a new UserSearchActivity with the results, and the test builds
        // it from that intent.
        search.findViewById(R.id.search_btn).performClick();
        UserSearchActivity found = Robolectric.buildActivity(UserSearchActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> found.getSupportFragmentManager().getFragments().size() == 1));
        // The results screen holds one fragment, a NearbyUserFragment whose recyclerView field is
        // read directly.
        RecyclerView grid = ((NearbyUserFragment) found.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        assertTrue(StandIn.await(() -> grid.getAdapter().getItemCount() == 1));
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals("小李", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_nearby_name)).getText().toString());
        // The distance is shown with two decimals and a km unit.
        assertEquals("5.57 km", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_nearby_distance)).getText().toString());
    }
}
