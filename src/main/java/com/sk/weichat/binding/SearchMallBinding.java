/*
 * Gives typed access to the views of the activity_search_mall layout: a SwipeRecyclerView, a
 * Button, two ImageViews, a SmartRefreshLayout and a ClearEditText. Both inflate methods end in
 * bind, which resolves the six children in a fixed order. bind then either builds the only
 * instance or throws naming the first absent id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SearchMallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView bottomRecyclerView;

    @NonNull
    public final Button butSearch;

    @NonNull
    public final ImageView ivScanQr;

    /**
     * Typed as a plain ImageView here, so bind accepts any ImageView subclass under iv_title_left;
     * a view that is not an ImageView fails with a ClassCastException at the assignment.
     */
    @NonNull
    public final ImageView ivTitleLeft;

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
     * Private; reached only from bind once every view is known to be non-null.
     */
    private SearchMallBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView bottomRecyclerView,
                              @NonNull Button butSearch, @NonNull ImageView ivScanQr, @NonNull ImageView ivTitleLeft,
                              @NonNull SmartRefreshLayout refreshLayout, @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.butSearch = butSearch;
        this.ivScanQr = ivScanQr;
        this.ivTitleLeft = ivTitleLeft;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed only for layout params; attach is false so that addView below does
        // the attaching, and only when asked.
        View root = inflater.inflate(R.layout.activity_search_mall, parent, false);
        // parent must be non-null when attachToParent is true, because addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchMallBinding bind(@NonNull View rootView) {
        // Records each id before its lookup, in the order bottomRecyclerView, but_search,
        // iv_scanQR, iv_title_left, refreshLayout, search_edit. With iv_scanQR missing, the
        // nesting stops there and the message names iv_scanQR whatever follows.
        int id;
        id = R.id.bottomRecyclerView;
        SwipeRecyclerView bottomRecyclerView = rootView.findViewById(R.id.bottomRecyclerView);
        if (bottomRecyclerView != null) {
            id = R.id.but_search;
            Button butSearch = rootView.findViewById(R.id.but_search);
            if (butSearch != null) {
                id = R.id.iv_scanQR;
                ImageView ivScanQr = rootView.findViewById(R.id.iv_scanQR);
                if (ivScanQr != null) {
                    id = R.id.iv_title_left;
                    ImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
                    if (ivTitleLeft != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
                        if (refreshLayout != null) {
                            id = R.id.search_edit;
                            ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
                            if (searchEdit != null) {
                                // The root cast happens last, so a wrong root type surfaces only
                                // after all six children were found.
                                return new SearchMallBinding((LinearLayout) rootView, bottomRecyclerView,
                                        butSearch, ivScanQr, ivTitleLeft, refreshLayout, searchEdit);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into package:type/entry for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
