/*
 * Chat tool panel whose layout is added only when init runs; init inflates it through view binding
 * into this layout and routes every entry's tap to one listener.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sk.weichat.binding.ChatToolsViewBinding;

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

    /**
     * Shows the panel's entries (photo, camera, red packet, location, card, file, audio, video)
     * and hands a tap on any of them to the listener, which tells them apart by id.
     */
    public void init(View.OnClickListener listener) {
        // Attaches the inflated panel to this view; each call adds another copy, so call init
        // once.
        ChatToolsViewBinding panel = ChatToolsViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        for (View entry : new View[]{panel.imPhotoTv, panel.imCameraTv, panel.imRedpacketTv, panel.imLocTv,
                panel.imCardTv, panel.imFileTv, panel.imAudioTv, panel.imVideoTv}) {
            entry.setOnClickListener(listener);
        }
    }
}
