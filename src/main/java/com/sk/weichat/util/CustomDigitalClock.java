package com.sk.weichat.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文字
 * <p>
 * Shows a title followed by the time left until the end time, "HH:mm:ss" or "N天HH:mm:ss",
 * updated every second. When the end time is reached the text shows zero, the clock stops and the
 * listener hears of it.
 */
public class CustomDigitalClock extends AppCompatTextView {
    private static final long SECOND = 1000;
    private static final long DAY = 24 * 60 * 60 * SECOND;

    private long endTime;
    private String title = "";
    private ClockListener clockListener;
    private final Runnable ticker = this::tick;

    /**
     * Hears the clock; each method does nothing unless overridden.
     */
    public interface ClockListener {
        default void onStart() {
            // nothing unless overridden
        }

        default void onTick() {
            // nothing unless overridden
        }

        default void onFinish() {
            // nothing unless overridden
        }
    }

    public CustomDigitalClock(Context context) {
        super(context);
    }

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDigitalClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    /**
     * Starts counting down to endTime (epoch milliseconds) behind the given title. Null stops the
     * clock and clears the text.
     */
    public void setEndTime(Long endTime, String title) {
        stop();
        if (endTime == null) {
            setText("");
            return;
        }
        this.endTime = endTime;
        this.title = title == null ? "" : title;
        if (clockListener != null) {
            clockListener.onStart();
        }
        tick();
    }

    public void stop() {
        removeCallbacks(ticker);
    }

    /**
     * Stops the clock and clears the text.
     */
    public void reset() {
        stop();
        setText("");
    }

    private void tick() {
        long left = endTime - System.currentTimeMillis();
        if (left <= 0) {
            setText(title + format(0));
            stop();
            if (clockListener != null) {
                clockListener.onFinish();
            }
            return;
        }
        setText(title + format(left));
        if (clockListener != null) {
            clockListener.onTick();
        }
        removeCallbacks(ticker);
        postDelayed(ticker, left % SECOND == 0 ? SECOND : left % SECOND);
    }

    static String format(long millis) {
        long days = millis / DAY;
        long seconds = millis % DAY / SECOND;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + clock : clock;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
