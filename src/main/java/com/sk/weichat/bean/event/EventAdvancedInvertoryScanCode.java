/*
 * Carries a boolean show flag and a string payload, both public and mutable; getInstance is the
 * only way to build one.
 */
package com.sk.weichat.bean.event;

public class EventAdvancedInvertoryScanCode {

    public boolean isShow = false;
    public String dataJson;

    private EventAdvancedInvertoryScanCode(boolean isShow, String dataJson) {
        this.isShow = isShow;
        this.dataJson = dataJson;
    }

    public static EventAdvancedInvertoryScanCode getInstance(boolean isShow, String dataJson) {

        return new EventAdvancedInvertoryScanCode(isShow, dataJson);
    }
}
