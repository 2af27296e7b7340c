/*
 * Image view for video-message covers that crops its picture to fill and clips it to a rounded
 * rectangle. The outline provider builds the rounded shape from the view's current size, and
 * clipToOutline applies it to the drawn content.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 聊天里视频消息的封面图: 裁剪成圆角, 与气泡一致
 */
public class ChatImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 6;

    public ChatImageView(Context context) {
        this(context, null);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius in pixels, e.g. 6dp is 18px at density 3.
        final float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping the outline only shapes the shadow; with it the corners of the image
        // are cut.
        setClipToOutline(true);
    }
}
