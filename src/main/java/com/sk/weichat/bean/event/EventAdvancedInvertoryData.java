/*
 * Holds one string in a public mutable field; instances come only from getInstance, because the
 * constructor is private.
 */
package com.sk.weichat.bean.event;

public class EventAdvancedInvertoryData {

   public  String  data;

    public static EventAdvancedInvertoryData getInstance(String data){
      return   new EventAdvancedInvertoryData(data);
    }

    private EventAdvancedInvertoryData(String data) {
        this.data = data;
    }

}
