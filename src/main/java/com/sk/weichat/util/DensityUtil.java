/*
 * Converts dp to pixels and reports the screen width from display metrics that init reads and
 * caches until it runs again.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp 换算，屏幕信息在 init 时读一次
 * <p>
 * Until init has run, density is 1 and the screen width 0.
 */
public class DensityUtil {
    private static float density = 1f;
    private static int screenWidth;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5, cast to 28.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }
}
