/*
 * Draws a voice-message bubble and animates it for VoicePlayer. fillData picks the side from who
 * sent the message, keeps the local file or the URL to play, and shows the rounded-up length of
 * the local file. VoicePlayer then calls startAnim, updateProgress on every tick, and stopAnim
 * when playback ends or moves to another view.
 */
package com.sk.weichat.audio_x;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.util.FileUtil;

import java.io.IOException;

/**
 * 语音消息的气泡: 喇叭图标、时长和播放进度条. 发出的消息图标在右侧, 收到的在左侧;
 * 播放时图标闪动, 进度条随播放前进
 */
public class VoiceAnimView extends RelativeLayout {
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView leftTime;
    private final TextView rightTime;
    private final XSeekBar seekBar;
    private String voicePath;
    private boolean mySend;

    /**
     * Flips the active icon's alpha between full and 0.3 every 300 ms and reschedules itself until
     * it is removed.
     */
    private final Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            ImageView icon = mySend ? rightIcon : leftIcon;
            icon.setAlpha(icon.getAlpha() < 1f ? 1f : 0.3f);
            postDelayed(this, 300);
        }
    };

    public VoiceAnimView(Context context) {
        this(context, null);
    }

    public VoiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_voice_anim, this, true);
        leftIcon = findViewById(R.id.voice_anim_iv_left);
        rightIcon = findViewById(R.id.voice_anim_iv_right);
        leftTime = findViewById(R.id.voice_time_tv_left);
        rightTime = findViewById(R.id.voice_time_tv_right);
        seekBar = findViewById(R.id.voice_seekbar);
        // Disabled so XSeekBar ignores drags; the bar only shows progress.
        seekBar.setEnabled(false);
    }

    /**
     * Shows a voice message: the downloaded file when there is one, else the message's URL.
     */
    public void fillData(ChatMessage message) {
        mySend = message.isMySend();
        // The path of a file that exists locally wins; otherwise the message content is used as
        // the source to play.
        voicePath = FileUtil.exists(message.getFilePath()) ? message.getFilePath() : message.getContent();
        leftIcon.setVisibility(mySend ? View.GONE : View.VISIBLE);
        rightIcon.setVisibility(mySend ? View.VISIBLE : View.GONE);
        leftTime.setVisibility(mySend ? View.VISIBLE : View.GONE);
        rightTime.setVisibility(mySend ? View.GONE : View.VISIBLE);
        // The length is read from the local file only, so a message not yet downloaded shows 0
        // seconds.
        String time = formatSeconds(readDuration(message.getFilePath()));
        leftTime.setText(time);
        rightTime.setText(time);
        seekBar.setProgress(0);
    }

    private static int readDuration(String filePath) {
        if (!FileUtil.exists(filePath)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key yields 0; a bad source or a non-numeric value is caught below
            // and also yields 0.
            return millis == null ? 0 : Integer.parseInt(millis);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Log.w("VoiceAnimView", "release failed", e);
            }
        }
    }

    private static String formatSeconds(int millis) {
        // Rounds up to whole seconds: 1500 ms gives (1500 + 999) / 1000 = 2, shown as 2 followed
        // by a double quote, while 0 stays 0.
        return (millis + 999) / 1000 + "\"";
    }

    String getVoicePath() {
        return voicePath;
    }

    void startAnim() {
        // Removing first means that calling this twice never runs two blink loops at once.
        removeCallbacks(blinkTask);
        post(blinkTask);
    }

    void updateProgress(int position, int duration) {
        // A duration of 0 or less, which MediaPlayer reports when it does not know the length,
        // leaves the bar as it is.
        if (duration > 0) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
    }

    void stopAnim() {
        removeCallbacks(blinkTask);
        leftIcon.setAlpha(1f);
        rightIcon.setAlpha(1f);
        seekBar.setProgress(0);
    }
}
