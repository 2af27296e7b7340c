/*
 * A thin wrapper over android.util.Log that falls back to a fixed tag when the tag is null or
 * empty, and logs a null message as the text "null".
 */
package com.sk.weichat.view.cjt2325.cameralibrary.util;

import android.util.Log;

/**
 * 调试日志
 */
public class Logger {
    private static final String DEFAULT_TAG = "weichat";

    public static void d(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, String.valueOf(msg));
    }
}
