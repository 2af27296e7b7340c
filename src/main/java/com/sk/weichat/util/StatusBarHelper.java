package com.sk.weichat.util;

import android.app.Activity;

public class StatusBarHelper {

    public static void setStatusBar(Activity activity) {
        ActivityHelper.initStatusBar(activity);
    }
}
