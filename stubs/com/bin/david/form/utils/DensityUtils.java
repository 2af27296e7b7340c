package com.bin.david.form.utils;

import android.content.Context;

/**
 * Stand-in for SmartTable's (com.bin.david.form) DensityUtils: converts dp to pixels for the
 * screen's density.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
