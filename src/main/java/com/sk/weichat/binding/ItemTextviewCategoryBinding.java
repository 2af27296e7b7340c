/*
 * Holds the tv_content text view of the item_textview_category layout together with its
 * LinearLayout root. It has the same shape as the item_textview binding and looks up the same id
 * name, but its inflate reads item_textview_category. A missing tv_content makes bind throw a
 * NullPointerException naming it.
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

public final class ItemTextviewCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    private ItemTextviewCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextviewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextviewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent; attaching is done by addView, which needs parent
        // non-null.
        View root = inflater.inflate(R.layout.item_textview_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextviewCategoryBinding bind(@NonNull View rootView) {
        // findViewById searches only this root's own tree, so the tv_content found belongs to this
        // row, even though other layouts use the same id.
        TextView contentText = rootView.findViewById(R.id.tv_content);

        if (contentText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemTextviewCategoryBinding((LinearLayout) rootView, contentText);
    }
}
