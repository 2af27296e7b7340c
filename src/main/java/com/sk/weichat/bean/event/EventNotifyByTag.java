/*
 * Event object carrying one string tag in a public, mutable field set by the constructor.
 */
package com.sk.weichat.bean.event;

public class EventNotifyByTag {
    public String tag;

    public EventNotifyByTag(String tag) {
        this.tag = tag;
    }
}
