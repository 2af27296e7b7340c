/*
 * A RelativeLayout with no behaviour of its own; its constructors let it be built in code or
 * inflated from XML.
 */
package com.sk.weichat.audio_zx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 语音消息的内容区(喇叭图标与时长)
 */
public class AudioView extends RelativeLayout {

    public AudioView(Context context) {
        super(context);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
