/*
 * Fills the fields that every new chat message needs before the caller sets its type and content.
 */
package com.sk.weichat.helper;

import android.content.Context;

import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.TimeUtil;

import java.util.UUID;

/**
 * 新建聊天消息的公共字段
 */
public class MessageHelper {

    /**
     * Gives a new message its own packet id, the current time, and the signed-in user as sender;
     * the caller sets the rest.
     */
    public static void initMessage(Context context, UserSession session, ChatMessage message) {
        // A random UUID with its four hyphens removed, which leaves 32 hex characters.
        message.setPacketId(UUID.randomUUID().toString().replace("-", ""));
        message.setTimeSend(TimeUtil.now());
        // The sender is read from the session with "" given as the default.
        message.setFromUserId(session.getUserId(""));
    }
}
