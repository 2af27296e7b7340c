/*
 * Holds one final content string, so it cannot change after getInstance builds it.
 */
package com.sk.weichat.bean.event;

public class EventSendCommunitySearch {
    public final String content;


    private EventSendCommunitySearch(String content) {
        this.content = content;
    }

    public static EventSendCommunitySearch getInstance(String content) {
        return new EventSendCommunitySearch(content);
    }
}
