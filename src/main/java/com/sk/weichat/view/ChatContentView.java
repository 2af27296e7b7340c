/*
 * Chat message list that fills from the bottom and follows new messages only while the user is
 * already at the end.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 聊天消息列表: 从底部开始排列, 有新消息且已在底部时自动滚到最后
 */
public class ChatContentView extends ListView {

    public ChatContentView(Context context) {
        this(context, null);
    }

    public ChatContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStackFromBottom(true);
        // NORMAL scrolls to the last item on a data change only when the last item is already
        // visible, so reading older messages is not interrupted.
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        // Null removes the separator lines between messages.
        setDivider(null);
    }
}
