/*
 * Gives typed, null-checked access to the views of the activity_fans_manager layout. Both inflate
 * paths build the tree and hand its root to bind. bind finds an empty-state FrameLayout, a
 * SwipeRecyclerView, its SmartRefreshLayout and a ClearEditText, and keeps them with the root in
 * final fields. The first missing id stops bind with an exception, so no partial binding is ever
 * returned.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FansManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ClearEditText searchEdit;

    private FansManagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
                               @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FansManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FansManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params. A true attachToParent with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_fans_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FansManagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Four lookups run in field order; a null at any step breaks to the throw, skipping the
        // remaining ids and the constructor.
        missingId:
        {
            id = R.id.fl_empty;
            FrameLayout flEmpty = rootView.findViewById(id);
            if (flEmpty == null) {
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

            id = R.id.search_edit;
            ClearEditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FansManagerBinding((LinearLayout) rootView, flEmpty, recyclerView, refreshLayout,
                    searchEdit);
        }
        // Example: a tree with every view but search_edit passes three lookups, and id is left at
        // R.id.search_edit, which is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
