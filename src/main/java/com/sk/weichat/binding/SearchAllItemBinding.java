/*
 * Gives typed access to the views of the activity_search_all_item layout: a SwipeRecyclerView, a
 * SkinImageView, a SmartRefreshLayout and a ClearEditText. Both inflate methods end in bind, which
 * checks the four children in a fixed order. It then builds the only instance, or throws naming
 * the first child it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SearchAllItemBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to LinearLayout; a different root type fails at that cast,
     * after all four lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView bottomRecyclerView;

    @NonNull
    public final SkinImageView ivTitleLeft;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ClearEditText searchEdit;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Reachable only from bind, after each argument has been checked for null.
     */
    private SearchAllItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull SwipeRecyclerView bottomRecyclerView, @NonNull SkinImageView ivTitleLeft,
                                 @NonNull SmartRefreshLayout refreshLayout, @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.ivTitleLeft = ivTitleLeft;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container, and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_all_item, parent, false);
        // A non-null parent is required here; with null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAllItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, in the order bottomRecyclerView, iv_title_left,
        // refreshLayout, search_edit. If both refreshLayout and search_edit are missing, the
        // message names refreshLayout.
        int id;
        id = R.id.bottomRecyclerView;
        SwipeRecyclerView bottomRecyclerView = rootView.findViewById(R.id.bottomRecyclerView);
        if (bottomRecyclerView != null) {
            id = R.id.iv_title_left;
            SkinImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
            if (ivTitleLeft != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
                if (refreshLayout != null) {
                    id = R.id.search_edit;
                    ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
                    if (searchEdit != null) {
                        return new SearchAllItemBinding((LinearLayout) rootView, bottomRecyclerView,
                                ivTitleLeft, refreshLayout, searchEdit);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
