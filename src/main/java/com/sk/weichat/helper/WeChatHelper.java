package com.sk.weichat.helper;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatHelper {

    public static IWXAPI getApi(Context context) {
        return WXHelper.getApi(context);
    }

    public static boolean shareWebPage(Context context, String title, String description, String url) {
        return WXHelper.shareWebPage(context, title, description, url);
    }
}
