package com.sk.weichat.helper;

import android.content.Context;

public class ShareHelper {

    /**
     * Shares the link to a WeChat chat.
     */
    public static boolean shareLink(Context context, String title, String description, String url) {
        return WXHelper.shareWebPage(context, title, description, url);
    }

    /**
     * Shares the link to WeChat Moments.
     */
    public static boolean shareLinkToMoments(Context context, String title, String description, String url) {
        return WXHelper.shareWebPageToMoments(context, title, description, url);
    }
}
