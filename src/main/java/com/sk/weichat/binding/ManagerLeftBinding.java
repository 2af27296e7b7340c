/*
 * Binds the item_manager_left layout, whose root view is itself the TextView, so the private root
 * and the public text field refer to one object. inflate builds the view without attaching and
 * hands it to bind, which validates and casts it without any child lookups.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class ManagerLeftBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private ManagerLeftBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public TextView getRootView() {
        return rootView;
    }

    public static ManagerLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, so parent may be null only
     * when that flag is false.
     */
    public static ManagerLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_manager_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view fails requireNonNull with the message rootView, and a non-TextView root fails
     * the cast.
     */
    public static ManagerLeftBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView text = (TextView) view;
        return new ManagerLeftBinding(text, text);
    }
}
