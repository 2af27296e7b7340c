/*
 * Pairs one action string with its filter and a sender of a bare intent, so registering and
 * sending always use the same constant. The intent carries no extras.
 */
package com.sk.weichat.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 好友(名片)关系变化的广播: the contact lists reload when a friend is added, removed or blocked.
 */
public class CardBroadcastFilter {
    public static final String ACTION_CARD_UPDATE = "com.evvitor.im.action.card_update";

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ACTION_CARD_UPDATE);
    }

    public static void sendUpdate(Context context) {
        context.sendBroadcast(new Intent(ACTION_CARD_UPDATE));
    }
}
