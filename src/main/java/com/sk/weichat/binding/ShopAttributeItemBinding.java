/*
 * Holds typed references to the two text views of the item_shop_attribute layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and hands it to
 * bind, or from bind directly on a view that is already inflated. bind looks up both children by
 * id and, if one is absent, throws with the resource name of the first missing one.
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

public final class ShopAttributeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView groupName;

    private ShopAttributeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView groupName) {
        this.rootView = rootView;
        this.content = content;
        this.groupName = groupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater derive layout params for the root, while attachment is left
     * to the explicit addView below. parent must therefore be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ShopAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopAttributeItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_groupName;
            TextView groupName = rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, so bind must
            // receive the layout's top element itself.
            return new ShopAttributeItemBinding((LinearLayout) rootView, content, groupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
