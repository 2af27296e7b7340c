/*
 * Gives typed access to the views of the activity_search_all_item_manager layout, which uses the
 * same four view ids as SearchAllItemBinding plus a Button at but_search. Either inflate method
 * hands the new tree to bind. bind checks the five children one by one and returns an instance
 * only when all are present; otherwise it throws naming the first absent id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SearchAllItemManagerBinding implements ViewBinding {
    /**
     * The LinearLayout root; getRoot and getRootLayout both return this same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView bottomRecyclerView;

    @NonNull
    public final Button butSearch;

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
     * Private, so every instance comes through bind and carries five non-null views.
     */
    private SearchAllItemManagerBinding(@NonNull LinearLayout rootView,
                                        @NonNull SwipeRecyclerView bottomRecyclerView, @NonNull Button butSearch,
                                        @NonNull SkinImageView ivTitleLeft, @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.butSearch = butSearch;
        this.ivTitleLeft = ivTitleLeft;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchAllItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAllItemManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here because the parent, if any, only shapes the layout params; the
        // attach is done below through addView.
        View root = inflater.inflate(R.layout.activity_search_all_item_manager, parent, false);
        // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAllItemManagerBinding bind(@NonNull View rootView) {
        // Tracks the current lookup in the order bottomRecyclerView, but_search, iv_title_left,
        // refreshLayout, search_edit. The nesting stops at the first null, so a missing but_search
        // is named even when later views are missing too.
        int id;
        id = R.id.bottomRecyclerView;
        SwipeRecyclerView bottomRecyclerView = rootView.findViewById(R.id.bottomRecyclerView);
        if (bottomRecyclerView != null) {
            id = R.id.but_search;
            Button butSearch = rootView.findViewById(R.id.but_search);
            if (butSearch != null) {
                id = R.id.iv_title_left;
                SkinImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
                if (ivTitleLeft != null) {
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
                    if (refreshLayout != null) {
                        id = R.id.search_edit;
                        ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
                        if (searchEdit != null) {
                            return new SearchAllItemManagerBinding((LinearLayout) rootView,
                                    bottomRecyclerView, butSearch, ivTitleLeft, refreshLayout, searchEdit);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the exception text carries the full resource name of
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
