/*
 * Draws a round group avatar. setAvatars reserves one slot per URL, loads each image through Glide
 * at 120 px, and fills its slot when it arrives. onDraw paints a background disc and then the
 * loaded images as circles: one fills the disc, several sit as small circles around its inside
 * edge. A request counter makes results from an older setAvatars call be dropped.
 */
package com.sk.weichat.view.circularImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆形的组合头像: 一个头像时铺满圆; 多个时每个头像画成小圆, 沿大圆内侧均匀排开
 */
public class CircularImageVIew extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Incremented on each setAvatars call; each load remembers its value and is ignored if a newer
     * call has started since.
     */
    private int requestId;

    public CircularImageVIew(Context context) {
        this(context, null);
    }

    public CircularImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * Loads the avatars in order and redraws as each arrives; a later call replaces them.
     */
    public void setAvatars(List<String> urls) {
        final int id = ++requestId;
        bitmaps.clear();
        for (int i = 0; i < urls.size(); i++) {
            // The null slots keep each image at its own index whatever order the loads finish in;
            // drawCircleBitmap skips slots still null.
            bitmaps.add(null);
        }
        invalidate();
        int size = 120;
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            Glide.with(getContext()).load(urls.get(i)).asBitmap().into(new SimpleTarget<Bitmap>(size, size) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The index check guards against the list having been cleared and refilled
                    // shorter.
                    if (id == requestId && index < bitmaps.size()) {
                        bitmaps.set(index, resource);
                        invalidate();
                    }
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        int count = bitmaps.size();
        // With no avatars count is 0, the loop below draws nothing, and only the background shows.
        if (count == 1) {
            drawCircleBitmap(canvas, bitmaps.get(0), cx, cy, radius);
            return;
        }
        // n small circles touching the big one from inside and their neighbours.
        double sin = Math.sin(Math.PI / count);
        // The small radius r satisfies r = (R − r)·sin(π/n), so r = R·sin/(1+sin). For n = 4 and R
        // = 100, sin ≈ 0.707 and r ≈ 41.4, with the centres 58.6 from the middle.
        float small = (float) (radius * sin / (1 + sin));
        for (int i = 0; i < count; i++) {
            // Starts at the top (−π/2) and goes clockwise in screen coordinates.
            double angle = -Math.PI / 2 + 2 * Math.PI * i / count;
            float x = (float) (cx + (radius - small) * Math.cos(angle));
            float y = (float) (cy + (radius - small) * Math.sin(angle));
            drawCircleBitmap(canvas, bitmaps.get(i), x, y, small);
        }
    }

    private void drawCircleBitmap(Canvas canvas, Bitmap bitmap, float cx, float cy, float radius) {
        if (bitmap == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Scaling by the shorter side makes the image cover the whole circle. A 200x100 bitmap for
        // radius 50 gets scale 1 and is centred, with its sides cut off.
        float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, bitmapPaint);
    }
}
