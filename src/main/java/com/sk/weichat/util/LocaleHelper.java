/*
 * Stores a chosen language code under one key in the default SharedPreferences and reads it back,
 * falling back to a caller-given default when nothing is saved. applyPersistedLanguage and
 * applyLanguage load the saved code and write it again through setLanguage, so the first call with
 * nothing saved persists the default. The Context they return is the one passed in.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {
    private static final String LANGUAGE_KEY = "Locale.Helper.Selected.Language";

    public static Context applyPersistedLanguage(Context context) {
        // Language part of the default locale, used only when nothing has been saved yet.
        String currentLanguage = Locale.getDefault().getLanguage();// 比如"zh" "en"
        String language = loadLanguage(context, currentLanguage);
        return setLanguage(context, language);
    }

    /**
     * 应用语言配置
     * @param context
     * @param language 没有保存过语言时使用的默认语言
     * @return
     */
    public static Context applyLanguage(Context context, String language) {
        // Example: with nothing saved, applyLanguage(ctx, "en") saves "en"; once "zh" is saved,
        // the same call keeps and re-saves "zh".
        return setLanguage(context, loadLanguage(context, language));
    }

    /**
     * Read-only: unlike applyPersistedLanguage, it does not write the fallback back.
     */
    public static String getLanguage2(Context context) {
        String currentLanguage = Locale.getDefault().getLanguage();
        return loadLanguage(context, currentLanguage);
    }

    public static Context setLanguage(Context context, String language) {
        saveLanguage(context, language); // 这里会保存语言设置
        return createContext(context, language);
    }

    private static void saveLanguage(Context context, String language) {
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString(LANGUAGE_KEY, language);
        // apply writes to disk asynchronously, but a loadLanguage right after already sees the new
        // value through the same preferences.
        sp.apply();
    }

    public static String loadLanguage(Context context, String defaultLanguage) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(LANGUAGE_KEY, defaultLanguage);
    }

    private static Context createContext(Context context, String language) { // 直接返回原始context
        return context;
    }
}
