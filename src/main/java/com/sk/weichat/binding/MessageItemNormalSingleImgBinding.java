/*
 * Binds R.layout.p_msg_item_normal_single_img, rooted at a LinearLayout and holding one required
 * ImageView. inflate builds the tree, optionally adds it to a parent, then calls bind, which
 * returns an instance or throws if R.id.image_view is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MessageItemNormalSingleImgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    private MessageItemNormalSingleImgBinding(LinearLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalSingleImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalSingleImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater never attaches; with attachToParent true the view is added below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.p_msg_item_normal_single_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * One lookup only: if R.id.image_view is absent, id still holds it and the throw names it.
     */
    public static MessageItemNormalSingleImgBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(R.id.image_view);
            if (imageView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new MessageItemNormalSingleImgBinding((LinearLayout) rootView, imageView);
            }
        }
        // Reached only when image_view was not found; the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
