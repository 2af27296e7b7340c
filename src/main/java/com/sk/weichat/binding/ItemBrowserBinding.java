/*
 * Binds one browser action item, an icon above or beside a name label inside a LinearLayout root.
 * Both inflate forms end in bind, which finds the two children by id. If either is missing, bind
 * throws an exception naming it, and the private constructor guarantees the binding cannot be
 * built any other way.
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

public final class ItemBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivActionImage;

    @NonNull
    public final TextView tvActionName;

    private ItemBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActionImage,
                               @NonNull TextView tvActionName) {
        this.rootView = rootView;
        this.ivActionImage = ivActionImage;
        this.tvActionName = tvActionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the item is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets this item's own root. The later addView needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowserBinding bind(@NonNull View rootView) {
        // id holds the current lookup so a missing view can be named in the exception.
        int id;
        // Two lookups: if ivActionImage is absent, tvActionName is never searched and the message
        // names ivActionImage.
        missingId: {
            id = R.id.ivActionImage;
            ImageView ivActionImage = rootView.findViewById(id);
            if (ivActionImage == null) {
                break missingId;
            }

            id = R.id.tvActionName;
            TextView tvActionName = rootView.findViewById(id);
            if (tvActionName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemBrowserBinding((LinearLayout) rootView, ivActionImage, tvActionName);
        }
        // getResourceName maps the failing numeric id back to its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
