/*
 * Wraps the a_head_for_create_label layout, whose root is itself a LinearLayout: inflate builds
 * the view tree, and bind exposes that one root through both getRoot and the public linearLayout
 * field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class HeadForCreateLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    private HeadForCreateLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadForCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadForCreateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit it, while attaching is
        // done separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a_head_for_create_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadForCreateLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view bound, so both fields refer to one object; a root of any other
        // class fails here with ClassCastException.
        LinearLayout linearLayout = (LinearLayout) rootView;

        return new HeadForCreateLabelBinding((LinearLayout) rootView, linearLayout);
    }
}
