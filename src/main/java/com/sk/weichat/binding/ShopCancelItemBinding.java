/*
 * Binds the item_shop_cancel layout, a RelativeLayout root with a check box and a reason text
 * view. inflate creates the tree and delegates to bind, which finds both children by id. bind
 * returns the binding when both exist and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopCancelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final TextView reasonText;

    private ShopCancelItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox selectCheckBox,
            @NonNull TextView reasonText) {
        this.rootView = rootView;
        this.selectCheckBox = selectCheckBox;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is attached through
     * parent.addView after inflating with attachment turned off.
     */
    @NonNull
    public static ShopCancelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCancelItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.select_cb;
            CheckBox selectCheckBox = rootView.findViewById(id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView reasonText = rootView.findViewById(id);
            if (reasonText == null) {
                break missingId;
            }

            // Because of this cast, bind must receive the RelativeLayout root itself, not a child;
            // any other view type throws ClassCastException.
            return new ShopCancelItemBinding((RelativeLayout) rootView, selectCheckBox, reasonText);
        }
        // Here id still holds whichever lookup failed. select_cb is checked before tv_reason, so
        // it is the one reported if both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
