/*
 * Wraps the root ImageView of the item_face_gif layout: inflate builds the view and passes it to
 * bind, which only null-checks and casts it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class FaceGifItemBinding implements ViewBinding {
    private final ImageView rootView;

    private FaceGifItemBinding(final ImageView rootView) {
        this.rootView = rootView;
    }

    public ImageView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FaceGifItemBinding inflate(final LayoutInflater inflater) {
        // Without a parent, the inflated ImageView gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FaceGifItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_face_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaceGifItemBinding bind(final View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the bound view is not an ImageView, so bind
        // accepts only roots of that type.
        return new FaceGifItemBinding((ImageView) rootView);
    }
}
