/*
 * Draws a half-transparent dark disc that fills the smaller side of the view, with a white cross
 * on top. The constructor sets up both paints once, and onDraw works out the shape from the
 * current size on every draw.
 */
package com.sk.weichat.view.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 取消(关闭)区域: 半透明圆底上画一个"×"
 */
public class CustomCancelView extends FrameLayout {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCancelView(Context context) {
        this(context, null);
    }

    public CustomCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips its own onDraw by default, so without this call neither the disc nor
        // the cross would be painted.
        setWillNotDraw(false);
        backgroundPaint.setColor(Color.parseColor("#80000000"));
        crossPaint.setColor(Color.WHITE);
        // The stroke is 2 dp turned into pixels, so the lines keep the same look at every screen
        // density.
        crossPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The smaller half-side keeps the circle inside the view. For example, a 100 by 60 view
        // gives centre (50, 30), radius 30 and arm 12, so each stroke of the cross spans 24 pixels
        // each way.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        float arm = radius * 0.4f;
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
    }
}
