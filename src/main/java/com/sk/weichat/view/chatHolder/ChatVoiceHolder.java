/*
 * Binds a voice message to a VoiceAnimView and plays it through VoicePlayer when tapped. If the
 * local file is missing, it is downloaded on every bind whatever the network, with this holder as
 * the listener. The callbacks toggle the inherited progress and failure views. On completion the
 * listener is told and the path is saved to the message and the database.
 */
package com.sk.weichat.view.chatHolder;

import android.util.Log;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.audio_x.VoiceAnimView;
import com.sk.weichat.audio_x.VoicePlayer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.downloader.DownloadListener;
import com.sk.weichat.downloader.Downloader;
import com.sk.weichat.downloader.FailReason;
import com.sk.weichat.util.FileUtil;

public class ChatVoiceHolder extends BaseChatHolder implements DownloadListener {
    public VoiceAnimView voiceAnim;

    @Override
    public void initExtraViews(View convertView) {
        voiceAnim = convertView.findViewById(R.id.chat_voice);
        contentView = convertView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(ChatMessage message) {
        // fillData runs before the existence check, so the view is filled even while the file is
        // still downloading.
        voiceAnim.fillData(message);
        if (!FileUtil.exists(message.getFilePath())) {
            Downloader.getInstance().download(message.getContent(), progressBar, this);
        }
    }

    @Override
    protected void onContentClicked(View v) {
        unreadImageView.setVisibility(View.GONE);
        // Tapping hides the unread dot before playback starts.
        VoicePlayer.getInstance().play(voiceAnim);
    }

    @Override
    public void onLoadStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(String imageUri, FailReason failReason, View view) {
        Log.e("VOICE", "onFailed" + failReason.getType());
        progressBar.setVisibility(View.GONE);
        failedView.setVisibility(View.VISIBLE);
        // The failure mark is shown first and then hidden again only when the message is received
        // and already marked as read.
        if (isReceived) {
            if (message.isSendRead()) {
                failedView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadComplete(String imageUri, String filePath, View view) {
        // The path is set on the message before the listener is called, so onDownloadComplete
        // already sees the local file.
        message.setFilePath(filePath);

        progressBar.setVisibility(View.GONE);
        if (listener != null) listener.onDownloadComplete(message);

        // The download state is saved so later binds find the file and skip the download.
        ChatMessageDao.getInstance().updateMessageDownloadState(selfUserId, friendId, message.get_id(), true, filePath);
    }

    @Override
    public void onLoadCancelled(String imageUri, View view) {
        Log.e("VOICE", "onCancelled");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean hasUnreadImage() {
        return true;
    }

    @Override
    public boolean showFireIcon() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean isSend) {
        return isSend ? R.layout.chat_from_item_voice : R.layout.chat_to_item_voice;
    }
}
