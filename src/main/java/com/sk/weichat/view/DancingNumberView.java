/*
 * Text view whose dance() animates the first run of digits in its current text from 0 up to its
 * value, keeping the text around it fixed.
 */
package com.sk.weichat.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字跳动的TextView: dance()让当前文字里的数字从0滚动到它的值, 其余文字(如"万")保持不变
 */
public class DancingNumberView extends AppCompatTextView {
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final long DURATION = 800;

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DancingNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void dance() {
        final String text = getText().toString();
        Matcher matcher = NUMBER.matcher(text);
        // Text with no digits is left as it is.
        if (!matcher.find()) {
            return;
        }
        // Only the first run of digits animates: "共12万" gives prefix "共", target 12 and suffix
        // "万"; the text is read at call time, so set the final text before calling.
        final String prefix = text.substring(0, matcher.start());
        final String suffix = text.substring(matcher.end());
        final long target = Long.parseLong(matcher.group());
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            // The cast drops the fraction, so the shown value climbs in whole steps, and the last
            // frame, at 1, shows the target itself.
            long value = (long) (target * (float) animation.getAnimatedValue());
            setText(prefix + value + suffix);
        });
        animator.start();
    }
}
