/*
 * Pairs a ChatMessage with a userId string in public mutable fields. The public constructor and
 * getInstance build identical instances.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.message.ChatMessage;

/*订单详情聊天*/
public class EventShopOrderDetail {

    public ChatMessage chatMessage;
    public String userId;

    public EventShopOrderDetail(ChatMessage chatMessage, String userId) {
        this.chatMessage = chatMessage;
        this.userId = userId;
    }

    public static EventShopOrderDetail getInstance(ChatMessage chatMessage, String userId) {
        return new EventShopOrderDetail(chatMessage, userId);
    }
}
