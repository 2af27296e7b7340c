/*
 * Wraps a layout whose root is itself a GridView and exposes it through getRoot; there are no
 * child views to look up. inflate builds grid_fragment_home and passes the root to bind, which
 * only checks it for null and casts it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class GridFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final GridView rootView;

    private GridFragmentHomeBinding(@NonNull GridView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static GridFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the GridView rather than the parent;
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.grid_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridFragmentHomeBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A non-null root that is not a
        // GridView fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new GridFragmentHomeBinding((GridView) rootView);
    }
}
