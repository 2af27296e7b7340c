/*
 * Font-size picker drawn as a line with six evenly spaced ticks and a round thumb in the theme
 * colour. Touches snap the thumb to the nearest tick: pressing and dragging only move it, and
 * releasing also reports the level to the listener. pointX is the single mapping from level to x,
 * shared by drawing and hit-testing, and depends on the view's current size and padding.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sk.weichat.util.ThemeHelper;

/**
 * 字体大小选择条: 一条横线上有6个档位(0到5), 点击或拖动到最近的档位, 松手时通知所选档位
 */
public class ControlFontSize extends View {
    private static final int LEVELS = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Selected level; setCurrentProgress keeps it within 0..5.
     */
    private int currentProgress;
    private FontSizeChangeListener listener;

    public interface FontSizeChangeListener {
        void onSizeSelected(int index);
    }

    public ControlFontSize(Context context) {
        this(context, null);
    }

    public ControlFontSize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlFontSize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Grey track and ticks, one dp thick.
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(ThemeHelper.getInstance(context).getThemeColor());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 50dp tall unless the parent fixes the height; width takes what the parent allows.
        int height = resolveSize((int) (50 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float thumbRadius() {
        // A quarter of the height, so the thumb's diameter is half the view: 100px height gives a
        // 25px radius.
        return getHeight() / 4f;
    }

    private float pointX(int index) {
        // Ends are inset by the thumb radius so the thumb is not clipped at level 0 or 5. E.g.
        // width 600, no padding, radius 25: levels sit at 25, 135, 245, 355, 465, 575.
        float start = getPaddingLeft() + thumbRadius();
        float end = getWidth() - getPaddingRight() - thumbRadius();
        return start + (end - start) * index / (LEVELS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Ticks reach half the thumb radius above and below the line.
        float tick = thumbRadius() / 2;
        canvas.drawLine(pointX(0), centerY, pointX(LEVELS - 1), centerY, linePaint);
        for (int i = 0; i < LEVELS; i++) {
            canvas.drawLine(pointX(i), centerY - tick, pointX(i), centerY + tick, linePaint);
        }
        canvas.drawCircle(pointX(currentProgress), centerY, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // Returning true for DOWN keeps MOVE and UP coming; the thumb follows the finger
            // without notifying.
            case MotionEvent.ACTION_MOVE:
                setCurrentProgress(nearestIndex(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                // Only the release reports the chosen level.
                setCurrentProgress(nearestIndex(event.getX()));
                if (listener != null) {
                    listener.onSizeSelected(currentProgress);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int nearestIndex(float x) {
        int nearest = 0;
        // Strict less-than keeps the lower level on a tie: with the points above, x = 190 is 55
        // from both 135 and 245 and gives 1. Touches beyond either end pick 0 or 5.
        for (int i = 1; i < LEVELS; i++) {
            if (Math.abs(pointX(i) - x) < Math.abs(pointX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }

    /**
     * Moves the thumb to a level; values outside 0..5 are clamped.
     */
    public void setCurrentProgress(int progress) {
        currentProgress = Math.max(0, Math.min(LEVELS - 1, progress));
        invalidate();
    }

    public void setOnPointResultListener(FontSizeChangeListener listener) {
        this.listener = listener;
    }
}
