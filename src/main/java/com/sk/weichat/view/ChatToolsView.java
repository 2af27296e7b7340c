package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页的更多工具面板
 */
public class ChatToolsView extends LinearLayout {

    public ChatToolsView(Context context) {
        super(context);
    }

    public ChatToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
