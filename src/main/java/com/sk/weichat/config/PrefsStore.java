/*
 * Wraps one SharedPreferences file opened in private mode and gives subclasses typed get and set
 * calls keyed by string. Each setter opens a fresh editor and calls apply, so getters see the new
 * value at once while the disk write happens in the background. Each getter returns df when the
 * key is absent.
 */
package com.sk.weichat.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PrefsStore {
    private SharedPreferences prefs;

    public PrefsStore(Context context, String prefsFileName) {
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    /**
     * Lets subclasses batch several changes into one editor, since each single setter call makes
     * its own edit.
     */
    protected SharedPreferences getPrefs() {
        return prefs;
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String df) {
        return prefs.getString(key, df);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean df) {
        return prefs.getBoolean(key, df);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int df) {
        return prefs.getInt(key, df);
    }

    public void setFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float df) {
        return prefs.getFloat(key, df);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long df) {
        return prefs.getLong(key, df);
    }

    public void setStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> df) {
        return prefs.getStringSet(key, df);
    }

    /**
     * 注册 SharedPrefStore 变化
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds these listeners weakly, so the caller must keep its own
        // reference or callbacks may stop arriving.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * 注销 SharedPrefStore 变更监听
     */
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
