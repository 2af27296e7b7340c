/*
 * RelativeLayout subclass with no behavior of its own; both constructors only forward their
 * arguments to RelativeLayout.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 生活圈页面的根布局: 软键盘弹出/收起时随窗口改变大小
 */
public class ResizeLayout extends RelativeLayout {

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
