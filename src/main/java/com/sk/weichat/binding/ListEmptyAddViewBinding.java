/*
 * Gives typed access to the layout_list_empty_add_view layout: an add button and a no-data text
 * inside a root LinearLayout. inflate creates the tree and delegates to bind. bind finds the two
 * children by ID and throws a NullPointerException naming the first one that is absent. It exposes
 * the root both through getRoot and through the public container field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ListEmptyAddViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final TextView noDataTv;

    /**
     * The same object as rootView. It is public, whereas rootView is private and reachable only
     * through getRoot.
     */
    @NonNull
    public final LinearLayout container;

    private ListEmptyAddViewBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
            @NonNull TextView noDataTv, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.noDataTv = noDataTv;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListEmptyAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives false for attaching, so the parent only shapes the root's layout
     * params. addView then attaches the root, which requires a non-null parent when attachToParent
     * is true.
     */
    @NonNull
    public static ListEmptyAddViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_list_empty_add_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEmptyAddViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.add_btn;
            Button addBtn = rootView.findViewById(id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.noDataTV;
            TextView noDataTv = rootView.findViewById(id);
            if (noDataTv == null) {
                break missingId;
            }

            // No lookup is done for the container: it is the root itself, cast to LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            return new ListEmptyAddViewBinding((LinearLayout) rootView, addBtn, noDataTv, container);
        }
        // Example: if add_btn is found but noDataTV is not, id is left at R.id.noDataTV, so the
        // message names noDataTV rather than add_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
