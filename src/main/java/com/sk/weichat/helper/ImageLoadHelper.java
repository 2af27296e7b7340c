package com.sk.weichat.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadHelper {

    /**
     * Loads the picture at url into the view, showing errorResId while it loads or when it fails.
     */
    public static void displayImage(Context context, String url, int errorResId, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(errorResId)
                .error(errorResId)
                .into(imageView);
    }
}
