/*
 * Plays one voice message at a time through a single MediaPlayer and drives the VoiceAnimView it
 * belongs to. play always stops first, which releases the old player and resets the old view, so a
 * tap on the view already playing just stops it. Preparation is asynchronous: playback and the 200
 * ms progress polling on the main thread start only once the player is prepared. Completion,
 * errors and failures to start all end in stop.
 */
package com.sk.weichat.audio_x;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * 语音消息播放器(单例): 同一时间只播放一条语音; 再次点击正在播放的语音则停止
 */
public class VoicePlayer {
    private static final String TAG = "VoicePlayer";
    private static VoicePlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private VoiceAnimView playingView;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && playingView != null && mediaPlayer.isPlaying()) {
                playingView.updateProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                handler.postDelayed(this, 200);
            }
        }
    };

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    /**
     * Plays the voice of this view, or stops it when it is the one playing.
     */
    public void play(VoiceAnimView view) {
        // Taken before stop, because stop clears playingView.
        boolean same = view == playingView;
        stop();
        if (same || view.getVoicePath() == null) {
            return;
        }
        playingView = view;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            handler.post(progressTask);
        });
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error " + what + "/" + extra);
            stop();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(view.getVoicePath());
            mediaPlayer.prepareAsync();
            // The icon starts blinking while the player is still preparing; if setting up throws,
            // stop below resets it.
            view.startAnim();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + view.getVoicePath(), e);
            stop();
        }
    }

    /**
     * Stops whatever is playing.
     */
    public void stop() {
        // Removed before release so that no progress tick reads a released player.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingView != null) {
            playingView.stopAnim();
            playingView = null;
        }
    }
}
