/*
 * Gives typed access to the six child views of the attribute editing item: two ClearEditText
 * fields, an add icon, a RecyclerView, a delete label and a title, under a LinearLayout root. Both
 * inflate paths inflate the layout detached, optionally add it to a parent, and hand it to bind.
 * bind looks the children up one by one and throws an exception naming the first id it cannot
 * find, so a returned binding always has all six set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class ItemAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText etAttributeName;

    @NonNull
    public final ClearEditText etAttributeSelect;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView rvAttribute;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTitle;

    private ItemAttributeBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etAttributeName,
                                 @NonNull ClearEditText etAttributeSelect, @NonNull ImageView ivAdd,
                                 @NonNull RecyclerView rvAttribute, @NonNull TextView tvDelete,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etAttributeName = etAttributeName;
        this.etAttributeSelect = etAttributeSelect;
        this.ivAdd = ivAdd;
        this.rvAttribute = rvAttribute;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item is detached and keeps no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView leaves the root view itself as the
        // value bind receives. A true flag needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttributeBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // This labelled block makes six lookups in a fixed order. A null result breaks straight to
        // the exception, and later ids are not checked.
        missingId: {
            // The id names keep their mixed case, such as et_attributeName, while the fields use
            // camel case.
            id = R.id.et_attributeName;
            ClearEditText etAttributeName = rootView.findViewById(id);
            if (etAttributeName == null) {
                break missingId;
            }

            id = R.id.et_attributeSelect;
            ClearEditText etAttributeSelect = rootView.findViewById(id);
            if (etAttributeSelect == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.rv_attribute;
            // The RecyclerView is only found here. No adapter or layout manager is attached, so
            // the caller must set those before rows can show.
            RecyclerView rvAttribute = rootView.findViewById(id);
            if (rvAttribute == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every lookup succeeded.
            return new ItemAttributeBinding((LinearLayout) rootView, etAttributeName, etAttributeSelect,
                    ivAdd, rvAttribute, tvDelete, tvTitle);
        }
        // getResourceName gives the readable name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
