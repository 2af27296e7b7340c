/*
 * Two flags drive the loop. canRun records whether the owner wants scrolling, and running records
 * whether the loop is live right now. A touch clears only running, so lifting the finger restarts
 * the loop while canRun is still set. stop clears both flags, so later touches do not restart it.
 */
package com.sk.weichat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的RecyclerView: start()后每隔一小段时间向前滚动几个像素, 手指按下时暂停, stop()停止
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * 16 ms between steps of 2 px each comes to about 125 px a second along each axis.
     */
    private static final long INTERVAL = 16;
    private static final int STEP = 2;

    private boolean running;
    private boolean canRun;
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                // Scrolls both axes by STEP. RecyclerView moves only along the axes its layout
                // manager can scroll.
                scrollBy(STEP, STEP);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The pending task is removed first, so repeated start calls never run two loops at double
        // speed.
        removeCallbacks(pollTask);
        canRun = true;
        running = true;
        postDelayed(pollTask, INTERVAL);
    }

    public void stop() {
        canRun = false;
        pause();
    }

    private void pause() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pause();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }
}
