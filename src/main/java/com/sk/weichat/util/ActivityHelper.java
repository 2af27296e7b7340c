package com.sk.weichat.util;

import android.app.Activity;

/**
 * 页面的状态栏
 * <p>
 * Called at the end of onCreate: the status bar becomes transparent over the page's own title
 * area, with icons dark or light to suit the skin.
 */
public class ActivityHelper {

    public static void initStatusBar(Activity activity) {
        AppUtil.setStatusBarStyle(activity, ThemeHelper.getInstance(activity).isLightSkin());
    }

    public static void register(Activity activity) {
        initStatusBar(activity);
    }

    public static void addActivity(Activity activity) {
        initStatusBar(activity);
    }

    public static void setup(Activity activity) {
        initStatusBar(activity);
    }

    public static void init(Activity activity) {
        initStatusBar(activity);
    }

    public static void setupActivity(Activity activity) {
        initStatusBar(activity);
    }
}
