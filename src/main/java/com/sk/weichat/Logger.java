/*
 * Thin wrappers over android.util.Log: d takes the caller's tag and the rest use the fixed tag;
 * report logs a warning whose fresh Throwable carries the caller's stack trace.
 */
package com.sk.weichat;

import android.util.Log;

/**
 * The app's log, under the tag "weichat" unless one is given.
 */
public class Logger {
    private static final String TAG = "weichat";

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "error", e);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    /**
     * A state the code does not expect: logged with the place it was reached from.
     */
    public static void report() {
        Log.w(TAG, "unexpected state", new Throwable());
    }
}
