/*
 * Chat-page emoji panel; a plain LinearLayout whose two constructors pass straight through,
 * letting layouts name it.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页的表情面板
 */
public class ChatFaceView extends LinearLayout {

    public ChatFaceView(Context context) {
        super(context);
    }

    public ChatFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
