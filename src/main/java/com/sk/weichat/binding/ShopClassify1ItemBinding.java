/*
 * Binds the item_shop_classify1 layout, a RelativeLayout root with two text views. inflate builds
 * the tree and passes it to bind, which finds num_tv and then tv_content by id. bind returns the
 * binding, or throws a NullPointerException with the resource name of the first of them that is
 * missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopClassify1ItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView contentText;

    private ShopClassify1ItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView numText,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.numText = numText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopClassify1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because the root is added through
     * parent.addView. Otherwise parent only shapes the root's layout params.
     */
    @NonNull
    public static ShopClassify1ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_classify1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopClassify1ItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.num_tv;
            TextView numText = rootView.findViewById(id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // The root must be the RelativeLayout itself; passing a child view or another layout
            // type throws ClassCastException here.
            return new ShopClassify1ItemBinding((RelativeLayout) rootView, numText, contentText);
        }
        // For example, if num_tv is present but tv_content is not, id is R.id.tv_content here and
        // the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
