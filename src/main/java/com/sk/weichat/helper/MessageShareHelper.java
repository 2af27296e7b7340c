/*
 * Sends a broadcast with a fixed action and the user id as an extra; screens registered for
 * ACTION_PUBLISHED read the id back under EXTRA_USER_ID.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the open screens that a post was published for the given user to see.
 */
public class MessageShareHelper {
    public static final String ACTION_PUBLISHED = "com.evvitor.im.action.circle_published";
    public static final String EXTRA_USER_ID = "userId";

    public static void notifyPublished(Context context, String userId) {
        Intent intent = new Intent(ACTION_PUBLISHED);
        intent.putExtra(EXTRA_USER_ID, userId);
        // An implicit broadcast with no package set, so any receiver registered for this action
        // gets it.
        context.sendBroadcast(intent);
    }
}
