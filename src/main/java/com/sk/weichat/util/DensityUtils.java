package com.sk.weichat.util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }
}
