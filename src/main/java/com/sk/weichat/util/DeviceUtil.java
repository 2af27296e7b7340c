/*
 * Reads device facts from the platform build constants and secure settings. It also asks the
 * activity service for the app's tasks to tell whether the current task holds just one screen.
 */
package com.sk.weichat.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.sk.weichat.MyApplication;

import java.util.List;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * The Android version, e.g. "14".
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Maker and model, e.g. "Google Pixel 7".
     */
    public static String getModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The id Android gives this app on this device (ANDROID_ID).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True when the app's task holds no more than the screen now closing, that is when the app was
     * opened by another app just for this; moving the task back then returns the user to that app.
     */
    public static boolean needMoveTaskToBack() {
        ActivityManager manager = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service the answer falls back to false.
        if (manager == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        // Two or more app tasks, or one task holding several screens, give false.
        return tasks.size() == 1 && tasks.get(0).getTaskInfo().numActivities <= 1;
    }
}
