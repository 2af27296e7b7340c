// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit.RemoteView, not served here): the
// camera preview of a custom scan screen. There is no camera here: the view shows a dark preview
// with the scan box outlined while the screen is resumed, never reports a code or a light change,
// and the torch is only a switch that goes off when the screen stops.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean previewing;
    private boolean lightOn;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.WHITE);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
        previewing = false;
    }

    public void onStart() {
        invalidate();
    }

    public void onResume() {
        previewing = true;
        invalidate();
    }

    public void onPause() {
        previewing = false;
        invalidate();
    }

    public void onStop() {
        lightOn = false;
    }

    public void onDestroy() {
        resultCallback = null;
        lightVisibleCallback = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scan Kit's RemoteView draws only the camera picture; this outline of the bounding box is
        // the stub's own.
        if (previewing && boundingBox != null) {
            canvas.drawRect(boundingBox, boxPaint);
        }
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        /** The code types to look for; with no camera nothing is decoded, so any value is taken. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, boundingBox);
        }
    }
}
