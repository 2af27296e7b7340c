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
                return null;
        }
    }

    /**
     * The holder that binds a message of the type, with its holderType; null for a type no holder
     * binds.
     */
    public static BaseChatHolder getHolder(int messageType) {
        ChatHolderType holderType = getHolderType(messageType);
        if (holderType == null) {
            return null;
        }
        BaseChatHolder holder;
        switch (holderType) {
            case TEXT:
                holder = new ChatTextHolder();
                break;
            case VOICE:
                holder = new ChatVoiceHolder();
                break;
            case VIDEO:
                holder = new ChatVideoHolder();
                break;
            case RED_PACKET:
                holder = new RedPacketHolder();
                break;
            case TRANSFER:
                holder = new ChatTransferHolder();
                break;
            case SHOP_ORDER:
                holder = new ShopOrderHolder();
                break;
            case ORDER:
                holder = new OrderHolder();
                break;
            case SHOP_SERVICE:
                holder = new ShopServiceHolder();
                break;
            case SHOP:
                holder = new ShopHolder();
                break;
            default: // ORDER_SERVICE, the last kind getHolderType gives
                holder = new OrderServiceHolder();
                break;
        }
        holder.holderType = holderType;
        return holder;
    }
}
