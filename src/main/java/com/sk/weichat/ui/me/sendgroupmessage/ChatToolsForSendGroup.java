/*
 * A ChatToolsView that inflates chat_tools_view_for_sg into itself once the parent constructor has
 * run. Both constructors end in the two-argument one.
 */
package com.sk.weichat.ui.me.sendgroupmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sk.weichat.binding.ChatToolsViewForSgBinding;
import com.sk.weichat.view.ChatToolsView;

/**
 * The "more" tools panel of the group-send bar, made of chat_tools_view_for_sg.
 */
public class ChatToolsForSendGroup extends ChatToolsView {
    public ChatToolsForSendGroup(Context context) {
        // Passes null attrs to reach the constructor that inflates the layout.
        this(context, null);
    }

    public ChatToolsForSendGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChatToolsViewForSgBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
