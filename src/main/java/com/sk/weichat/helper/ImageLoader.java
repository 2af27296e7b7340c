/*
 * Thin static wrappers over Glide that differ only in the options they set: placeholder and error
 * pictures, a fixed decode size, GIF playback, a download into Glide's cache, or a bitmap handed
 * to a callback. Each call starts its own request bound to the given context. The callback
 * interfaces at the end carry the results of the two asynchronous loads back to the caller.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sk.weichat.util.ToastUtil;

import java.io.File;

/**
 * Loads pictures (an address, a file or a resource) into image views through Glide.
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";

    private ImageLoader() {
    }

    /**
     * source is an Object so that Glide picks the loader from its type, such as a String address
     * or path, a File, a Uri or a resource id.
     */
    public static void displayImage(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).into(imageView);
    }

    /**
     * Shows errorRes while loading and when the picture cannot be had.
     */
    public static void displayImage(Context context, Object source, int errorRes, ImageView imageView) {
        // One picture serves as both placeholder and error picture, so the view shows errorRes
        // until the real picture replaces it.
        Glide.with(context).load(source).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public static void displayImage(Context context, int placeholderRes, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void displayImage(Context context, String url, int width, int height, ImageView imageView) {
        // override makes Glide decode the picture at width by height pixels instead of at the
        // view's size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    /**
     * Shows placeholderRes while loading and errorRes when the picture cannot be had; the picture
     * is loaded at width x height.
     */
    public static void displayImageWithSize(Context context, String url, int placeholderRes, int errorRes, int width, int height, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).override(width, height).into(imageView);
    }

    /**
     * Plays an animated GIF.
     */
    public static void displayGif(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        // asGif decodes the source as an animation, so a source that is not a GIF fails and shows
        // errorRes.
        Glide.with(context).load(url).asGif().placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static void displayGif(Context context, String url, int errorRes, ImageView imageView) {
        // errorRes is passed twice, so it also serves as the placeholder.
        displayGif(context, url, errorRes, errorRes, imageView);
    }

    /**
     * Fetches the picture (an address or a local path) into Glide's cache and hands over the file
     * on the main thread; when it cannot be had, says so.
     */
    public static void downloadImageFile(Context context, String path, FileCallback onFile) {
        // downloadOnly keeps the original bytes in Glide's disk cache and hands over that cache
        // File, not a decoded picture.
        Glide.with(context).load(path).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                onFile.onFile(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure onFile is never called; the caller learns of the failure only through
                // the log and the toast.
                Log.e(TAG, "picture not fetched: " + path, e);
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Loads the picture as a bitmap and hands it over on the main thread.
     */
    public static void loadBitmap(Context context, String url, BitmapCallback onBitmap, ErrorCallback onError) {
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // An exception from the caller's own handling of the bitmap is also caught and
                // passed to onError, so onError can follow a load that succeeded.
                try {
                    onBitmap.onBitmap(resource);
                } catch (Exception e) {
                    Log.e(TAG, "bitmap not shown: " + url, e);
                    onError.onError(e);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                onError.onError(e);
            }
        });
    }

    public interface BitmapCallback {
        /**
         * Declared to throw so that callers can do checked work on the bitmap; loadBitmap turns
         * anything thrown into a call to onError.
         */
        void onBitmap(Bitmap bitmap) throws Exception;
    }

    public interface ErrorCallback {
        void onError(Exception e);
    }

    public interface FileCallback {
        void onFile(File file);
    }
}
