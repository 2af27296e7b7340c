/*
 * Binds the layout_list_empty_view layout, a FrameLayout root with one required TextView whose ID
 * is noDataTV. It has the same structure as ListEmptyView1Binding but inflates a different layout
 * resource. bind finds the text and throws a NullPointerException naming it if it is missing.
 * Otherwise it returns a binding whose root and container are the same view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ListEmptyViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView noDataTv;

    /**
     * Holds the same object as rootView, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout container;

    private ListEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataTv,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.noDataTv = noDataTv;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false for attaching, so the parent only sets layout params. The root
     * is added through addView afterwards, which requires a non-null parent when the flag is true.
     */
    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEmptyViewBinding bind(@NonNull View rootView) {
        // The required child is looked up; if missing, break out with its ID.
        int id;
        missingId: {
            id = R.id.noDataTV;
            TextView noDataTv = rootView.findViewById(id);
            if (noDataTv == null) {
                break missingId;
            }

            // No separate lookup is needed for the container: the root itself is cast, and a
            // non-FrameLayout root throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            return new ListEmptyViewBinding((FrameLayout) rootView, noDataTv, container);
        }
        // With a single ID checked, the message always names noDataTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
