/*
 * Wraps a PublicMessage.BizObj in a public mutable field; the private constructor leaves
 * getInstance as the sole factory.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.circle.PublicMessage;

public class EventSendShopServer {
    public PublicMessage.BizObj bizObj;


    private EventSendShopServer(PublicMessage.BizObj bizObj) {
        this.bizObj = bizObj;
    }

    public static EventSendShopServer getInstance(PublicMessage.BizObj bizObj) {

        return new EventSendShopServer(bizObj);
    }
}
