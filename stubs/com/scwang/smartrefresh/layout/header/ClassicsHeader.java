/*
 * Only a centred line of state text; the library's header also shows arrow and progress icons and
 * the last update time.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the header shown above the content of a
 * SmartRefreshLayout, a line of text telling the pull and refresh state.
 */
public class ClassicsHeader extends LinearLayout {

    static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    static final String REFRESH_HEADER_REFRESHING = "正在刷新...";

    private final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setText(REFRESH_HEADER_PULLING);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        return this;
    }

    /** Shows the text for the state: pulled past the trigger height, or refreshing. */
    public void onStateChanged(boolean refreshing, boolean release) {
        titleText.setText(refreshing ? REFRESH_HEADER_REFRESHING : release ? REFRESH_HEADER_RELEASE : REFRESH_HEADER_PULLING);
    }
}
