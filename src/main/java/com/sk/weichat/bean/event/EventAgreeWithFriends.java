/*
 * Bundles a NewFriendMessage with an integer position in final fields, so neither can be
 * reassigned after getInstance, the only factory, builds it.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.NewFriendMessage;

public class EventAgreeWithFriends {
    public final NewFriendMessage message;
    public final int postion;

    private EventAgreeWithFriends(NewFriendMessage message, int postion) {
        this.message = message;
        this.postion = postion;
    }

    public static EventAgreeWithFriends getInstance(NewFriendMessage message, int postion) {
        return new EventAgreeWithFriends(message, postion);
    }

}
