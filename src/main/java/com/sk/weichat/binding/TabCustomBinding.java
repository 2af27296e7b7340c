/*
 * Wraps the tab_custom layout, whose root is itself a TextView, so there are no child lookups.
 * bind only rejects null and casts the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class TabCustomBinding implements ViewBinding {
    private final TextView rootView;

    private TabCustomBinding(final TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public TextView getRootView() {
        return rootView;
    }

    public static TabCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true still needs a non-null parent, because addView is called on it after the
     * detached inflation.
     */
    public static TabCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the message rootView for a null argument, and
     * ClassCastException if the view is not a TextView.
     */
    public static TabCustomBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        return new TabCustomBinding((TextView) rootView);
    }
}
