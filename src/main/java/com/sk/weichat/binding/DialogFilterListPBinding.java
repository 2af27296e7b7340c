/*
 * View binding for dialog_filter_list_p. bindLayout finds the included layout_facesurgery view and
 * wraps it with FaceSurgeryLayoutBinding.bind, then looks up five more required views by id. It
 * reuses the root itself as contentLayout without a lookup. A missing id stops the search and
 * throws naming that id; otherwise everything is stored in an immutable holder returned to inflate
 * or to the caller.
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
 * A view binding for {@link RelativeLayout}, from the dialog_filter_list_p layout.
 */
public final class DialogFilterListPBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the binding object FaceSurgeryLayoutBinding.bind returns for the included view, not
     * the view itself.
     */
    @NonNull
    public final FaceSurgeryLayoutBinding layoutFacesurgery;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llSeekbarBeauty;

    /**
     * contentLayout is the same object as rootView, so this field and getRootLayout return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvFilter;

    private DialogFilterListPBinding(@NonNull RelativeLayout rootView,
            @NonNull FaceSurgeryLayoutBinding layoutFacesurgery,
            @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llSeekbarBeauty,
            @NonNull RelativeLayout contentLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView rvFilter,
            @NonNull TextView tvBeauty, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.layoutFacesurgery = layoutFacesurgery;
        this.llBottomBar = llBottomBar;
        this.llSeekbarBeauty = llSeekbarBeauty;
        this.contentLayout = contentLayout;
        this.rvFilter = rvFilter;
        this.tvBeauty = tvBeauty;
        this.tvFilter = tvFilter;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogFilterListPBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogFilterListPBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterListPBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is this layout's root; it is added to parent
        // afterwards only if asked, and then parent must be non-null.
        @NonNull View root = inflater.inflate(R.layout.dialog_filter_list_p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindLayout(root);
    }

    @NonNull
    public static DialogFilterListPBinding bindLayout(@NonNull View rootView) {
        // Declared outside the labeled block but assigned inside it, before the return that uses
        // it.
        RelativeLayout contentLayout;
        int id;
        missingId: {
            id = R.id.layout_facesurgery;
            View layoutFacesurgery = rootView.findViewById(id);
            if (layoutFacesurgery == null) {
                break missingId;
            }
            // The include is checked only for presence here; what the nested bind requires inside
            // it is decided by FaceSurgeryLayoutBinding.
            FaceSurgeryLayoutBinding binding_layoutFacesurgery = FaceSurgeryLayoutBinding.bind(layoutFacesurgery);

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

            // No lookup: the root itself is this view, cast to RelativeLayout, so a root of
            // another type throws ClassCastException here rather than taking the missing-id path.
            contentLayout = (RelativeLayout) rootView;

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

            // contentLayout is passed twice, once as the private root and once as the public
            // contentLayout field.
            return new DialogFilterListPBinding(contentLayout, binding_layoutFacesurgery,
                    llBottomBar, llSeekbarBeauty, contentLayout, rvFilter, tvBeauty, tvFilter);
        }
        // id still holds the first lookup that failed, converted here to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
