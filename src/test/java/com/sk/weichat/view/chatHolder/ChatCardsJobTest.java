/*
 * Each test seeds messages or friends through the DAOs and the helpers inherited from
 * SocialTestBase. It then drives activities or chat holders under Robolectric and checks the
 * views, the activities started and what reached the server. save writes messages with rising send
 * times, so the chat lists them in the order they were saved. The first test picks the largest
 * font, then opens the chat from a friend's profile and reads and taps rows fetched from the
 * adapter by position. The holder tests build a holder by hand, setting context, selfUserId and
 * friendId before calling initExtraViews and bindExtra.
 */
package com.sk.weichat.view.chatHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.social.SocialTestBase;
import com.sk.weichat.ui.me.FontSizeActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.other.BasicInfoActivity;
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.ui.shop.ShopOrderDetailActivity;
import com.sk.weichat.view.ControlFontSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's cards, each drawn by the holder of its message type, and the group chat's
 * request for the chat key, answered from its card.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCardsJobTest extends SocialTestBase {

    /** When the next message saved was sent: a minute ago, each one a moment after the last. */
    private long sent = System.currentTimeMillis() - 60_000;

    /**
     * Stores one message in the conversation between ME and 10002. The recipient is the other side
     * of whoever sends it, and mySend follows the sender.
     */
    private void save(String packetId, int type, String fromUserId, String content) {
        ChatMessage message = new ChatMessage();
        message.setPacketId(packetId);
        message.setType(type);
        message.setFromUserId(fromUserId);
        message.setToUserId(ME.equals(fromUserId) ? "10002" : ME);
        message.setMySend(ME.equals(fromUserId));
        message.setMessageState(1);
        message.setContent(content);
        // Post-increment gives each message a send time one millisecond after the last, which
        // fixes their order in the chat.
        message.setTimeSend(sent++);
        ChatMessageDao.getInstance().saveMessage(ME, "10002", message);
    }

    @Test
    public void chatDrawsEachCardWithItsHolder() throws Exception {
        // The largest font chosen.
        FontSizeActivity fontSize = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        // An ACTION_UP at the control's full width picks its last step, the largest size. The
        // title button then saves that choice before the chat is opened.
        ControlFontSize control = fontSize.findViewById(R.id.control_font);
        control.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, control.getWidth(), 0, 0));
        fontSize.findViewById(R.id.tv_title_right).performClick();

        user("10002", "小李", "token-2");
        friend("10002", "小李", 2);
        // The assertions below expect positions 0, 1 and 2, types 52, 47 and 53, to be drawn by
        // the goods, store and order holders. The two type 47 messages carry different fields, and
        // only the last one is tapped for its store and user ids.
        save("p-1", 52, "10002", "{objId:'i-1',objDesc:'苹果',objAmt:12.5,storeId:'s-1',storeUserId:'10002',type:52}");
        save("p-2", 47, ME, "{objId:'s-9',objName:'小王的店',location:'幸福路1号',storeUserId:'10001'}");
        save("p-3", 53, ME, "{objId:'o-1',objDesc:'苹果',objAmt:25.0,storeUserId:'10002',type:53}");
        save("p-4", 1, "10002", "在的");
        save("p-5", 47, "10002", "{id:'s-7',userId:'10002',storeName:'小李的店'}");

        BasicInfoActivity profile = Robolectric.buildActivity(BasicInfoActivity.class,
                new Intent(app, BasicInfoActivity.class).putExtra("userId", "10002")).setup().get();
        Button sendMessage = profile.findViewById(R.id.next_step_btn);
        // Waits until the button shows the send-message label before clicking it.
        assertTrue(StandIn.await(() -> app.getString(R.string.partl_send_message).equals(sendMessage.getText().toString())));
        sendMessage.performClick();
        // The chat is built from the intent that the profile's button started.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();

        ListView list = chat.findViewById(R.id.chat_content_view);
        assertTrue(StandIn.await(() -> list.getChildCount() > 0));
        // The list must end above the input bar, not run under it.
        assertTrue(list.getBottom() <= chat.findViewById(R.id.chat_bottom_view).getTop());
        // A null convertView makes the adapter build each row afresh. The row's tag is the holder
        // that drew it, and positions follow the send order of p-1 to p-4.
        View goods = list.getAdapter().getView(0, null, list);
        View store = list.getAdapter().getView(1, null, list);
        View order = list.getAdapter().getView(2, null, list);
        View text = list.getAdapter().getView(3, null, list);
        assertTrue(goods.getTag() instanceof ShopServiceHolder);
        assertTrue(store.getTag() instanceof ShopHolder);
        assertTrue(order.getTag() instanceof OrderServiceHolder);
        assertTrue(text.getTag() instanceof ChatTextHolder);
        assertEquals("苹果", ((TextView) goods.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("幸福路1号", ((TextView) store.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("o-1", ((TextView) order.findViewById(R.id.tv_order)).getText().toString());
        TextView words = text.findViewById(R.id.chat_text);
        assertEquals("在的", words.getText().toString());
        // At the largest font the chat text is expected at 16 + 5 = 21 sp, converted to pixels
        // with the display metrics and compared within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16 + 5, app.getResources().getDisplayMetrics()),
                words.getTextSize(), 0.01f);

        // Tapping a card starts an activity, and the shadow returns the intent it received, with
        // the record's id as an extra.
        goods.findViewById(R.id.ll_root).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShopItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("i-1", next.getStringExtra("id"));
        order.findViewById(R.id.ll_root).performClick();
        next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShopOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o-1", next.getStringExtra("orderId"));
        // Position 4 is p-5, the store card with id and userId fields. Its wrapper view opens an
        // activity with storeId and userId extras.
        list.getAdapter().getView(4, null, list).findViewById(R.id.chat_warp_view).performClick();
        next = shadowOf(chat).getNextStartedActivity();
        assertEquals("s-7", next.getStringExtra("storeId"));
        assertEquals("10002", next.getStringExtra("userId"));
    }

    /** A web address in a chat text opens in the browser when tapped. */
    @Test
    public void webAddressInAChatTextOpensWhenTapped() throws Exception {
        // Here the chat is opened directly, with the friend in its intent.
        Friend friend = friend("10002", "小李", 2);
        save("p-1", 1, "10002", "http://example.com");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("friend", friend)).setup().get();
        ListView list = chat.findViewById(R.id.chat_content_view);
        assertTrue(StandIn.await(() -> list.getChildCount() > 0));

        // The row is taken from the list's laid-out children, so the text view has a real position
        // for the touch.
        TextView words = list.getChildAt(0).findViewById(R.id.chat_text);
        // One pixel inside the text's padding lands on the first character, which belongs to the
        // address.
        float x = words.getTotalPaddingLeft() + 1;
        float y = words.getTotalPaddingTop() + 1;
        // A down and an up at the same point make a tap on the link.
        words.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        words.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com", opened.getDataString());
    }

    @Test
    public void shakeIsMarkedShakenInItsStoredMessage() throws Exception {
        // A type 1 message with empty content is stored for the holder to bind.
        save("p-1", 1, "10002", "");
        ShakeHolder holder = new ShakeHolder();
        holder.context = app;
        holder.selfUserId = ME;
        holder.friendId = "10002";
        // The holder's views come from the layout that getLayoutResId(false) names. It then binds
        // the message as read back from the store, so bindExtra works on a stored record.
        holder.initExtraViews(LayoutInflater.from(app).inflate(holder.getLayoutResId(false), null));
        holder.bindExtra(ChatMessageDao.getInstance().getMessages(ME, "10002", Long.MAX_VALUE, 10).get(0));

        // Reopening the chat reads the message afresh; marked shaken, it does not shake again.
        assertTrue(ChatMessageDao.getInstance().getMessages(ME, "10002", Long.MAX_VALUE, 10).get(0).isDownload());
    }

    @Test
    public void chatKeyRequestIsAnswered() throws Exception {
        // The group is a friend record with room flag 1 that carries a chat key. Saving it again
        // stores these changes.
        Friend room = friend("room-1", "粉丝群", 2);
        room.setRoomFlag(1);
        room.setChatKeyGroup("a2V5");
        FriendDao.getInstance().createOrUpdateFriend(room);
        // The request comes from another member, 10003, and is addressed to the room.
        ChatMessage request = new ChatMessage();
        request.setPacketId("p-1");
        request.setFromUserId("10003");
        request.setFromUserName("阿张");
        request.setToUserId("room-1");
        request.setType(1);
        request.setTimeSend(1000);
        ChatMessageDao.getInstance().saveMessage(ME, "room-1", request);

        RequestChatKeyHolder holder = new RequestChatKeyHolder();
        holder.context = app;
        holder.selfUserId = ME;
        holder.friendId = "room-1";
        // setSendSide(false) gives the layout that is inflated here.
        View row = LayoutInflater.from(app).inflate(holder.setSendSide(false), null);
        holder.initExtraViews(row);
        holder.bindExtra(request);
        // Tapping the row's bottom text answers the request.
        row.findViewById(R.id.tv_bottom).performClick();

        // The answer is sent in the background, so the test waits until the server has recorded
        // one chat/message post.
        assertTrue(StandIn.await(() -> server.records("chat/message").size() == 1));
        JSONObject answer = server.records("chat/message").get(0);
        // The answer goes to the requester alone, carries the room's chat key as content and names
        // the room as objectId.
        assertEquals("10003", answer.getString("toUserId"));
        assertEquals("a2V5", answer.getString("content"));
        assertEquals("room-1", answer.getString("objectId"));
        // The stored request is read back, and its fileSize is expected to be 2 once the request
        // is answered.
        ChatMessage kept = ChatMessageDao.getInstance().getMessages(ME, "room-1", Long.MAX_VALUE, 10).get(0);
        assertEquals(2, kept.getFileSize());
    }
}
