/*
 * Remembers an integer browse mode per user in a UI preferences file, reached through a lazily
 * created shared instance.
 */
package com.sk.weichat.config;

import android.content.Context;

public class UiPrefs extends PrefsStore {

    ///////////////////////////////////////////////////////////////////////////
    // 单例对象
    ///////////////////////////////////////////////////////////////////////////
    private static UiPrefs instance;

    private static final String uiFile = "ui_info";

    private static final String browseModeKeyPrefix = "browseMode_";

    private UiPrefs(Context context) {
        super(context, uiFile);
    }

    public static final UiPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UiPrefs(context);
                }
            }
        }

        return instance;
    }

    public int getBrowseMode(String buyerId) {
        // The key joins the prefix with the id, so id "42" uses "browseMode_42". Users never saved
        // read 0, and a null id becomes the key "browseMode_null".
        return getInt(browseModeKeyPrefix + buyerId, 0);
    }

    public void setBrowseMode(String loginUserId, int browseMode) {
        setInt(browseModeKeyPrefix + loginUserId, browseMode);
    }
}
