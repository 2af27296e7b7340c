/*
 * Builds and sends the two message broadcasts. A receiver must register for the matching action
 * and read the extras with the same EXTRA_ keys.
 */
package com.sk.weichat.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * 消息界面的广播
 * <p>
 * ACTION_MSG_UI_UPDATE asks the message lists to redraw (after history is cleared or a message
 * is sent); ACTION_MSG_NUM_UPDATE moves the unread badge: EXTRA_IS_ADD says whether EXTRA_COUNT is
 * added or taken away.
 */
public class BroadcastHelper {
    public static final String ACTION_MSG_UI_UPDATE = "com.evvitor.im.action.msg_ui_update";
    public static final String ACTION_MSG_NUM_UPDATE = "com.evvitor.im.action.msg_num_update";
    public static final String EXTRA_IS_ADD = "isAdd";
    public static final String EXTRA_COUNT = "count";

    public static void broadcastMsgUiUpdate(Context context) {
        context.sendBroadcast(new Intent(ACTION_MSG_UI_UPDATE));
    }

    public static void updateUnreadCount(Context context, boolean isAdd, int count) {
        Intent intent = new Intent(ACTION_MSG_NUM_UPDATE);
        intent.putExtra(EXTRA_IS_ADD, isAdd);
        // Example: isAdd false with count 3 asks receivers to take 3 from the badge. The direction
        // is carried only by EXTRA_IS_ADD.
        intent.putExtra(EXTRA_COUNT, count);
        context.sendBroadcast(intent);
    }
}
