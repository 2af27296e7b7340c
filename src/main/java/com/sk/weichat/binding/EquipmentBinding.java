/*
 * Gives typed, null-checked access to the views of the activity_equipment layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds a title bar include, a
 * search include, a swipeable list and its refresh wrapper. It turns the two includes into their
 * own nested bindings and stores all four results with the root in final fields. If any required
 * id is missing, bind throws an exception, so a half-filled binding is never returned.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class EquipmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final ListEmptyAddViewBinding includeSearch;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private EquipmentBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding includeTitle,
                             @NonNull ListEmptyAddViewBinding includeSearch, @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.includeSearch = includeSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Always inflates unattached and uses parent only to build layout params; attaching is
        // done by hand below, so bind sees the same root either way. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EquipmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and only when all four
        // lookups succeed does the return inside it run.
        missingId:
        {
            id = R.id.include;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include is found as a plain View and wrapped in its own binding before the next
            // lookup.
            TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

            id = R.id.include2;
            View includeSearch = rootView.findViewById(id);
            if (includeSearch == null) {
                break missingId;
            }
            ListEmptyAddViewBinding binding_includeSearch = ListEmptyAddViewBinding.bind(includeSearch);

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

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new EquipmentBinding((LinearLayout) rootView, binding_includeTitle, binding_includeSearch,
                    recyclerView, refreshLayout);
        }
        // Example: if the tree has the list but no refresh layout, id still holds
        // R.id.refreshLayout here, so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
