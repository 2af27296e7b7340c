/*
 * Binds the item_folder layout: a RelativeLayout root with cover and indicator ImageViews and name
 * and size TextViews. bind looks up cover, indicator, name and size in that order. It builds the
 * binding only when all four exist, and otherwise throws an exception naming the first missing
 * one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FolderItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView coverImage;

    public final ImageView indicatorIcon;

    public final TextView nameText;

    public final TextView sizeText;

    private FolderItemBinding(final RelativeLayout rootView, final ImageView coverImage,
                              final ImageView indicatorIcon, final TextView nameText, final TextView sizeText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.indicatorIcon = indicatorIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent, so the root is detached and has no layout parameters derived from a
     * container.
     */
    public static FolderItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FolderItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FolderItemBinding bind(final View rootView) {
        // Each lookup searches the whole subtree of rootView. i is overwritten before each one, so
        // it always holds the ID of the step that may fail.
        int i = R.id.cover;
        final ImageView coverImage = rootView.findViewById(i);
        if (coverImage != null) {
            i = R.id.indicator;
            final ImageView indicatorIcon = rootView.findViewById(i);
            if (indicatorIcon != null) {
                i = R.id.name;
                final TextView nameText = rootView.findViewById(i);
                if (nameText != null) {
                    i = R.id.size;
                    final TextView sizeText = rootView.findViewById(i);
                    if (sizeText != null) {
                        // The cast requires the layout root to be a RelativeLayout; any other root
                        // type throws ClassCastException here.
                        return new FolderItemBinding((RelativeLayout) rootView, coverImage, indicatorIcon,
                                nameText, sizeText);
                    }
                }
            }
        }
        // With cover and indicator present but name absent, i is R.id.name, and the message ends
        // with that ID's resource name; size is never looked up.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
