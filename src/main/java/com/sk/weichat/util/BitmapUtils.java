package com.sk.weichat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 分享卡片的绘制: each call returns a new bitmap with the addition drawn on a copy of the given one.
 */
public class BitmapUtils {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * overlay drawn with its top-left corner at (left, top), in pixels.
     */
    public static Bitmap overlayBitmap(Context context, Bitmap base, Bitmap overlay, int left, int top) {
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(overlay, left, top, null);
        return result;
    }

    /**
     * text in textSize pixels with its left end at x and its baseline at y, in pixels.
     */
    public static Bitmap drawText2(Context context, Bitmap bitmap, String text, int textSize, int color, int x, int y) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = textPaint(textSize, color);
        new Canvas(result).drawText(text == null ? "" : text, x, y, paint);
        return result;
    }

    /**
     * text in textSize pixels centred on centerX with its baseline at y, struck through when
     * strike is set.
     */
    public static Bitmap drawStrikeTextCentered(Context context, Bitmap bitmap, String text, int textSize, int color,
                                                int centerX, int y, boolean strike) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = textPaint(textSize, color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrikeThruText(strike);
        new Canvas(result).drawText(text == null ? "" : text, centerX, y, paint);
        return result;
    }

    /**
     * text in textSizeDp centred across the bitmap, its top topDp below the bitmap's top.
     */
    public static Bitmap drawText(Context context, Bitmap bitmap, String text, int textSizeDp, int color, int topDp) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = textPaint(DisplayUtil.dpToPx(context, textSizeDp), color);
        paint.setTextAlign(Paint.Align.CENTER);
        String value = text == null ? "" : text;
        Rect bounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), bounds);
        float baseline = DisplayUtil.dpToPx(context, topDp) - bounds.top;
        new Canvas(result).drawText(value, result.getWidth() / 2f, baseline, paint);
        return result;
    }

    private static Paint textPaint(float textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        return paint;
    }
}
