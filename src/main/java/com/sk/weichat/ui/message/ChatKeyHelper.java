/*
 * Answers a group-key request. It first records the request's fileSize on the stored request in
 * the group's conversation. Then, if this phone keeps a key for that group, it builds a reply that
 * carries the key, stores the reply in the one-to-one conversation with the requester and sends it
 * to them. All reads and writes go through UserSession and the two DAO singletons.
 */
package com.sk.weichat.ui.message;

import android.text.TextUtils;
import android.util.Log;

import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.util.TimeUtil;

import java.util.UUID;

/**
 * Answers a member's request for a group's chat key.
 */
public class ChatKeyHelper {
    private static final String TAG = "ChatKeyHelper";

    private ChatKeyHelper() {
    }

    /**
     * Keeps the request's new state (its fileSize) in the group's conversation, then sends the
     * request back to the member who asked, in that state and carrying the group key as kept for
     * the room. Nothing is sent when this phone keeps no key for the group.
     */
    public static void sendChatKey(ChatMessage request) {
        UserSession session = UserSession.getInstance(MyApplication.getContext());
        String selfId = session.getUserId();
        String roomId = request.getToUserId();
        String requesterId = request.getFromUserId();
        // This runs before the key lookup, so the request's state is recorded even when no answer
        // is sent.
        ChatMessageDao.getInstance().updateFileSize(selfId, roomId, request.getPacketId(), request.getFileSize());

        Friend room = FriendDao.getInstance().getFriend(selfId, roomId);
        if (room == null || TextUtils.isEmpty(room.getChatKeyGroup())) {
            Log.w(TAG, "no chat key kept for group " + roomId);
            return;
        }
        ChatMessage answer = new ChatMessage();
        answer.setType(request.getType());
        answer.setFileSize(request.getFileSize());
        // The answer is addressed to the requester rather than the room, so the room id travels in
        // objectId.
        answer.setObjectId(roomId);
        answer.setContent(room.getChatKeyGroup());
        // A random UUID with its dashes removed gives a 32-character hex packet id.
        answer.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        answer.setFromUserId(selfId);
        answer.setFromUserName(session.getSelf().getNickName());
        answer.setToUserId(requesterId);
        answer.setTimeSend(TimeUtil.now());
        answer.setMySend(true);
        // The reply is stored under (me, requester) before it is handed to the session for
        // sending.
        ChatMessageDao.getInstance().saveMessage(selfId, requesterId, answer);
        session.sendChatMessage(requesterId, answer);
    }
}
