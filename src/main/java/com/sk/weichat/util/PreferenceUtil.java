/*
 * Reads and writes typed values in one private SharedPreferences file, looked up by name through
 * prefs on every call. Each put applies an edit holding a single value.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app-wide values (switches, counters, picked options), in the "preference_util" file.
 */
public class PreferenceUtil {
    private static final String FILE = "preference_util";

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean df) {
        // df is returned when the key is absent; a key stored with another type throws
        // ClassCastException.
        return prefs(context).getBoolean(key, df);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int df) {
        return prefs(context).getInt(key, df);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String df) {
        return prefs(context).getString(key, df);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
