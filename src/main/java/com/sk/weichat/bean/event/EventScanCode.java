/*
 * Holds one string in a public field vaule, created only via getInstance.
 */
package com.sk.weichat.bean.event;

public class EventScanCode {

    public String vaule;

    public static EventScanCode getInstance(String vaule){
       return   new EventScanCode(vaule);
    }

    private EventScanCode(String vaule) {
        this.vaule = vaule;
    }
}
