/*
 * Placeholder that inflates the loading layout into itself and starts with the failure text
 * hidden, so only the spinner shows at first.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sk.weichat.R;

/**
 * 数据加载中的占位: 转圈, 加载失败时显示失败文字(layout_data_load)
 */
public class DataLoadView extends FrameLayout {

    public DataLoadView(Context context) {
        this(context, null);
    }

    public DataLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout's views straight into this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_data_load, this, true);
        findViewById(R.id.load_failed_tv).setVisibility(GONE);
    }
}
