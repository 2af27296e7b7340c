/*
 * Binds the snackbar_addview layout, whose root is a LinearLayout with no child views captured.
 * inflate builds it detached, optionally adds it to a parent, and wraps the root through bind.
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

public final class SnackbarAddviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SnackbarAddviewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SnackbarAddviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarAddviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added separately. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.snackbar_addview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarAddviewBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException that names rootView, before the cast below can run.
        Objects.requireNonNull(rootView, "rootView");
        // The cast requires the root to be a LinearLayout; any other type throws
        // ClassCastException.
        return new SnackbarAddviewBinding((LinearLayout) rootView);
    }
}
