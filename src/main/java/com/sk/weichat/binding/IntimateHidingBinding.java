/*
 * Wraps the layout_intimate_hiding layout, whose root LinearLayout is the only view it exposes.
 * inflate builds the tree and passes it to bind. bind checks the root for null and casts it, with
 * no child lookups.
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

import java.util.Objects;

public final class IntimateHidingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private IntimateHidingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntimateHidingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attaching is done by addView and
     * needs a non-null parent.
     */
    @NonNull
    public static IntimateHidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_intimate_hiding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntimateHidingBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is rootView, before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");

        // container and rootView are the same object. The cast throws ClassCastException if the
        // root is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;
        return new IntimateHidingBinding((LinearLayout) rootView, container);
    }
}
