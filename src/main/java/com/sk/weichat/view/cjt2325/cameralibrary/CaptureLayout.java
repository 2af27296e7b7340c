/*
 * An empty FrameLayout that only reserves its place in the layout; both constructors pass straight
 * through to the parent, adding no views or behaviour.
 */
package com.sk.weichat.view.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 拍摄页底部的拍照/录像按钮区. Stand-in for the in-app camera view: photos are taken through the system camera (see
 * EasyCameraActivity), so this only holds its place in the layout.
 */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
