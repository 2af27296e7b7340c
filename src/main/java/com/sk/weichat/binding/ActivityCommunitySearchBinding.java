/*
 * Binds activity_community_search, giving callers six typed children: a SkinImageView, a TextView,
 * a RecyclerView, a SmartRefreshLayout, a FrameLayout and a ClearEditText. bind finds them by ID
 * in the order the fields are declared, stops at the first one that is null and reports its
 * resource name. inflate only creates the tree and forwards its root to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

public final class ActivityCommunitySearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SkinImageView ivTitleLeft;

    public final TextView noDataTV;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under R.id.rootView, and separate from the private rootView field, which holds the
     * top-level LinearLayout passed to bind.
     */
    public final FrameLayout rootFrame;

    public final ClearEditText searchEdit;

    private ActivityCommunitySearchBinding(LinearLayout rootView,
            SkinImageView ivTitleLeft, TextView noDataTV,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            FrameLayout rootFrame, ClearEditText searchEdit) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.noDataTV = noDataTV;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootFrame = rootFrame;
        this.searchEdit = searchEdit;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityCommunitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommunitySearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout params but does not attach; the addView below
        // attaches only when asked, and it throws on a null parent.
        View root = inflater.inflate(R.layout.activity_community_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommunitySearchBinding bind(View rootView) {
        // Updated before every lookup, so the throw below can name the view that was not found.
        int id;
        missingId:
        {
            id = R.id.iv_title_left;
            SkinImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.noDataTV;
            TextView noDataTV = rootView.findViewById(id);
            if (noDataTV == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rootView;
            FrameLayout rootFrame = rootView.findViewById(id);
            if (rootFrame == null) {
                break missingId;
            }

            id = R.id.search_edit;
            ClearEditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must still be a LinearLayout or the cast throws.
            return new ActivityCommunitySearchBinding((LinearLayout) rootView, ivTitleLeft,
                    noDataTV, recyclerView, refreshLayout, rootFrame, searchEdit);
        }
        // For example, a layout without refreshLayout leaves id at R.id.refreshLayout, and the
        // message reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
