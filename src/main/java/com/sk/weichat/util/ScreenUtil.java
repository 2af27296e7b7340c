package com.sk.weichat.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return DensityUtil2.getScreenWidth(context);
    }
}
