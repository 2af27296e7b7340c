/*
 * Shows a video bubble with a cover thumbnail, a play or error icon, an upload/download progress
 * bar and an optional cancel-upload button. A local file gives a thumbnail from that file. Without
 * one, the thumbnail comes from the remote content and the video is downloaded on Wi-Fi. As both
 * download listeners, this holder switches icons and progress in the load callbacks. On completion
 * it saves the new local path to the message and the database, so the next bind finds the file.
 * Tapping opens ChatVideoPreviewActivity, unless invalidText marks an earlier failure.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.downloader.DownloadListener;
import com.sk.weichat.downloader.DownloadProgressListener;
import com.sk.weichat.downloader.Downloader;
import com.sk.weichat.downloader.FailReason;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.UploadCancelHelper;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.util.UrlUtil;
import com.sk.weichat.video.ChatVideoPreviewActivity;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.XuanProgressPar;

public class ChatVideoHolder extends BaseChatHolder implements DownloadListener, DownloadProgressListener {
    /**
     * cancelUploadImage is null-checked before each use below.
     */
    ImageView playImage, coverImage, cancelUploadImage;
    XuanProgressPar progressBar2;
    TextView invalidText;

    @Override
    public void initExtraViews(View convertView) {
        coverImage = convertView.findViewById(R.id.chat_jcvideo);
        playImage = convertView.findViewById(R.id.iv_start);
        progressBar2 = convertView.findViewById(R.id.img_progress);
        invalidText = convertView.findViewById(R.id.tv_invalid);
        cancelUploadImage = convertView.findViewById(R.id.chat_upload_cancel_iv);
        contentView = convertView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(ChatMessage messages) {
        // invalidText doubles as the failure flag read by onContentClicked, so it is reset on
        // every bind.
        invalidText.setVisibility(View.GONE);
        String videoPath = messages.getFilePath();
        if (!FileUtil.exists(videoPath)) {
            AvatarLoader.getInstance().displayVideoThumb(messages.getContent(), coverImage);
            // 本地文件不存在时先加载缩略图，再下载视频到本地
            if (UrlUtil.isWifiConnected(context)) {
                // The holder is passed as both the completion listener and the progress listener.
                // Progress is drawn on progressBar2 in onLoadProgress rather than on the passed
                // progressBar.
                Downloader.getInstance().download(messages.getContent(), progressBar, this, this);
            }
        } else {
            AvatarLoader.getInstance().displayVideoThumbFromFile(videoPath, coverImage);
            playImage.setImageResource(R.drawable.jc_click_play_selector);
        }
        if (isReceived) {
            // Computed only when isReceived. It is true when the message is not uploaded, its
            // schedule is under 100 and its state is 0. The progress bar then replaces the play
            // icon and the cancel button appears.
            boolean isUploading = !messages.isUpload() && messages.getUploadSchedule() < 100 && messages.getMessageState() == 0;
            setVisible(progressBar2, isUploading);
            setVisible(playImage, !isUploading);
            if (isUploading) {
                if (cancelUploadImage != null) cancelUploadImage.setVisibility(View.VISIBLE);
            } else {
                if (cancelUploadImage != null) cancelUploadImage.setVisibility(View.GONE);
            }
        }

        // progressBar2 always shows the upload schedule here, and the inherited progressBar is
        // always hidden.
        progressBar2.update(messages.getUploadSchedule());
        progressBar.setVisibility(View.GONE);

        // 取消上传
        if (cancelUploadImage != null) {
            // The cancel button opens a confirmation dialog instead of cancelling directly.
            cancelUploadImage.setOnClickListener(this::findViews);
        }

    }

    private void findViews(View v) {
        final SelectionFrame frame = new SelectionFrame(context);
        frame.setContent(getString2(R.string.cancel_upload),
                getString2(R.string.sure_cancel_upload),
                new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // The upload state is checked again on confirm, so an upload that finished
                        // while the dialog was open is not cancelled.
                        if (!message.isUpload()) {
                            UploadCancelHelper.cancel(message.getPacketId());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        frame.show();
    }

    @Override
    protected void onContentClicked(View v) {
        if (invalidText.getVisibility() == View.VISIBLE) {
            // 失败状态
            return;
        }

        String videoPath = message.getFilePath();
        Intent intent = new Intent(context, ChatVideoPreviewActivity.class);
        // Without a local file, the preview gets the remote URL and a download starts at the same
        // time, so the file is cached for later binds.
        if (!FileUtil.exists(videoPath)) {
            videoPath = message.getContent();
            Downloader.getInstance().download(videoPath, progressBar, this, this);
        }
        intent.putExtra("video_file_path", videoPath);
        // For burn-after-read videos the packet id is passed so the preview screen knows which
        // message it is.
        if (message.getIsReadDel()) {
            intent.putExtra("DEL_PACKEDID", message.getPacketId());
        }
        // Opening the video clears the unread marker.
        unreadImageView.setVisibility(View.GONE);
        context.startActivity(intent);
    }

    @Override
    public void onLoadStarted(String imageUri, View view) {
        setVisible(progressBar2, true);
        setVisible(playImage, false);
    }

    @Override
    public void onLoadFailed(String imageUri, FailReason failReason, View view) {
        setVisible(progressBar2, false);
        playImage.setImageResource(R.drawable.jc_click_error_selector);
        invalidText.setVisibility(View.VISIBLE);
        playImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadComplete(String imageUri, String filePath, View view) {
        // The path is stored in the message and in the database, so the next bindExtra takes the
        // local-file branch.
        message.setFilePath(filePath);
        setVisible(progressBar2, false);
        setVisible(playImage, true);
        playImage.setImageResource(R.drawable.jc_click_play_selector);
        ChatMessageDao.getInstance().updateMessageDownloadState(selfUserId, friendId, message.get_id(), true, filePath);

        AvatarLoader.getInstance().displayVideoThumbFromFile(filePath, coverImage);
    }

    @Override
    public void onLoadCancelled(String imageUri, View view) {
        setVisible(progressBar2, false);
        setVisible(playImage, true);
    }

    @Override
    public void onLoadProgress(String imageUri, View view, int current, int total) {
        // Progress is a percentage, for example 512 of 2048 gives (int)(0.25 * 100) = 25.
        progressBar2.update((int) ((float) current / total * 100));
    }

    @Override
    public boolean showFireIcon() {
        return true;
    }

    @Override
    public boolean hasUnreadImage() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean isSend) {
        return isSend ? R.layout.chat_from_item_video : R.layout.chat_to_item_video;
    }
}
