/*
 * ImageView clipped to a rounded rectangle with 8 dp corners through its outline.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角ImageView: 图片与背景都裁剪成圆角矩形
 */
public class RoundImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 8;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Radius in pixels, computed once: 8 dp at density 3 is 24 px.
        final float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is requested with the view's current size, so the clip follows later
                // size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping to the outline, the outline would only shape shadows and the image
        // corners would stay square.
        setClipToOutline(true);
    }
}
