/*
 * Immutable pair of the addhaoyouid string and an integer type, created only through getInstance
 * since the constructor is private.
 */
package com.sk.weichat.bean.event;

public class EventThroughFriends {
    public final String addhaoyouid;
    public final int type;

    private EventThroughFriends(String addhaoyouid, int type) {
        this.addhaoyouid = addhaoyouid;
        this.type = type;
    }

    public static EventThroughFriends getInstance(String addhaoyouid, int type) {
        return new EventThroughFriends(addhaoyouid, type);
    }
}
