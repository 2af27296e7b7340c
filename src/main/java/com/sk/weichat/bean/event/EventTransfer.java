/*
 * Event wrapping one ChatMessage passed to the constructor; the message is held by reference, not
 * copied.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.ChatMessage;

public class EventTransfer {
    private ChatMessage chatMessage;

    public EventTransfer(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }
}
