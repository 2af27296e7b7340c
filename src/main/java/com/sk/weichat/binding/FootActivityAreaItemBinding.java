/*
 * Binds the item_foot_activity_area layout, whose LinearLayout root holds an image, a nested
 * content LinearLayout, and content and title TextViews. bind resolves iv_content, ll_content,
 * tv_content and tv_title in that order and stops at the first ID that finds nothing. Only a
 * complete set of lookups produces a binding, which keeps those view references in final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FootActivityAreaItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView contentImage;

    public final LinearLayout contentLayout;

    public final TextView contentText;

    public final TextView titleText;

    private FootActivityAreaItemBinding(final LinearLayout rootView, final ImageView contentImage,
                                        final LinearLayout contentLayout, final TextView contentText, final TextView titleText) {
        this.rootView = rootView;
        this.contentImage = contentImage;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FootActivityAreaItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FootActivityAreaItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                      final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_foot_activity_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached, so the resulting binding
        // does not depend on attachToParent.
        return bind(root);
    }

    public static FootActivityAreaItemBinding bind(final View rootView) {
        // i carries the current ID through the nest so the failure path below can report it.
        int i = R.id.iv_content;
        final ImageView contentImage = rootView.findViewById(i);
        if (contentImage != null) {
            i = R.id.ll_content;
            final LinearLayout contentLayout = rootView.findViewById(i);
            if (contentLayout != null) {
                i = R.id.tv_content;
                final TextView contentText = rootView.findViewById(i);
                if (contentText != null) {
                    i = R.id.tv_title;
                    final TextView titleText = rootView.findViewById(i);
                    if (titleText != null) {
                        // The root cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new FootActivityAreaItemBinding((LinearLayout) rootView, contentImage,
                                contentLayout, contentText, titleText);
                    }
                }
            }
        }
        // Example: a layout lacking only tv_title passes the first three checks and leaves i equal
        // to R.id.tv_title, so the thrown message names that ID.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
