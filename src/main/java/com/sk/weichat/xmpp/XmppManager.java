/*
 * Keeps two lists of listeners and passes chat events out to them. Send-state reports are posted
 * to the main thread and go to every listener. Incoming messages go to the listeners in the order
 * they were added, until one returns true. Adding a message listener starts a server read, and
 * each fetched message passes through ChatMessageDao and FriendDao before any listener sees it.
 * One lazily made instance holds both lists for every caller.
 */
package com.sk.weichat.xmpp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.xmpp.listener.MessageListener;
import com.sk.weichat.xmpp.listener.NewFriendListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

/**
 * Hands the signed-in user's chat events to the screens listening. There is no chat server: the
 * session (UserSession.sendChatMessage / sendNewFriendMessage) hands messages to the server over
 * HTTP and reports here how that went; the messages the server holds for this user are fetched
 * (chatMessageListUrl) when a screen starts listening, kept in ChatMessageDao, and handed on.
 * Listeners are called on the main thread.
 */
public class XmppManager {
    private static final String TAG = "XmppManager";
    private static XmppManager instance;

    /**
     * Bound to the main looper, so whatever runs through it reaches listeners on the UI thread,
     * whichever thread reported the send state.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * CopyOnWriteArrayList lets every loop run over a snapshot, so a listener may remove itself,
     * or add another, while it is being called.
     */
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<NewFriendListener> newFriendListeners = new CopyOnWriteArrayList<>();

    /**
     * Synchronized, so threads that arrive at the same moment still share one instance.
     */
    public static synchronized XmppManager getInstance() {
        if (instance == null) {
            instance = new XmppManager();
        }
        return instance;
    }

    /**
     * A listener already in the list is not added twice, but the server read below runs on every
     * call, even for such a repeat.
     */
    public void addMessageListener(MessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
        // A repeat read hands on only the messages for which ChatMessageDao.saveMessage returns
        // true. Listeners therefore see only what that call accepts as new.
        fetchMessages();
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addNewFriendListener(NewFriendListener listener) {
        if (!newFriendListeners.contains(listener)) {
            newFriendListeners.add(listener);
        }
    }

    public void removeNewFriendListener(NewFriendListener listener) {
        newFriendListeners.remove(listener);
    }

    /**
     * The server answered the chat message packetId: state 1 it has it, 2 it failed.
     */
    public void notifyMessageSendState(String packetId, int state) {
        // Posting keeps onStatusChanged on the main thread, and the lambda captures packetId and
        // state for the later run.
        handler.post(() -> {
            for (MessageListener listener : messageListeners) {
                listener.onStatusChanged(state, packetId);
            }
        });
    }

    /**
     * The server answered the friend message sent to toUserId: state 1 it has it, 2 it failed.
     */
    public void notifyNewFriendSendState(String toUserId, NewFriendMessage message, int state) {
        handler.post(() -> {
            for (NewFriendListener listener : newFriendListeners) {
                listener.onFriendMessage(toUserId, message, state);
            }
        });
    }

    /**
     * Tells the friend listeners of a friend message of ownerId's, kept first in the new friends
     * list (ContactDao2) when save is set; the first listener that uses it up ends the round.
     */
    public void notifyNewFriend(String ownerId, NewFriendMessage message, boolean save) {
        // The owner is set before saving, so ContactDao2 files the message under ownerId. When
        // save is false the message goes to the listeners unchanged.
        if (save) {
            message.setOwnerId(ownerId);
            ContactDao2.getInstance().saveMessage(message);
        }
        // Listeners are asked in the order they were added. Once one returns true, the later ones
        // never see this message.
        for (NewFriendListener listener : newFriendListeners) {
            if (listener.onFriendMessageReceived(message)) {
                break;
            }
        }
    }

    /**
     * Keeps the messages the server holds for the signed-in user that this phone does not have
     * yet, each in the conversation with its sender, and hands them to the listeners.
     */
    private void fetchMessages() {
        UserSession session = UserSession.getInstance(MyApplication.getContext());
        String selfId = session.getUserId();
        // With nobody signed in, no request is made and the listener just waits for later events.
        if (!session.isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Asks for the messages addressed to the signed-in user.
        params.put("toUserId", selfId);
        HttpManager.get().url(session.getConfig().chatMessageListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ChatMessage>(ChatMessage.class) {
                    @Override
                    public void onResponse(ArrayResult<ChatMessage> result) {
                        // A resultCode other than 1, or an answer without a data list, only logs
                        // and hands nothing on.
                        if (result.getResultCode() != Result.CODE_SUCCESS || result.getData() == null) {
                            Log.w(TAG, "messages not read: " + result.getResultMsg());
                            return;
                        }
                        for (ChatMessage message : result.getData()) {
                            String fromUserId = message.getFromUserId();
                            // Conversations are kept per sender, so a message without fromUserId
                            // has nowhere to go and is skipped.
                            if (fromUserId == null) {
                                continue;
                            }
                            // Marked as received, with state 1, before it is stored, so the stored
                            // copy reads as an incoming message.
                            message.setMySend(false);
                            message.setMessageState(1);
                            // Only when the DAO stores the message are the friend's last message
                            // and tip updated and the listeners told. A message it declines
                            // changes nothing.
                            if (ChatMessageDao.getInstance().saveMessage(selfId, fromUserId, message)) {
                                FriendDao.getInstance().updateLastChatMessage(selfId, fromUserId, message);
                                FriendDao.getInstance().updateFriendTip(selfId, fromUserId);
                                notifyNewMessage(fromUserId, message);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.w(TAG, "messages not read", e);
                    }
                });
    }

    /**
     * Runs on the main thread here, because the response callback is posted there. isGroupMsg is
     * always false on this path.
     */
    private void notifyNewMessage(String fromUserId, ChatMessage message) {
        for (MessageListener listener : messageListeners) {
            if (listener.onNewMessage(fromUserId, message, false)) {
                break;
            }
        }
    }
}
