/*
 * Plays one video, taken from the intent path, in a VideoView and keeps a seek bar and two time
 * labels in step with it. A repeating task on the main handler reads the duration and position
 * every half second from creation until destruction. The seek bar works in percent of the
 * duration, and dragging it stops the polling so the bar is not pulled back under the finger. The
 * start button shows isPlaying through its selected state.
 */
package com.sk.weichat.video;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.sk.weichat.R;

import java.util.Locale;

/**
 * 聊天视频播放页: 播放本地文件或网络地址(extra "video_file_path"), 可暂停/继续、拖动进度
 */
public class ChatVideoPreviewActivity extends Activity {
    /**
     * The handler uses the main looper, so the progress task updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoView videoView;
    private SeekBar seekBar;
    private TextView currentText;
    private TextView totalText;
    private View loadingView;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int duration = videoView.getDuration();
            int position = videoView.getCurrentPosition();
            // Until the video is prepared the duration is not positive, so the bar and the total
            // are left alone. Once it is, 30000 ms of 120000 gives progress 25.
            if (duration > 0) {
                seekBar.setProgress(position * 100 / duration);
                totalText.setText(formatTime(duration));
            }
            currentText.setText(formatTime(position));
            // Reposting itself keeps the loop going until a seek-bar touch or onDestroy removes
            // it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview_chat);
        videoView = findViewById(R.id.x_video);
        seekBar = findViewById(R.id.bottom_seek_progress);
        currentText = findViewById(R.id.current);
        totalText = findViewById(R.id.total);
        loadingView = findViewById(R.id.loading);
        final View startButton = findViewById(R.id.iv_start);
        findViewById(R.id.iv_thumb).setVisibility(View.GONE);
        findViewById(R.id.back_tiny).setOnClickListener(v -> finish());

        String path = getIntent().getStringExtra("video_file_path");
        // The loading view stays visible until onPrepared fires, which hides it and starts
        // playback on its own.
        loadingView.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(mp -> {
            loadingView.setVisibility(View.GONE);
            videoView.start();
            startButton.setSelected(true);
        });
        // At the end of the video the button goes back to its unselected look.
        videoView.setOnCompletionListener(mp -> startButton.setSelected(false));
        videoView.setVideoPath(path);

        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            // isPlaying is read after the call, so the button matches what the player actually
            // did.
            startButton.setSelected(videoView.isPlaying());
        });
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && videoView.getDuration() > 0) {
                    // Progress maps back to time: 25 percent of 120000 ms seeks to 30000 ms. Only
                    // moves by the user seek, so the polling task's setProgress never feeds back
                    // into seekTo.
                    videoView.seekTo(videoView.getDuration() * progress / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Polling stops while the finger drags; onStopTrackingTouch posts the task again.
                handler.removeCallbacks(progressTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                handler.post(progressTask);
            }
        });
        handler.post(progressTask);
    }

    private static String formatTime(int millis) {
        // 125000 ms is 125 s, shown as "02:05". Minutes are not carried into hours, so 3725 s
        // shows "62:05".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground, and nothing here starts it again
        // on return.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The task is removed before stopPlayback, so it cannot run again against a released
        // player after the Activity is gone.
        handler.removeCallbacks(progressTask);
        videoView.stopPlayback();
        super.onDestroy();
    }
}
