/*
 * Pairs an integer count with a photoName string in public mutable fields, built only through
 * getInstance.
 */
package com.sk.weichat.bean.event;

public class EventSelectPhoto {

    public int  count;
    public String photoName;

    private EventSelectPhoto(int count,String photoName){
        this.count=count;
        this.photoName=photoName;
    }

    public static EventSelectPhoto getInstance(int count,String photoName){
        return new EventSelectPhoto(count,photoName);
    }

}
