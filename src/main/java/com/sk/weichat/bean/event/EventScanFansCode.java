/*
 * Same shape as EventScanCode: one public string field vaule, built only through getInstance.
 */
package com.sk.weichat.bean.event;

public class EventScanFansCode {

    public String vaule;

    private EventScanFansCode(String vaule) {
        this.vaule = vaule;
    }

    public static EventScanFansCode getInstance(String vaule) {

        return new EventScanFansCode(vaule);
    }
}
