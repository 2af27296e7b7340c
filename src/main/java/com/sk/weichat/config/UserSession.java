/*
 * Keeps one process-wide session over a PrefsStore file. The strings live in prefs, while the
 * parsed user, the address config and the server settings are cached in fields guarded by the
 * instance lock. saveLogin writes every login key and logout clears them. Most getters read prefs
 * on each call, but getSelf and getSettings parse once and then keep the result. loadSettings lets
 * only one settings request run until a failure resets settingsRequested, and the answer sets
 * serviceReady, which isServiceReady combines with isLogin. The send methods post a message's JSON
 * to chatMessageAddUrl and report the outcome through XmppManager.
 */
package com.sk.weichat.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.AppConfig;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.bean.redpacket.Balance;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.xmpp.XmppManager;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * The signed-in session, kept in the "login_user_info" file: the user as the server answered the
 * sign-in, the access token, and the store the user works for. The user's own id (getUserId) and
 * the id of the store owner (getStoreUserId) differ when the user is a store's staff member.
 * getConfig() holds the server addresses, built from the base address saved in UrlPrefs.
 * There is no chat server: chat messages are kept in ChatMessageDao by the screens and handed to
 * the server over HTTP (chatMessageAddUrl) by sendChatMessage / sendNewFriendMessage, which
 * tell XmppManager's listeners how the sending went.
 */
public class UserSession extends PrefsStore {
    private static final String userFile = "login_user_info";

    private static final String userKey = "user";
    private static final String accessTokenKey = "access_token";
    private static final String userIdKey = "user_id";
    private static final String storeIdKey = "store_id";
    private static final String storeUserIdKey = "store_user_id";
    private static final String storeNameKey = "store_name";
    private static final String takeOrderKey = "take_order";
    private static final String appletDataKey = "applet_data";
    private static final String settingsKey = "settings";
    private static final String TAG = "UserSession";

    /**
     * Created by the first getInstance call and never replaced in this class.
     */
    private static UserSession instance;

    private final Context context;
    private User self;
    private AppConfig config;
    private ServerSettings settings;
    /**
     * Set before a settings request starts and cleared only on failure, so after one success every
     * later loadSettings call returns at once.
     */
    private boolean settingsRequested;
    /** The server answered the last settings request: messages can go out. */
    private volatile boolean serviceReady;

    private UserSession(Context context) {
        super(context, userFile);
        // Prefers the application context, so the singleton does not keep alive an Activity passed
        // by its first caller.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UserSession getInstance(Context context) {
        // Only the first caller's context is used; later arguments are ignored.
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession(context);
                }
            }
        }
        return instance;
    }

    //----------------------------------------------------------------------------------------------

    /**
     * The addresses for the base address now saved; built again when that setting changes.
     */
    public synchronized AppConfig getConfig() {
        String apiUrl = UrlPrefs.getInstance(context).getApiUrl();
        if (TextUtils.isEmpty(apiUrl)) {
            apiUrl = AppConfig.DEFAULT_API_URL;
        }
        // Example: a saved base ending in api becomes api/, so saving either form gives the same
        // config.
        if (!apiUrl.endsWith("/")) {
            apiUrl = apiUrl + "/";
        }
        // A new AppConfig is built only when the normalized base differs from the cached one.
        // Otherwise the same instance comes back.
        if (config == null || !config.apiUrl.equals(apiUrl)) {
            config = new AppConfig(apiUrl);
        }
        return config;
    }

    /**
     * Keeps what the server answered to the sign-in: the user (data) and its access_token.
     */
    public synchronized void saveLogin(JSONObject data) {
        // The user is parsed from the same object that is kept whole, so getSelf after a restart
        // reparses the same data.
        User user = data.toJavaObject(User.class);
        self = user;
        setString(userKey, data.toJSONString());
        setString(accessTokenKey, data.getString("access_token"));
        // user_id comes from the parsed User, while the store keys come straight from the answer's
        // fields.
        setString(userIdKey, user.getUserId());
        setString(storeIdKey, data.getString("storeId"));
        // Example: an answer with no storeUserId stores the user's own id here, so getStoreUserId
        // matches getUserId for an owner.
        setString(storeUserIdKey, TextUtils.isEmpty(data.getString("storeUserId")) ? user.getUserId() : data.getString("storeUserId"));
        setString(storeNameKey, data.getString("storeName"));
    }

    /**
     * Forgets the signed-in user and the store, so the next screen that needs a sign-in asks for one.
     */
    public synchronized void logout() {
        self = null;
        // Only the login and store keys are cleared. The settings, take_order and applet_data
        // values survive a logout.
        for (String key : new String[]{userKey, accessTokenKey, userIdKey, storeIdKey, storeUserIdKey, storeNameKey}) {
            setString(key, null);
        }
    }

    public boolean isLogin() {
        // Reads both keys from prefs on each call; the cached self object plays no part.
        return !TextUtils.isEmpty(getAccessToken()) && !TextUtils.isEmpty(getUserId());
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public synchronized User getSelf() {
        // Parsed only when the cache is empty. With no kept JSON it returns null and tries again
        // on the next call.
        if (self == null) {
            String json = getString(userKey, null);
            if (!TextUtils.isEmpty(json)) {
                self = JSON.parseObject(json, User.class);
            }
        }
        return self;
    }

    public String getAccessToken() {
        return getString(accessTokenKey, null);
    }

    public String getUserId() {
        return getString(userIdKey, null);
    }

    /**
     * df goes to getString as its default, whereas getStoreId(String) also maps an empty stored
     * value to df.
     */
    public String getUserId(String df) {
        return getString(userIdKey, df);
    }

    public String getStoreId() {
        return getString(storeIdKey, null);
    }

    public String getStoreId(String df) {
        String storeId = getStoreId();
        return TextUtils.isEmpty(storeId) ? df : storeId;
    }

    public void setStoreId(String storeId) {
        setString(storeIdKey, storeId);
    }

    /**
     * The user id of the store's owner: the user's own id unless the user is a staff member.
     */
    public String getStoreUserId() {
        return getString(storeUserIdKey, null);
    }

    public String getStoreUserId(String df) {
        return getString(storeUserIdKey, df);
    }

    public void setStoreUserId(String storeUserId) {
        setString(storeUserIdKey, storeUserId);
    }

    public String getStoreName() {
        return getString(storeNameKey, null);
    }

    public void setStoreName(String storeName) {
        setString(storeNameKey, storeName);
    }

    /**
     * Key of this user's cart list in ShopCartPrefs.
     */
    public String getCartKey() {
        // Built from the current user id on each call, so each signed-in user gets a separate cart
        // key.
        return "cart_" + getUserId("");
    }

    /**
     * Whether the rider takes orders now.
     */
    public void setTakeOrder(boolean takeOrder) {
        setBoolean(takeOrderKey, takeOrder);
    }

    /**
     * The extra data a WeChat mini program handed back to the app.
     */
    public void saveAppletData(String appletData) {
        setString(appletDataKey, appletData);
    }

    /**
     * The server's answer to the sign-in as it was kept, or an empty object when nobody is signed
     * in.
     */
    public synchronized JSONObject getLoginData() {
        String json = getString(userKey, null);
        // Parses the kept text on every call, so changes to the returned object are not saved.
        return TextUtils.isEmpty(json) ? new JSONObject() : JSON.parseObject(json);
    }

    /**
     * The store id given by the screen's caller, or the session's store when none was given.
     */
    public String resolveStoreId(String storeId) {
        // Example: null or an empty string yields the session's store id; any other value is
        // returned unchanged.
        return TextUtils.isEmpty(storeId) ? getStoreId() : storeId;
    }

    //----------------------------------------------------------------------------------------------

    /**
     * The settings the server answered from its config path, as last kept; the defaults until the
     * server has answered once.
     */
    public synchronized ServerSettings getSettings() {
        if (settings == null) {
            String json = getString(settingsKey, null);
            // Before any answer, a new ServerSettings gives defTakeTime 0.
            settings = TextUtils.isEmpty(json) ? new ServerSettings() : JSON.parseObject(json, ServerSettings.class);
        }
        return settings;
    }

    /**
     * Asks the server for its settings once a run; screens call it as they open. A failed request
     * is tried again by the next screen.
     */
    public void loadSettings() {
        // The check and the flag set share one lock, so two screens opening together start only
        // one request.
        synchronized (this) {
            if (settingsRequested) {
                return;
            }
            settingsRequested = true;
        }
        // With no feedback context, a failure is only logged.
        requestSettings(null);
    }

    /**
     * Whether the server answered this session, so that messages can be handed to it.
     */
    public boolean isServiceReady() {
        // serviceReady keeps the last answer's outcome. Signing out makes this false through
        // isLogin even while serviceReady is still true.
        return serviceReady && isLogin();
    }

    /**
     * Asks the server again; the screen asking is told when it cannot be reached.
     */
    public void reconnect(Context context) {
        // Goes around settingsRequested, so it always sends a request, even while loadSettings has
        // one running.
        requestSettings(context);
    }

    private void requestSettings(Context feedback) {
        HttpManager.get().url(getConfig().configUrl).build().execute(new ObjectCallback<ServerSettings>(ServerSettings.class) {
            @Override
            public void onResponse(ObjectResult<ServerSettings> result) {
                // A refused answer takes the same failure path as a network error, but with no
                // exception.
                if (result.getResultCode() != Result.CODE_SUCCESS) {
                    onFailed("settings refused: " + result.getResultMsg(), null);
                    return;
                }
                // Set on any success, even when the answer has no data; the settings then keep
                // their last value.
                serviceReady = true;
                if (result.getData() != null) {
                    synchronized (UserSession.this) {
                        // The cache is swapped under the lock before the prefs write, so
                        // getSettings returns the new value at once.
                        settings = result.getData();
                    }
                    setString(settingsKey, JSON.toJSONString(result.getData()));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onFailed("settings not loaded", e);
            }

            private void onFailed(String message, Exception e) {
                serviceReady = false;
                synchronized (UserSession.this) {
                    // Clearing the flag lets the next loadSettings call send a fresh request.
                    settingsRequested = false;
                }
                Log.w(TAG, message, e);
                if (feedback != null) {
                    // For a refused answer, e is null when it reaches ToastUtil.showError.
                    ToastUtil.showError(feedback, e);
                }
            }
        });
    }

    /**
     * Hands a chat message, already kept in ChatMessageDao under the conversation with toUserId,
     * to the server; the kept message is then marked sent (1) or failed (2).
     */
    public void sendChatMessage(String toUserId, ChatMessage message) {
        // The owner id is taken when sending, so the state update lands in this user's
        // conversation even if the session changes before the answer.
        String ownerId = getUserId();
        JSONObject body = (JSONObject) JSON.toJSON(message);
        // The message fields are sent as fastjson serializes them, with toUserId added to the same
        // object.
        body.put("toUserId", toUserId);
        HttpManager.post().url(getConfig().chatMessageAddUrl).body(body).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) {
                // Example: a success code marks the message 1; any other code marks it 2, as
                // onError does.
                setState(result.getResultCode() == Result.CODE_SUCCESS ? 1 : 2);
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.w(TAG, "message not sent: " + message.getPacketId(), e);
                setState(2);
            }

            private void setState(int state) {
                // The in-memory message is updated first, then the stored row, then the listeners,
                // so a listener reading the DAO sees the new state.
                message.setMessageState(state);
                ChatMessageDao.getInstance().updateMessageState(ownerId, toUserId, message.getPacketId(), state);
                XmppManager.getInstance().notifyMessageSendState(message.getPacketId(), state);
            }
        });
    }

    /**
     * Hands a friend message (request, follow, answer) for toUserId to the server.
     */
    public void sendNewFriendMessage(String toUserId, NewFriendMessage message) {
        JSONObject body = (JSONObject) JSON.toJSON(message);
        body.put("toUserId", toUserId);
        // Uses the same endpoint as chat messages. Unlike sendChatMessage, nothing is stored; only
        // the listeners are told 1 or 2.
        HttpManager.post().url(getConfig().chatMessageAddUrl).body(body).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) {
                if (result.getResultCode() != Result.CODE_SUCCESS) {
                    Log.w(TAG, "friend message refused: " + message.getPacketId() + " " + result.getResultMsg());
                }
                XmppManager.getInstance().notifyNewFriendSendState(toUserId, message, result.getResultCode() == Result.CODE_SUCCESS ? 1 : 2);
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.w(TAG, "friend message not sent: " + message.getPacketId(), e);
                XmppManager.getInstance().notifyNewFriendSendState(toUserId, message, 2);
            }
        });
    }

    /**
     * Shows the message as the latest of the conversation with friendId.
     */
    public void updateLastMessage(String friendId, ChatMessage message) {
        // Uses the user id at call time as the owner of the conversation row.
        FriendDao.getInstance().updateLastChatMessage(getUserId(), friendId, message);
    }

    /**
     * Reads the signed-in user's balance again from the server and keeps it on the user.
     */
    public static void updateBalance() {
        // Static, so it takes the session from the application context instead of a caller's.
        UserSession session = getInstance(MyApplication.getContext());
        // No request is sent when nobody is signed in.
        if (!session.isLogin()) {
            return;
        }
        HttpManager.post().url(session.getConfig().balanceUrl).build().execute(new ObjectCallback<Balance>(Balance.class) {
            @Override
            public void onResponse(ObjectResult<Balance> result) {
                // getSelf is read when the answer arrives. The balance is set on that cached User
                // only and is not written back to the kept JSON.
                User self = session.getSelf();
                if (result.getResultCode() == Result.CODE_SUCCESS && result.getData() != null && self != null) {
                    self.setBalance(result.getData().getBalance());
                } else {
                    // A success with no data or no signed-in user also ends up here.
                    Log.w(TAG, "balance not read: " + result.getResultMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.w(TAG, "balance not read", e);
            }
        });
    }
}
