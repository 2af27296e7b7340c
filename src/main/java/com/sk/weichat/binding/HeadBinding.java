/*
 * Binds view_head, a RelativeLayout holding a frame ImageView and a RoundedImageView for the
 * picture. bind looks up ivFrame and then ivHead, and builds the binding only when both exist.
 * Otherwise it throws NullPointerException naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * 头像
 */
public final class HeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final RoundedImageView headImage;

    private HeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView frameImage, @NonNull RoundedImageView headImage) {
        this.rootView = rootView;
        this.frameImage = frameImage;
        this.headImage = headImage;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
        return HeadBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when attachToParent is true, so that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return HeadBinding.bind(root);
    }

    @NonNull
    public static HeadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView frameImage = rootView.findViewById(R.id.ivFrame);
            if (frameImage != null) {
                // Setting id to ivHead before the lookup lets a missing head image fall out of the
                // block with the right id for the message.
                id = R.id.ivHead;
                RoundedImageView headImage = rootView.findViewById(R.id.ivHead);
                if (headImage != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new HeadBinding((RelativeLayout) rootView, frameImage, headImage);
                }
            } else {
                id = R.id.ivFrame;
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
