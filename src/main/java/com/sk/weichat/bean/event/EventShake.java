/*
 * Has no fields, and its EventBus method has an empty body.
 */
package com.sk.weichat.bean.event;

/*摇一摇*/
public class EventShake {

    public void EventBus(){

    }


}
