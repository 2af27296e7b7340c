/*
 * ImageView with 4 dp rounded corners that scales images with center crop so they cover the whole
 * rounded area.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 小圆角的图片, 用于位置缩略图与店铺logo
 */
public class RoundView extends AppCompatImageView {
    private static final float RADIUS_DP = 4;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp at density 2 is 8 px, and the value stays fixed after construction.
        final float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        // Center crop fills the bounds before clipping, so no empty band shows inside the rounded
        // corners.
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
