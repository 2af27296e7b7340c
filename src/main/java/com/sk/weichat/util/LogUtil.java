/*
 * Thin wrappers over android.util.Log. Messages go through String.valueOf, and logIntent prints
 * the intent and then each extra on its own line.
 */
package com.sk.weichat.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "weichat";

    public static void log(Object message) {
        // String.valueOf turns a null message into "null", which Log accepts where it would refuse
        // a null message.
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs the intent and each of its extras, one line per extra.
     */
    public static void logIntent(String tag, Intent intent) {
        if (intent == null) {
            Log.i(tag, "intent: null");
            return;
        }
        Log.i(tag, "intent: " + intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Values are joined by string concatenation, so an array prints as its type and hash,
            // not its contents.
            for (String key : extras.keySet()) {
                Log.i(tag, "extra " + key + " = " + extras.get(key));
            }
        }
    }
}
