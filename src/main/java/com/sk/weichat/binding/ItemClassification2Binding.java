/*
 * Wraps the item_classification2 layout, whose root LinearLayout holds a single CheckBox, in a
 * typed binding. The inflate overloads produce the root and pass it to bind. bind looks up the
 * check box by cb_content and either builds the binding or throws a NullPointerException naming
 * that id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 分类选择框
 */

public final class ItemClassification2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CheckBox contentCb;

    private ItemClassification2Binding(@NonNull LinearLayout rootLayout, @NonNull CheckBox contentCb) {
        this.rootLayout = rootLayout;
        this.contentCb = contentCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemClassification2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classification2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassification2Binding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here can only mean cb_content is absent. The labeled-block
        // pattern still builds the error message the same way as in the other bindings.
        missingId: {
            id = R.id.cb_content;
            CheckBox contentCb = rootView.findViewById(R.id.cb_content);
            if (contentCb == null) {
                break missingId;
            }

            return new ItemClassification2Binding((LinearLayout) rootView, contentCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
