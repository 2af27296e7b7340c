package com.sk.weichat.xmpp.listener;

import com.sk.weichat.bean.message.NewFriendMessage;

/**
 * Hears the friend messages (hello, follow, blacklist, delete ...) of the signed-in user through
 * XmppManager.
 */
public interface NewFriendListener {
    /**
     * A friend message this phone sent to toUserId was handed to the server (type 1) or failed
     * (type 2).
     */
    void onFriendMessage(String toUserId, NewFriendMessage message, int type);

    /**
     * A friend message of the user's came in or was made; true when this listener used it up, so
     * the listeners after it do not get it.
     */
    boolean onFriendMessageReceived(NewFriendMessage message);
}
