/*
 * Immutable pair of a content string and an integer type, built only through getInstance.
 */
package com.sk.weichat.bean.event;

public class EventWindowsLogin {

    public final String content;
    public final int type;

    private EventWindowsLogin(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public static EventWindowsLogin getInstance(String content, int type) {

        return new EventWindowsLogin(content, type);
    }
}
