package com.sk.weichat.storage;

import android.content.Context;

import com.sk.weichat.config.UserSession;

/**
 * The signed-in user's stored data, which UserSession holds.
 */
public class PreferenceHelper {

    public static UserSession getInstance(Context context) {
        return UserSession.getInstance(context);
    }
}
