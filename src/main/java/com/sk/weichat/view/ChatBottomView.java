/*
 * Chat-page input bar; a plain LinearLayout whose two constructors pass straight through, letting
 * layouts name it.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页底部的输入栏
 */
public class ChatBottomView extends LinearLayout {

    public ChatBottomView(Context context) {
        super(context);
    }

    public ChatBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
