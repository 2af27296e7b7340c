/*
 * Image view the user can drag up and down inside a RelativeLayout, and that still acts as a
 * button when barely moved. Each time its window becomes visible, topMargin places it a fixed
 * distance above the bottom of the screen. While dragging, topMargin follows the finger within
 * reserved top and bottom bands. A release counts as a click only if no single move step went over
 * two pixels. The parent must be a RelativeLayout because the layout params are cast to that type.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 *  可上下拖动的分享按钮View
 */
public class ShareImageView extends AppCompatImageView {

    /**
     * Set to true on each ACTION_DOWN and cleared by any move step larger than the threshold.
     */
    private boolean isPerformClick;  // 判断是否能够顺利执行点击事件

    private Context context;
    /**
     * Raw screen coordinates are used so the offsets do not change as the view itself moves under
     * the finger.
     */
    private float lastRawX;
    private float lastRawY;

    private int screenHeight; // 屏幕的高度
    private int reservedTopPixel; // 顶部预留多少空
    private int reservedBottomPixel; // 底部预留多少空
    private int defaultBottomPixel; // 默认底部的距离

    public ShareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenHeight = getScreenHeight(context);
        reservedTopPixel = dpToPx(context, 30);
        reservedBottomPixel = dpToPx(context, 260);
        // For example, at density 3.0 the top, bottom and default values are 90, 780 and 840
        // pixels.
        defaultBottomPixel = dpToPx(context, 280);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            // Resets the position on every change to visible, so a dragged position is lost when
            // the window is hidden and shown again; a 2340-pixel screen with an 840-pixel default
            // gives topMargin 1500.
            params.topMargin = screenHeight - defaultBottomPixel;
            setLayoutParams(params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPerformClick = true;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowX = event.getRawX();
                float nowY = event.getRawY();
                int offsetY = (int) (nowY - lastRawY);
                // 根据移动的距离来判断是否执行点击事件
                if (Math.abs(offsetY) > 2) {
                    isPerformClick = false;
                }
                int top = getTop() + offsetY;
                // 不能超过顶部和底部的边界
                if (!(top <= reservedTopPixel || top >= screenHeight - reservedBottomPixel)) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    params.topMargin = top;
                    setLayoutParams(params);
                }
                lastRawX = nowX;
                lastRawY = nowY;
                break;
            case MotionEvent.ACTION_UP:
                if (isPerformClick) {
                    performClick();
                }
                break;
        }
        // Returning true consumes every event so that ACTION_MOVE and ACTION_UP keep arriving.
        return true;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, for example
        // 30 dp at density 2.75 gives 82.5 + 0.5, cast to 83.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dpToPxFloat(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dpValue * scale + 0.5f);
    }
}
