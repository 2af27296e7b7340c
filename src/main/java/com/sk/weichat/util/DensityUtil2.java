/*
 * Reads the screen size from the context's display metrics on every call and uses it to place a
 * popup beside an anchor view. The popup is measured first, so its size is known before it is
 * shown.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.view.View;

/**
 * 屏幕尺寸和弹窗位置
 */
public class DensityUtil2 {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen position {x, y} for showing contentView as a popup at the anchor: its right edge
     * lines up with the anchor's, and it opens below the anchor, or above it when the room below
     * is too small.
     */
    public static int[] calculatePopupPosition(View anchor, View contentView) {
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        Context context = anchor.getContext();
        int screenHeight = getScreenHeight(context);
        int screenWidth = getScreenWidth(context);
        // UNSPECIFIED lets the content, which has not been laid out yet, take its natural size.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        boolean showAbove = screenHeight - anchorLocation[1] - anchor.getHeight() < popupHeight;
        // Worked: screen 1080x2340, anchor at (900, 2000) sized 100x80, popup 300x400; only 260 px
        // remain below, so it opens above at y 1600, and x is max(0, min(700, 780)) = 700.
        int x = Math.max(0, Math.min(anchorLocation[0] + anchor.getWidth() - popupWidth, screenWidth - popupWidth));
        int y = showAbove ? anchorLocation[1] - popupHeight : anchorLocation[1] + anchor.getHeight();
        return new int[]{x, y};
    }
}
