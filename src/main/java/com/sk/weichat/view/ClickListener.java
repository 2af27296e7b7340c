/*
 * Click listener base class that passes a click to onViewClick only if at least a second has
 * passed since the last click it let through.
 */
package com.sk.weichat.view;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击的点击监听: 距上次响应不足1秒的点击被忽略
 */
public abstract class ClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is unaffected by wall-clock changes; a dropped click does not move
        // lastClickTime, so the second is counted from the last handled click.
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
