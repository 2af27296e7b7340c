package com.sk.weichat.util;

import android.content.Context;

public class DensityHelper {

    public static int getScreenWidth(Context context) {
        return DensityUtil2.getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }
}
