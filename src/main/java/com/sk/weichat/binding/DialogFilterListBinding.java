/*
 * View binding for dialog_filter_list: inflate creates the layout, and bindLayout looks up five
 * required views by id. It stops at the first one not found and throws naming its id; otherwise it
 * stores them with the RelativeLayout root in an immutable holder.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * A view binding for {@link RelativeLayout}, from the dialog_filter_list layout.
 */
public final class DialogFilterListBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, unlike the LinearLayout roots of the neighbouring dialog
     * bindings, so getRootLayout returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llSeekbarBeauty;

    /**
     * Written with the fully qualified RecyclerView name because that class is not imported.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvFilter;

    private DialogFilterListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llSeekbarBeauty,
            @NonNull androidx.recyclerview.widget.RecyclerView rvFilter,
            @NonNull TextView tvBeauty, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.llBottomBar = llBottomBar;
        this.llSeekbarBeauty = llSeekbarBeauty;
        this.rvFilter = rvFilter;
        this.tvBeauty = tvBeauty;
        this.tvFilter = tvFilter;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Widens the RelativeLayout root to View for the ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogFilterListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned root is this layout and not the parent. With
        // attachToParent true it is then added to parent, which must be non-null.
        @NonNull View root = inflater.inflate(R.layout.dialog_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindLayout(root);
    }

    @NonNull
    public static DialogFilterListBinding bindLayout(@NonNull View rootView) {
        // id tracks the lookup in progress, so breaking out leaves it on the first missing view.
        int id;
        missingId: {
            id = R.id.ll_bottom_bar;
            LinearLayout llBottomBar = rootView.findViewById(id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.ll_seekbar_beauty;
            LinearLayout llSeekbarBeauty = rootView.findViewById(id);
            if (llSeekbarBeauty == null) {
                break missingId;
            }

            // The RecyclerView lookup is typed by its local, so a view of another class under
            // rv_filter throws ClassCastException instead of reaching the missing-id path.
            id = R.id.rv_filter;
            androidx.recyclerview.widget.RecyclerView rvFilter = rootView.findViewById(id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.tv_beauty;
            TextView tvBeauty = rootView.findViewById(id);
            if (tvBeauty == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; reaching this line means all five
            // views were found.
            return new DialogFilterListBinding((RelativeLayout) rootView, llBottomBar, llSeekbarBeauty,
                    rvFilter, tvBeauty, tvFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
