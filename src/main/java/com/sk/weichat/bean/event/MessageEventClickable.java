/*
 * Event wrapping one ChatMessage by reference, set at construction and replaceable through
 * setEvent.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.ChatMessage;

public class MessageEventClickable {
    private ChatMessage event;

    public MessageEventClickable(ChatMessage event) {
        this.event = event;
    }

    public ChatMessage getEvent() {
        return event;
    }

    public void setEvent(ChatMessage event) {
        this.event = event;
    }
}
