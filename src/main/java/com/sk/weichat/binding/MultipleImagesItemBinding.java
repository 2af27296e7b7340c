/*
 * Binds the item_multipleimages layout, whose root is a FrameLayout holding one ImageView found by
 * the sdv id. inflate builds the view unattached, attaches it when asked and calls bind. bind
 * resolves the image or throws a NullPointerException naming the missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MultipleImagesItemBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final ImageView image;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private MultipleImagesItemBinding(FrameLayout rootLayout, ImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public static MultipleImagesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, so parent must be non-null in that case.
     */
    public static MultipleImagesItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multipleimages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The sdv id is looked up within this tree only, because findViewById is scoped to rootView.
     */
    public static MultipleImagesItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.sdv;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // Unlike most bindings here, this one requires a FrameLayout root, so a different root
            // type fails this cast.
            return new MultipleImagesItemBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
