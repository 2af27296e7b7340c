/*
 * A plain SurfaceView that only takes up space in the layout; it has no camera or drawing code of
 * its own.
 */
package com.sk.weichat.view.certificateCamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 证件拍摄的相机预览. Stand-in for the camera preview surface: it shows no camera image; shots
 * are taken through the system camera (see CameraActivity).
 */
public class CameraPreview extends SurfaceView {

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
