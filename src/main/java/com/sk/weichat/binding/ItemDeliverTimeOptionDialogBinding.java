/*
 * Gives typed access to the item_deliver_time_option_dialog layout, a LinearLayout root holding
 * one TextView with the id tv_content. The inflate overloads inflate the layout without letting
 * the inflater attach it, add it to the parent when asked, and pass the root to bind. bind builds
 * the binding, or throws a NullPointerException naming tv_content when that view is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 配送时间选项
 */

public final class ItemDeliverTimeOptionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The single child view of this layout; bind throws if it is missing rather than leaving it
     * null.
     */
    @NonNull
    public final TextView contentTv;

    private ItemDeliverTimeOptionDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView contentTv) {
        this.rootLayout = rootLayout;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDeliverTimeOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliverTimeOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_deliver_time_option_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliverTimeOptionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView contentTv = rootView.findViewById(R.id.tv_content);
            if (contentTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new ItemDeliverTimeOptionDialogBinding((LinearLayout) rootView, contentTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
