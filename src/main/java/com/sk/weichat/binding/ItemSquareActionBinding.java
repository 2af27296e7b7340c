/*
 * Holds the views of the item_square_action layout: inflate turns the XML into a view tree, and
 * bind resolves its five child views by id into final fields beside the root. bind checks each
 * lookup before building the object, so a returned binding never holds a null view. A missing view
 * ends in a NullPointerException that names its resource id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemSquareActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final LinearLayout actionRoot;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView actionName;
    @NonNull
    public final TextView number;

    private ItemSquareActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImage, @NonNull LinearLayout actionRoot, @NonNull RelativeLayout actionLayout, @NonNull TextView actionName, @NonNull TextView number) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.actionRoot = actionRoot;
        this.actionLayout = actionLayout;
        this.actionName = actionName;
        this.number = number;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSquareActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSquareActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the manual addView below does the attaching, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_square_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSquareActionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The id variable is updated before each lookup, so after a break it still holds the
            // id that failed. For example, a missing tvActionName leaves id at R.id.tvActionName.
            id = R.id.ivActionImage;
            ImageView actionImage = rootView.findViewById(id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout actionRoot = rootView.findViewById(id);
            if (actionRoot == null) {
                break missingId;
            }

            id = R.id.rlAction;
            RelativeLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.tvActionName;
            TextView actionName = rootView.findViewById(id);
            if (actionName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            return new ItemSquareActionBinding((LinearLayout) rootView, actionImage, actionRoot,
                    actionLayout, actionName, number);
        }
        // The resource name, not the raw integer, goes into the message, so it reads as a name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
