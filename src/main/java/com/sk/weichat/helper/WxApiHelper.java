package com.sk.weichat.helper;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiHelper {

    public static IWXAPI getApi(Context context) {
        return WXHelper.getApi(context);
    }
}
