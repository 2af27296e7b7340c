/*
 * Binds the item_mall_top layout, whose root is a single TextView, so the root field and the text
 * field hold the same object. inflate creates the view and passes it to bind; bind only checks for
 * null and casts, and looks up no children.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class MallTopBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView text;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private MallTopBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public TextView getRootView() {
        return rootView;
    }

    public static MallTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is true, in
     * which case parent must not be null.
     */
    public static MallTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view makes requireNonNull throw NullPointerException with the message rootView, and a
     * root that is not a TextView fails at the cast with ClassCastException.
     */
    public static MallTopBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView text = (TextView) view;
        return new MallTopBinding(text, text);
    }
}
