/*
 * Binds the fragment_space_baby layout to a holder with a StateLayout root, a SwipeRecyclerView
 * and a SmartRefreshLayout. inflate inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up the two child ids, throws a NullPointerException naming
 * the first one that is absent, and uses the root itself as the state layout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SpaceBabyBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final SwipeRecyclerView bottomRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The same object as rootView; bind takes it from the root, not from an id lookup.
     */
    @NonNull
    public final StateLayout stateLayout;

    private SpaceBabyBinding(@NonNull StateLayout rootView,
                             @NonNull SwipeRecyclerView bottomRecyclerView,
                             @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpaceBabyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller must place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpaceBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates with attach false so the inflated root comes back rather than the parent;
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_space_baby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpaceBabyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only two ids are checked; the lookups stop at the first missing one, and id then
            // names it.
            id = R.id.bottomRecyclerView;
            SwipeRecyclerView bottomRecyclerView = rootView.findViewById(id);
            if (bottomRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is the state layout, so there is no id to check. A root that is not a
            // StateLayout throws ClassCastException here rather than the missing-view exception.
            StateLayout stateLayout = (StateLayout) rootView;

            return new SpaceBabyBinding((StateLayout) rootView, bottomRecyclerView, refreshLayout,
                    stateLayout);
        }
        // Reached only through a break; the message carries the resource name of the id that
        // failed, for example one ending in ":id/refreshLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
