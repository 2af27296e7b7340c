/*
 * Immutable pair of the formUserID string and an integer type, created only through getInstance.
 */
package com.sk.weichat.bean.event;

public class EventCancelPowder {
    public final String formUserID;
    public final int type;

    private  EventCancelPowder(String formUserID,int type){
        this.formUserID = formUserID;
        this.type = type;
    }

    public static EventCancelPowder getInstance(String formUserID,int type){
        return new EventCancelPowder(formUserID,type);
    }
}
