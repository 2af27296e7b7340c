/*
 * Holds the running application object in a static field set in onCreate, so getInstance and
 * getContext return null before that. It also stores per-user and per-room values in preferences
 * and creates the shared LocationHelper lazily.
 */
package com.sk.weichat;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.helper.LocationHelper;
import com.sk.weichat.util.PreferenceUtil;

/**
 * The application object: holds the one instance that the screens and helpers reach through
 * {@link #getInstance()} and {@link #getContext()}.
 */
public class MyApplication extends Application {
    /** Chat features this build offers (none of them): secret chats, secret groups, all gag options. */
    public static boolean secretChatEnabled;
    public static boolean secretGroupsEnabled;
    public static boolean fullFeatureEnabled;

    private static MyApplication instance;
    private LocationHelper locationHelper;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Records whether the user has a payment password (status 1) or has none now (0), under the
     * key the payment screens read.
     */
    public void updatePayPasswordStatus(String userId, int status) {
        // Only a status of exactly 1 stores true; any other value, 2 for example, stores false.
        PreferenceUtil.putBoolean(this, "isPayPasswordSet" + userId, status == 1);
    }

    /**
     * Synchronized so two callers racing on first use still receive the same helper.
     */
    public synchronized LocationHelper getLocationHelper() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(this);
        }
        return locationHelper;
    }

    /**
     * Keeps what a group chat allows (read marks, cards, meetings, lectures) and its mute time,
     * under "room_settings" + the room's jid.
     */
    public void saveRoomSettings(String roomJid, int showRead, int allowSendCard, int allowConference, int allowSpeakCourse, long talkTime) {
        // Each call writes the whole object again, replacing every value kept before for this
        // room.
        JSONObject settings = new JSONObject();
        settings.put("showRead", showRead);
        settings.put("allowSendCard", allowSendCard);
        settings.put("allowConference", allowConference);
        settings.put("allowSpeakCourse", allowSpeakCourse);
        settings.put("talkTime", talkTime);
        PreferenceUtil.putString(this, "room_settings" + roomJid, settings.toJSONString());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance exists only from here on; OutputPaths, for one, reads it.
        instance = this;
        ToastUtils.init(this);
    }
}
