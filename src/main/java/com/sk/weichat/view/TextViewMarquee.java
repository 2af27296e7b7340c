/*
 * A single-line TextView that scrolls overflowing text without end. It reports itself focused at
 * all times, because TextView only runs a marquee in a focused or selected view.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯TextView: 单行, 文字过长时不需要焦点也一直滚动
 */
public class TextViewMarquee extends AppCompatTextView {

    public TextViewMarquee(Context context) {
        this(context, null);
    }

    public TextViewMarquee(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewMarquee(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever instead of stopping after a few passes.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
