package com.sk.weichat.util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtil2.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil2.dp2px(context, dp);
    }
}
