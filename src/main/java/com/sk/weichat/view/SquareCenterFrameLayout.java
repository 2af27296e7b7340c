/*
 * FrameLayout measured with its width spec for both dimensions, so with an exact width its height
 * equals that width.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 正方形FrameLayout(高度等于宽度)
 */
public class SquareCenterFrameLayout extends FrameLayout {

    public SquareCenterFrameLayout(Context context) {
        super(context);
    }

    public SquareCenterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
