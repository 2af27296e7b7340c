/*
 * Draws no watermark, unlike androidwm-light: output is the background alone.
 */
package com.watermark.androidwm_light;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Stand-in for androidwm-light's Watermark: draws the background picture onto a new bitmap, the
 * output image a watermark would be drawn over.
 */
public class Watermark {

    private final Bitmap outputImage;

    Watermark(Bitmap backgroundImg) {
        outputImage = Bitmap.createBitmap(backgroundImg.getWidth(), backgroundImg.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(outputImage).drawBitmap(backgroundImg, 0, 0, null);
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }
}
