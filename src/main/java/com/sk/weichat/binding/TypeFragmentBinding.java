/*
 * Binds fragment_type: a FrameLayout root with one SwipeRecyclerView found under ID list. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind either
 * returns the binding or throws an exception naming the missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class TypeFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    private TypeFragmentBinding(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually after inflation, so bind receives the FrameLayout root rather
        // than the parent, even when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.list;
            // findViewById is generic, so the cast happens at this assignment. A view of another
            // type under ID list throws ClassCastException here instead of being treated as
            // missing.
            SwipeRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new TypeFragmentBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
