/*
 * A vertical bar inflated from ChatBottomForSgBinding, with every control except the text field
 * and send button hidden. A tap on send trims the text and hands it to the one listener registered
 * through setChatBottomListener, then clears the field. Until a listener is set, taps do nothing
 * and the text stays.
 */
package com.sk.weichat.ui.me.sendgroupmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sk.weichat.binding.ChatBottomForSgBinding;

/**
 * The input bar of the group-send screen (chat_bottom_for_sg): text typed here goes to the
 * listener when sent, and the field is emptied.
 */
public class ChatBottomForSendGroup extends LinearLayout {
    private final ChatBottomForSgBinding binding;
    private ChatBottomListener listener;

    public ChatBottomForSendGroup(Context context) {
        // Passes null attrs so both constructors build the same bar.
        this(context, null);
    }

    public ChatBottomForSendGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        binding = ChatBottomForSgBinding.inflate(LayoutInflater.from(context), this, true);
        // Text only: voice, faces and the tools panel are not offered here.
        binding.voiceImgBtn.setVisibility(View.GONE);
        binding.recordBtn.setVisibility(View.GONE);
        binding.emotionBtn.setVisibility(View.GONE);
        binding.chatFaceView.setVisibility(View.GONE);
        binding.moreBtn.setVisibility(View.GONE);
        binding.chatToolsView.setVisibility(View.GONE);
        binding.sendBtn.setOnClickListener(v -> send());
    }

    public void setChatBottomListener(ChatBottomListener listener) {
        this.listener = listener;
    }

    private void send() {
        String text = binding.chatEdit.getText().toString().trim();
        // Whitespace-only text and a missing listener both return early, and the field keeps what
        // was typed.
        if (TextUtils.isEmpty(text) || listener == null) {
            return;
        }
        listener.sendText(text);
        // Cleared only after the listener returns, so if the listener throws, the text stays in
        // place.
        binding.chatEdit.setText("");
    }

    /**
     * Single-method, so a method reference such as ChatActivityForSendGroup::sendText fits it.
     */
    public interface ChatBottomListener {
        void sendText(String text);
    }
}
