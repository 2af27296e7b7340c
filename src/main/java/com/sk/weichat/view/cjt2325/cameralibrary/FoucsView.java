/*
 * Draws a focus frame: a rectangle just inside the view's bounds, with a short inward tick at the
 * middle of each side. Each tick is a tenth of the shorter side long, and the stroke is one dp
 * wide.
 */
package com.sk.weichat.view.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 对焦框: 一个方框, 四边中点各有一小段向内的刻线
 */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#EE16AE16"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Drawing the rectangle half a stroke in keeps the full stroke inside the view instead of
        // clipping its outer half.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, w - half, h - half, paint);
        float tick = Math.min(w, h) / 10;
        canvas.drawLine(w / 2, 0, w / 2, tick, paint);
        canvas.drawLine(w / 2, h, w / 2, h - tick, paint);
        canvas.drawLine(0, h / 2, tick, h / 2, paint);
        canvas.drawLine(w, h / 2, w - tick, h / 2, paint);
    }
}
