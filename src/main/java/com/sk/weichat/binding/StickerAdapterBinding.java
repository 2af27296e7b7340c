/*
 * Wraps the sticker_adapter layout: a RelativeLayout root holding one ImageView under iv_sticker.
 * The inflate methods feed the inflated tree to bind, which throws if that image is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class StickerAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView stickerImg;

    private StickerAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stickerImg) {
        this.rootView = rootView;
        this.stickerImg = stickerImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static StickerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates detached and attaches by hand, so bind receives the layout's own root rather
        // than parent.
        View root = inflater.inflate(R.layout.sticker_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static StickerAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_sticker;
            ImageView stickerImg = rootView.findViewById(R.id.iv_sticker);
            if (stickerImg == null) {
                break missingId;
            }

            return new StickerAdapterBinding((RelativeLayout) rootView, stickerImg);
        }
        // Reachable only through the single break above, so id here is always R.id.iv_sticker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
