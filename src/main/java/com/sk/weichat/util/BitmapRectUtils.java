/*
 * Computes a centred, screen-sized window on a bitmap without changing the bitmap. BitmapUtils
 * crops to that window.
 */
package com.sk.weichat.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class BitmapRectUtils {

    /**
     * The part of the picture a full-screen viewer shows: a screen-sized rectangle in its middle,
     * clipped to the picture. The first entry is that rectangle; null for no picture.
     */
    public static Rect[] findRects(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Sizes come from the system display metrics, not from an activity window. For example, a
        // 1080x2400 screen and a 2000x1500 picture give a 1080x1500 rectangle at left 460 and top
        // 0.
        int width = Math.min(bitmap.getWidth(), metrics.widthPixels);
        int height = Math.min(bitmap.getHeight(), metrics.heightPixels);
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        return new Rect[]{new Rect(left, top, left + width, top + height)};
    }
}
