/*
 * A plain FrameLayout painted black. Both constructors end in the two-argument one, so inflating
 * it from XML and creating it in code give the same look.
 */
package com.sk.weichat.luo.camfilter.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带滤镜的相机预览. Stand-in for the GL camera preview with filters: it shows a black area where
 * the preview would be; shots are taken through the system camera (see EasyCameraActivity).
 */
public class LuoGLCameraView extends FrameLayout {

    public LuoGLCameraView(Context context) {
        this(context, null);
    }

    public LuoGLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
