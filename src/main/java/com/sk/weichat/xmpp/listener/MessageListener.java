package com.sk.weichat.xmpp.listener;

import com.sk.weichat.bean.message.ChatMessage;

/**
 * Hears the chat messages of the signed-in user through XmppManager.
 */
public interface MessageListener {
    /**
     * A message this phone sent changed state: 1 the server has it, 2 it failed. packetId names
     * the message.
     */
    void onStatusChanged(int messageState, String packetId);

    /**
     * A message from fromUserId arrived and is kept. True when this listener used it up, so the
     * listeners after it do not get it.
     */
    boolean onNewMessage(String fromUserId, ChatMessage message, boolean isGroupMsg);
}
