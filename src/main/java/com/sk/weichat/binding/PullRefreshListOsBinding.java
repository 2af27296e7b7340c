/*
 * Binds layout_pullrefresh_list_os, a LinearLayout root with a single required
 * PullToRefreshListView. bind checks that list inline rather than through a labeled block and an
 * id variable. On failure it throws a NullPointerException with the ID's resource name; otherwise
 * it returns a binding whose root and container are the same view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;

public final class PullRefreshListOsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    /**
     * Holds the same object as rootView, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    private PullRefreshListOsBinding(@NonNull LinearLayout rootView, @NonNull PullToRefreshListView pullRefreshList,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.pullRefreshList = pullRefreshList;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PullRefreshListOsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false for attaching, so the parent only sets layout params. addView
     * attaches afterwards, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static PullRefreshListOsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pullrefresh_list_os, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullRefreshListOsBinding bind(@NonNull View rootView) {
        PullToRefreshListView pullRefreshList = rootView.findViewById(R.id.pull_refresh_list);
        if (pullRefreshList == null) {
            // The ID is repeated here because there is no id variable to carry it. It must stay
            // identical to the lookup above, or the message will name the wrong view.
            String missingId = rootView.getResources().getResourceName(R.id.pull_refresh_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is reused as the container. A root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout container = (LinearLayout) rootView;
        return new PullRefreshListOsBinding((LinearLayout) rootView, pullRefreshList, container);
    }
}
