/*
 * Wraps the item_footer layout, a bare LinearLayout root with no child views looked up, and hands
 * it back through getRootView and getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class FooterItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FooterItemBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FooterItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FooterItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                            final boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching to it is the separate addView
        // step, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FooterItemBinding bind(final View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // bind looks up no IDs, so its only failures are a null view and a root that is not a
        // LinearLayout.
        return new FooterItemBinding((LinearLayout) rootView);
    }
}
