/*
 * Maps a chat message's type number to the kind of row that draws it, and builds the holder for
 * that kind. getHolder runs getHolderType and then newHolder, and stamps the kind on the holder. A
 * type without a row kind yields null, which the caller must handle.
 */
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
     * The kind of row of a message type: text (1, and 71 with its phone-binding link), voice (3),
     * video (6), red packet (28), transfer (29), order notices (32 stock ready, 33 shipped, 36
     * ready for pickup), an order's change (45), goods shared or asked about (46, 52), a store
     * shared (47) or a place in it (65), an order asked about (53) or left to a friend to pay
     * (160); null for a type no holder binds.
     */
    public static ChatHolderType getHolderType(int messageType) {
        // Several numbers share one kind: 33 falls through with 32 and 36 and gives SHOP_ORDER.
        switch (messageType) {
            case 1:
            case 71:
                return ChatHolderType.TEXT;
            case 3:
                return ChatHolderType.VOICE;
            case 6:
                return ChatHolderType.VIDEO;
            case 28:
                return ChatHolderType.RED_PACKET;
            case 29:
                return ChatHolderType.TRANSFER;
            case 32:
            case 33:
            case 36:
                return ChatHolderType.SHOP_ORDER;
            case 45:
                return ChatHolderType.ORDER;
            case 46:
            case 52:
                return ChatHolderType.SHOP_SERVICE;
            case 47:
            case 65:
                return ChatHolderType.SHOP;
            case 53:
            case 160:
                return ChatHolderType.ORDER_SERVICE;
            default:
                // Every type not listed, including negative numbers, gets no row kind.
                return null;
        }
    }

    /**
     * The holder that binds a message of the type, with its holderType; null for a type no holder
     * binds.
     */
    public static BaseChatHolder getHolder(int messageType) {
        // For example, type 71 gives TEXT and a new ChatTextHolder whose holderType is set to
        // TEXT. Type 2 gives null at the first step, so no holder is built.
        ChatHolderType holderType = getHolderType(messageType);
        BaseChatHolder holder = holderType == null ? null : newHolder(holderType);
        if (holder != null) {
            // Recording the kind on the holder lets callers read which row it draws without
            // mapping the message type again.
            holder.holderType = holderType;
        }
        return holder;
    }

    /** A new holder of the kind; null for a kind that no message type is drawn with. */
    private static BaseChatHolder newHolder(ChatHolderType holderType) {
        // Each call builds a fresh holder; nothing is cached or shared between calls.
        switch (holderType) {
            case TEXT:
                return new ChatTextHolder();
            case VOICE:
                return new ChatVoiceHolder();
            case VIDEO:
                return new ChatVideoHolder();
            case RED_PACKET:
                return new RedPacketHolder();
            case TRANSFER:
                return new ChatTransferHolder();
            case SHOP_ORDER:
                return new ShopOrderHolder();
            case ORDER:
                return new OrderHolder();
            case SHOP_SERVICE:
                return new ShopServiceHolder();
            case SHOP:
                return new ShopHolder();
            case ORDER_SERVICE:
                return new OrderServiceHolder();
            default:
                return null;
        }
    }
}
