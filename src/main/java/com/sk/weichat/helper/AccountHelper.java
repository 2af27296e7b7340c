/*
 * Reads the privacy switches out of the sign-in answer that the session keeps and turns them into
 * a PrivacySettings object with int flags, so callers can test each flag without touching JSON.
 */
package com.sk.weichat.helper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.config.UserSession;

/**
 * Settings of the signed-in account.
 */
public class AccountHelper {

    private AccountHelper() {
    }

    /**
     * The privacy settings the server sent with the sign-in (the "settings" of its answer); all 0
     * when it sent none.
     */
    public static PrivacySettings getPrivacySettings(Context context) {
        // getJSONObject gives null when the answer has no "settings" object, and the next line
        // turns that into all-zero settings.
        JSONObject settings = UserSession.getInstance(context).getLoginData().getJSONObject("settings");
        // toJavaObject fills the fields by matching key names to the setters below; a key the
        // answer lacks leaves its int field at its default of 0.
        return settings == null ? new PrivacySettings() : settings.toJavaObject(PrivacySettings.class);
    }

    /**
     * A fresh instance has both flags at 0, which is exactly what callers get when the server sent
     * no settings.
     */
    public static class PrivacySettings {
        /** 1: the other side sees whether a message was read. */
        private int isShowMsgState;
        /** 1: removing a conversation also deletes its history. */
        private int isSkidRemoveHistoryMsg;

        public int getIsShowMsgState() {
            return isShowMsgState;
        }

        public void setIsShowMsgState(int isShowMsgState) {
            this.isShowMsgState = isShowMsgState;
        }

        public int getIsSkidRemoveHistoryMsg() {
            return isSkidRemoveHistoryMsg;
        }

        public void setIsSkidRemoveHistoryMsg(int isSkidRemoveHistoryMsg) {
            this.isSkidRemoveHistoryMsg = isSkidRemoveHistoryMsg;
        }
    }
}
