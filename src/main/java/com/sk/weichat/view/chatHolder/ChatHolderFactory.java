package com.sk.weichat.view.chatHolder;

/**
 * 聊天消息行的种类, 每种对应本包里的一个Holder
 */
public class ChatHolderFactory {

    public enum ChatHolderType {
        TEXT,           // ChatTextHolder
        TEXT_IMG,       // ChatTextImgHolder
        TEXT_IMG_MANY,  // ChatTextImgManyHolder
        TEXT_REPLY,     // ChatTextReplyHolder
        TRANSFER,       // ChatTransferHolder
        VIDEO,          // ChatVideoHolder
        VOICE,          // ChatVoiceHolder
        ORDER,          // OrderHolder
        ORDER_SERVICE,  // OrderServiceHolder
        RED_PACKET,     // RedPacketHolder
        REQUEST_CHAT_KEY, // RequestChatKeyHolder
        SHAKE,          // ShakeHolder
        SHOP,           // ShopHolder
        SHOP_ORDER,     // ShopOrderHolder
        SHOP_SERVICE,   // ShopServiceHolder
        SYSTEM          // SystemHolder
    }
}
