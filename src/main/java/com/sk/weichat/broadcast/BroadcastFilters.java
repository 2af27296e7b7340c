/*
 * Defines one broadcast action with a matching filter factory and a sender. The intent carries no
 * extras, so a receiver learns only that the change happened.
 */
package com.sk.weichat.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 群组信息变化的广播
 */
public class BroadcastFilters {
    public static final String ACTION_MUC_GROUP_UPDATE = "com.evvitor.im.action.muc_group_update";

    public static IntentFilter mucGroupUpdateFilter() {
        return new IntentFilter(ACTION_MUC_GROUP_UPDATE);
    }

    /**
     * Tells the open group screens to reload.
     */
    public static void notifyUiUpdate(Context context) {
        context.sendBroadcast(new Intent(ACTION_MUC_GROUP_UPDATE));
    }
}
