/*
 * Text view that animates a number counting up from 0 to a target over one second, formatting each
 * frame with a caller-supplied pattern.
 */
package com.sk.weichat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动显示的TextView, 用于余额: 从0滚动到目标值, 按给定格式显示
 */
public class CountNumberView extends AppCompatTextView {
    private static final long DURATION = 1000;

    public CountNumberView(Context context) {
        super(context);
    }

    public CountNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param format a String.format pattern taking one float, e.g. "%1$01.2f"
     */
    public void showNumberWithAnimation(float number, final String format) {
        // Always starts from 0: 12.5 with "%1$01.2f" shows 0.00 rising to 12.50, and a negative
        // number counts down from 0 instead.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setText(String.format(format, (float) animation.getAnimatedValue())));
        animator.start();
    }
}
