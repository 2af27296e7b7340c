/*
 * register depends on the activity being a LifecycleOwner, such as an AppCompat activity, because
 * it casts the activity to that type to watch for destruction. Pages that register themselves with
 * the bus should call only initStatusBar.
 */
package com.sk.weichat.util;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import de.greenrobot.event.EventBus;

/**
 * 页面的状态栏
 * <p>
 * Called at the end of onCreate: the status bar becomes transparent over the page's own title
 * area, with icons dark or light to suit the skin. register also puts the page on the EventBus,
 * so its @Subscribe methods hear events until it is destroyed;
 * initStatusBar leaves that to pages that register themselves.
 */
public class ActivityHelper {

    public static void initStatusBar(Activity activity) {
        AppUtil.setStatusBarStyle(activity, ThemeHelper.getInstance(activity).isLightSkin());
    }

    public static void register(Activity activity) {
        initStatusBar(activity);
        // Registration happens here and unregistration is tied to the lifecycle, so the page does
        // not unregister itself.
        EventBus.getDefault().register(activity);
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Unregistering on ON_DESTROY stops the bus from holding the destroyed activity and
            // from delivering events to it.
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(activity);
            }
        });
    }
}
