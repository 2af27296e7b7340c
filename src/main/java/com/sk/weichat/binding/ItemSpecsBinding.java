/*
 * Binds the item_specs layout: inflate builds the row from XML and passes its root to bind, which
 * finds the group and tv_deletespecs1 text views and stores them with the root LinearLayout. A
 * binding exists only when both lookups succeed; otherwise bind throws a NullPointerException
 * naming the missing id.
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

public final class ItemSpecsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView group;
    @NonNull
    public final TextView tvDeleteSpecs;

    private ItemSpecsBinding(@NonNull LinearLayout rootView, @NonNull TextView group, @NonNull TextView tvDeleteSpecs) {
        this.rootView = rootView;
        this.group = group;
        this.tvDeleteSpecs = tvDeleteSpecs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, and attaching is done separately.
        // That step throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_specs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // group is checked first, so if both views are missing the message names group, not
            // tv_deletespecs1.
            id = R.id.group;
            TextView group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.tv_deletespecs1;
            TextView tvDeleteSpecs = rootView.findViewById(id);
            if (tvDeleteSpecs == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root is not a LinearLayout.
            return new ItemSpecsBinding((LinearLayout) rootView, group, tvDeleteSpecs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
