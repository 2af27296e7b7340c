/*
 * Holds the app's single theme as a lazily created singleton. The first getInstance call reads the
 * skin colour from resources into one ThemeConfig, and every later call shares that same config,
 * whatever context it passes. The colour getters, the colour state lists and the light-skin flag
 * all read that one config. The screen width comes from the display metrics of the stored context.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.sk.weichat.R;

/**
 * 皮肤(主题色)
 * <p>
 * The app has one skin: the green of R.color.app_skin_green with white icons and text on it.
 */
public class ThemeHelper {
    private static final int SKIN_ID = 0;
    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance publishes it.
     */
    private static volatile ThemeHelper instance;

    private final Context context;
    private final ThemeConfig config;

    private ThemeHelper(Context context) {
        // The application context is kept instead of an Activity, so the singleton, which outlives
        // any one screen, does not hold that screen.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The colour is read once, here. A later resource or configuration change does not update
        // it.
        this.config = new ThemeConfig(ContextCompat.getColor(this.context, R.color.app_skin_green), false);
    }

    public static ThemeHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ThemeHelper.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new ThemeHelper(context);
                }
            }
        }
        return instance;
    }

    public static ThemeConfig getThemeConfig(Context context) {
        return getInstance(context).config;
    }

    public int getThemeColor() {
        return config.getPrimaryColor();
    }

    public ColorStateList getColorStateList() {
        // valueOf gives one colour for every view state, so pressed and disabled states look the
        // same.
        return ColorStateList.valueOf(getThemeColor());
    }

    /**
     * Id of the skin in use.
     */
    public int getCurrentId() {
        return SKIN_ID;
    }

    /**
     * A light skin takes dark icons and text; this one is dark.
     */
    public boolean isLightSkin() {
        return config.isLightStatusBar();
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static class ThemeConfig {
        private final int color;
        private final boolean lightStatusBar;

        ThemeConfig(int color, boolean lightStatusBar) {
            this.color = color;
            this.lightStatusBar = lightStatusBar;
        }

        public int getPrimaryColor() {
            return color;
        }

        public boolean isLightStatusBar() {
            return lightStatusBar;
        }

        public ColorStateList getColorStateList() {
            return ColorStateList.valueOf(color);
        }
    }
}
