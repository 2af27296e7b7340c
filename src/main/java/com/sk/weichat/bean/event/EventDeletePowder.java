/*
 * Immutable record of a fromUserId, an integer type and an integer isFollow, built only through
 * getInstance because the constructor is private.
 */
package com.sk.weichat.bean.event;

public class EventDeletePowder {
    public final String fromUserId;
    public final int type;
    public final int isFollow;

    private EventDeletePowder(String fromUserId, int type, int isFollow) {
        this.fromUserId = fromUserId;
        this.type = type;
        this.isFollow = isFollow;
    }

    public static EventDeletePowder getInstance(String fromUserId, int type, int isFollow) {
        return new EventDeletePowder(fromUserId, type, isFollow);
    }
}
