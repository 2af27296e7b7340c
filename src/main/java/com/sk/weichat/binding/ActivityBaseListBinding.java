/*
 * Gives typed access to the views of the activity_base_list layout: the root LinearLayout, an
 * empty-state frame, a RecyclerView and its SwipeRefreshLayout. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by ID and creates the binding only when
 * every one is found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityBaseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private ActivityBaseListBinding(@NonNull LinearLayout rootView
            , @NonNull LinearLayout rootLayout
            , @NonNull FrameLayout emptyView
            , @NonNull RecyclerView recyclerView
            , @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for it. Attaching
        // is done separately by the addView call below, so attachToParent set to true needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.activity_base_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView((View) view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view) {
        // This cast throws ClassCastException unless the root of the view is a LinearLayout.
        LinearLayout rootView = (LinearLayout) view;
        int varId;
        // varId is set before each lookup, so a break leaves it holding the first ID not found.
        // For example, if fl_empty exists but fragment_list_recyview does not, the exception names
        // the recycler ID and the swipe layout is never searched.
        missingId:
        {
            varId = R.id.fl_empty;
            FrameLayout emptyView = (FrameLayout) view.findViewById(R.id.fl_empty);
            if (emptyView == null) {
                break missingId;
            }
            varId = R.id.fragment_list_recyview;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_list_recyview);
            if (recyclerView == null) {
                break missingId;
            }
            varId = R.id.fragment_list_swip;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_list_swip);
            if (refreshLayout == null) {
                break missingId;
            }
            return new ActivityBaseListBinding(rootView, rootView, emptyView, recyclerView, refreshLayout);
        }
        // Turns the numeric ID into its resource name so the error message names the missing view.
        String resourceName = view.getResources().getResourceName(varId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
