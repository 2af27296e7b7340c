/*
 * Binds the fragment_space layout to a holder with a StateLayout root, a PMsgBottomView, a
 * SwipeRecyclerView, a SmartRefreshLayout, a ResizeLayout and a year TextView. inflate inflates
 * the layout without attaching it, adds it to the parent when asked, and then calls bind. bind
 * resolves five ids in order and takes the root as the state layout. Any absent id leads to a
 * NullPointerException that names it, and the holder is built only when all lookups succeed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.PMsgBottomView;
import com.sk.weichat.view.ResizeLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SpaceBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final PMsgBottomView bottomView;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ResizeLayout resizeLayout;

    /**
     * Not found by id: bind sets it to the root itself, so it and getRoot() return the same
     * object.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView tvYear;

    private SpaceBinding(@NonNull StateLayout rootView, @NonNull PMsgBottomView bottomView,
                         @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
                         @NonNull ResizeLayout resizeLayout, @NonNull StateLayout stateLayout,
                         @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.resizeLayout = resizeLayout;
        this.stateLayout = stateLayout;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false, so the view is not attached to anything yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attach false keeps the inflated root as the return value; attachToParent true with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpaceBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the throw below can report which one failed.
        int id;
        missingId:
        {
            // The bottom_view lookup goes first, so when several ids are missing, bottom_view is
            // the one reported.
            id = R.id.bottom_view;
            PMsgBottomView bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.resize_layout;
            ResizeLayout resizeLayout = rootView.findViewById(id);
            if (resizeLayout == null) {
                break missingId;
            }

            // This cast comes between the resize_layout and tv_year lookups. A root of another
            // type throws ClassCastException before tv_year is checked.
            StateLayout stateLayout = (StateLayout) rootView;

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            return new SpaceBinding((StateLayout) rootView, bottomView, recyclerView, refreshLayout,
                    resizeLayout, stateLayout, tvYear);
        }
        // getResourceName turns the failed id into its package:type/entry name; a missing tv_year,
        // for example, gives a message ending in ":id/tv_year".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
