/*
 * Inflates the item_face_emotion layout, whose root is itself an ImageView with no child views
 * looked up, and exposes that view through getRootView and the ViewBinding getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class FaceEmotionItemBinding implements ViewBinding {
    private final ImageView rootView;

    private FaceEmotionItemBinding(final ImageView rootView) {
        this.rootView = rootView;
    }

    public ImageView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FaceEmotionItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaceEmotionItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply only layout parameters. Attaching
        // happens below through addView, so parent must be non-null whenever attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.item_face_emotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaceEmotionItemBinding bind(final View rootView) {
        // Fails fast with a NullPointerException naming rootView, before the cast is attempted.
        Objects.requireNonNull(rootView, "rootView");
        return new FaceEmotionItemBinding((ImageView) rootView);
    }
}
