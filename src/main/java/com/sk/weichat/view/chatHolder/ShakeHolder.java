/*
 * Shows a shake message as an animated frame image, picking the frame set by whether the message
 * was sent or received. The first time a message without the flag is bound, it sets the flag in
 * the store, plays the frame animation from the start and posts a MessageEventClickable on the
 * EventBus. A tap posts the same event again. Every bind also marks the message read against the
 * other party.
 */
package com.sk.weichat.view.chatHolder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageEventClickable;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;

import de.greenrobot.event.EventBus;

class ShakeHolder extends BaseChatHolder {

    ImageView shakeImage;

    @Override
    public void initExtraViews(View rootView) {
        shakeImage = ((ImageView) rootView.findViewById(R.id.chat_image));
        contentView = rootView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(ChatMessage message) {
        // 设置振动图片
        int resid = message.isMySend() ? R.drawable.shake_frame : R.drawable.shake_frame_f;
        // The background must be set before the cast to AnimationDrawable below; a shake drawable
        // that is not an animation list would make that cast throw.
        shakeImage.setBackgroundResource(resid);
        // isDownload serves as the "already shaken" flag, kept in the message's row, so neither
        // rebinding nor reopening the chat shakes the same message again.
        if (!message.isDownload()) {
            message.setDownload(true);
            ChatMessageDao.getInstance().updateMessageDownloadState(selfUserId, friendId, message.get_id(), true,
                    message.getFilePath());
            AnimationDrawable animationDrawable = (AnimationDrawable) shakeImage.getBackground();
            // AnimationDrawable.start() does nothing while already running, so a recycled view
            // still animating is stopped first to replay from the first frame.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
            // 振动窗口
            EventBus.getDefault().post(new MessageEventClickable(this.message));
        }
        // The read mark is keyed by the peer: the recipient when this side sent the message, the
        // sender when it was received.
        if (message.isMySend()) {
            ChatMessageDao.getInstance().updateMessageRead(selfUserId, message.getToUserId(),
                    message.getPacketId());
        } else {
            ChatMessageDao.getInstance().updateMessageRead(selfUserId, message.getFromUserId(),
                    message.getPacketId());
        }
    }

    @Override
    protected void onContentClicked(View v) {
        // A tap repeats the shake event whatever the flag says.
        EventBus.getDefault().post(new MessageEventClickable(this.message));
    }

    @Override
    public int getLayoutResId(boolean isMe) {
        return isMe ? R.layout.chat_from_item_shake : R.layout.chat_to_item_shake;
    }

    @Override
    public boolean supportsSendRead() {
        return true;
    }
}
