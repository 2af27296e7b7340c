/*
 * Binds the layout_list_empty_view1 layout: a FrameLayout root holding one required TextView with
 * ID noDataTV. Both inflate overloads end in bind. bind finds that text and throws a
 * NullPointerException with its resource name if it is absent. Otherwise it stores the text
 * together with the root, which is exposed as both rootView and container.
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

public final class ListEmptyView1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView noDataTv;

    /**
     * The same object as rootView, cast to FrameLayout in bind.
     */
    @NonNull
    public final FrameLayout container;

    private ListEmptyView1Binding(@NonNull FrameLayout rootView, @NonNull TextView noDataTv,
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
    public static ListEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. Attaching happens afterwards
     * through addView, so a true flag needs a non-null parent.
     */
    @NonNull
    public static ListEmptyView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_list_empty_view1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEmptyView1Binding bind(@NonNull View rootView) {
        // The required child is looked up; if missing, break out with its ID.
        int id;
        missingId: {
            id = R.id.noDataTV;
            TextView noDataTv = rootView.findViewById(id);
            if (noDataTv == null) {
                break missingId;
            }

            // The root is reused as the container. A root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout container = (FrameLayout) rootView;

            return new ListEmptyView1Binding((FrameLayout) rootView, noDataTv, container);
        }
        // Only one ID is checked, so a failure here always names noDataTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
