/*
 * Binds one row of the item_select_opentime_dialog layout: inflate creates the tree, and bind
 * requires a delete icon plus two time text views, from and to, found by id. It stores them with
 * the LinearLayout root in final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectOpentimeDialogItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvTimeFrom;
    @NonNull
    public final TextView tvTimeTo;

    @NonNull
    @Override
    public View getRoot() {
        // getRoot and getRootLayout expose the same LinearLayout, one typed as View and one with
        // its concrete type.
        return getRootLayout();
    }

    private SelectOpentimeDialogItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivDelete, @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo) {
        this.rootLayout = rootLayout;
        this.ivDelete = ivDelete;
        this.tvTimeFrom = tvTimeFrom;
        this.tvTimeTo = tvTimeTo;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SelectOpentimeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectOpentimeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the row; with attach false it returns the row root, and
        // addView below attaches it when asked.
        View root = inflater.inflate(R.layout.item_select_opentime_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectOpentimeDialogItemBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: each null result breaks out, and id keeps the id that was being searched.
        missingId:
        {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_time_from;
            TextView tvTimeFrom = rootView.findViewById(id);
            if (tvTimeFrom == null) {
                break missingId;
            }

            // Checked last, so a missing tv_time_to is reported only if the other two views exist.
            id = R.id.tv_time_to;
            TextView tvTimeTo = rootView.findViewById(id);
            if (tvTimeTo == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException when the layout's root is not a
            // LinearLayout.
            return new SelectOpentimeDialogItemBinding((LinearLayout) rootView, ivDelete, tvTimeFrom,
                    tvTimeTo);
        }
        // Builds the exception message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
