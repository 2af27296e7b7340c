/*
 * Adds the signed-in user's token and id to a parameter map for requests that do not go through
 * HttpManager, reading both from UserSession at the time of the call.
 */
package com.sk.weichat.helper;

import android.content.Context;

import com.sk.weichat.config.UserSession;

import java.util.Map;

/**
 * Adds the signed-in user's credentials to requests made outside HttpManager.
 */
public class LoginSecureHelper {

    private LoginSecureHelper() {
    }

    /**
     * Adds access_token and userId, unless the request is made before sign-in.
     */
    public static void addSecureParams(Context context, Map<String, String> params, boolean beforeLogin) {
        // Requests made before sign-in leave the map untouched.
        if (beforeLogin) {
            return;
        }
        UserSession session = UserSession.getInstance(context);
        // When nobody is signed in the map is also left as it is, so the request goes out without
        // credentials.
        if (session.isLogin()) {
            // put replaces any access_token or userId the caller had already set.
            params.put("access_token", session.getAccessToken());
            params.put("userId", session.getUserId());
        }
    }
}
