/*
 * create ignores context, which androidwm-light's builder keeps.
 */
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for androidwm-light's WatermarkBuilder: takes the background picture a watermark is
 * put on and builds the Watermark (no watermark text or image is loaded by the callers).
 */
public class WatermarkBuilder {

    private final Bitmap backgroundImg;

    private WatermarkBuilder(Bitmap backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public static WatermarkBuilder create(Context context, Bitmap backgroundImg) {
        return new WatermarkBuilder(backgroundImg);
    }

    public Watermark getWatermark() {
        return new Watermark(backgroundImg);
    }
}
