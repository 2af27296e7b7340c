/*
 * A seek bar that, while disabled, returns false from every touch without handling it, so it
 * cannot be dragged; when enabled it behaves like the AppCompat one.
 */
package com.sk.weichat.audio_x;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 进度条: 只用来显示播放进度时(不可用状态)不响应拖动
 */
public class XSeekBar extends AppCompatSeekBar {

    public XSeekBar(Context context) {
        super(context);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }
}
