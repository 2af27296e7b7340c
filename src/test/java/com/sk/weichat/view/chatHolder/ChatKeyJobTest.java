package com.sk.weichat.view.chatHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.social.SocialTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J107: a chat card of the group chat: a member's request for the group's chat key, answered
 * from the card.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatKeyJobTest extends SocialTestBase {

    @Test
    public void chatKeyRequestIsAnswered() throws Exception {
        Friend room = friend("room-1", "粉丝群", 2);
        room.setRoomFlag(1);
        room.setChatKeyGroup("a2V5");
        FriendDao.getInstance().createOrUpdateFriend(room);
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
        View row = LayoutInflater.from(app).inflate(holder.setSendSide(false), null);
        holder.initExtraViews(row);
        holder.bindExtra(request);
        row.findViewById(R.id.tv_bottom).performClick();

        assertTrue(StandIn.await(() -> server.records("chat/message").size() == 1));
        JSONObject answer = server.records("chat/message").get(0);
        assertEquals("10003", answer.getString("toUserId"));
        assertEquals("a2V5", answer.getString("content"));
        assertEquals("room-1", answer.getString("objectId"));
        ChatMessage kept = ChatMessageDao.getInstance().getMessages(ME, "room-1", Long.MAX_VALUE, 10).get(0);
        assertEquals(2, kept.getFileSize());
    }
}
