/*
 * LinearLayout subclass with no behavior of its own; both constructors only forward their
 * arguments to LinearLayout.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 生活圈评论的底部输入栏
 */
public class PMsgBottomView extends LinearLayout {

    public PMsgBottomView(Context context) {
        super(context);
    }

    public PMsgBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
