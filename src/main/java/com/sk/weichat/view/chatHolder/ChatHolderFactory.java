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

    /**
     * The holder of a red packet (message type 28) or transfer (29) row; null for other types.
     */
    public static BaseChatHolder getHolder(int messageType) {
        BaseChatHolder holder = messageType == 28 ? new RedPacketHolder() : messageType == 29 ? new ChatTransferHolder() : null;
        if (holder != null) {
            holder.holderType = messageType == 28 ? ChatHolderType.RED_PACKET : ChatHolderType.TRANSFER;
        }
        return holder;
    }
}
