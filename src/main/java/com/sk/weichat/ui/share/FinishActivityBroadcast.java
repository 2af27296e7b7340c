/*
 * Sends a broadcast carrying one fixed action string, which registered receivers use to close the
 * share screens once sharing has finished.
 */
package com.sk.weichat.ui.share;

import android.content.Context;
import android.content.Intent;

/**
 * share界面分享完成之后的广播
 */
public class FinishActivityBroadcast {
    public static final String ACTION_FINISH_ACTIVITY = "com.evvitor.im.action.finish_activity";

    /**
     * 发送关闭share界面的广播
     */
    public static void sendFinishBroadcast(Context context) {
        Intent intent = new Intent(ACTION_FINISH_ACTIVITY);
        context.sendBroadcast(intent);
    }
}
