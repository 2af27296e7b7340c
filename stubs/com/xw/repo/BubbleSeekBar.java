/*
 * Range is fixed at 0 to 100 and progress is rounded to whole numbers, so progressFloat carries no
 * fraction, whereas BubbleSeekBar takes its range from attributes and keeps float progress.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for woxingxiao's BubbleSeekBar: a seek bar from 0 to 100 that takes a float progress
 * and tells its OnProgressChangedListener of every change, by the user or by setProgress.
 */
public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener onProgressChangedListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                notifyProgress(fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // only the progress itself is reported
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // only the progress itself is reported
            }
        });
    }

    public void setProgress(float progress) {
        int value = Math.round(Math.max(0, Math.min(100, progress)));
        if (value == getProgress()) {
            notifyProgress(false);
        } else {
            setProgress(value);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        onProgressChangedListener = listener;
    }

    private void notifyProgress(boolean fromUser) {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(this, getProgress(), getProgress(), fromUser);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Base for listeners that implement only the callbacks they need. */
    public abstract static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
    }
}
