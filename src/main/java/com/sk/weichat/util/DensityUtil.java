package com.sk.weichat.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp 换算，屏幕信息在 init 时读一次
 * <p>
 * Until one of the init methods has run, density is 1 and the screen width 0.
 */
public class DensityUtil {
    private static float density = 1f;
    private static int screenWidth;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
    }

    public static void setDensity(Context context) {
        init(context);
    }

    public static void initScreen(Context context) {
        init(context);
    }

    public static void initDensity(Context context) {
        init(context);
    }

    public static void initScreenInfo(Context context) {
        init(context);
    }

    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * With the given context's own density, whether or not init has run.
     */
    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
