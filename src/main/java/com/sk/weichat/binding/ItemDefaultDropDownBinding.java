/*
 * Wraps the item_default_drop_down layout, a LinearLayout root around a single TextView with the
 * id text, in a typed binding. inflate creates the root and calls bind. bind finds the text view
 * and either returns the binding or throws a NullPointerException naming the missing id.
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
 * Holds the root and one text view; both references are fixed at construction and are never null.
 */
public final class ItemDefaultDropDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView textTv;

    private ItemDefaultDropDownBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textTv) {
        this.rootLayout = rootLayout;
        this.textTv = textTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDefaultDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDefaultDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent supplies only layout parameters. When attachToParent is true, the parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_default_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDefaultDropDownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView textTv = rootView.findViewById(R.id.text);
            if (textTv == null) {
                break missingId;
            }

            return new ItemDefaultDropDownBinding((LinearLayout) rootView, textTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
