/*
 * Carries no data; the void method with the class's name performs no action.
 */
package com.sk.weichat.bean.event;

public class EventRequestPermissions {

    public void EventRequestPermissions(){

    }
}
