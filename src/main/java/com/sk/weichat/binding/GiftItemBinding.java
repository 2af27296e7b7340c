/*
 * Binds the item_gift layout: a LinearLayout root with an ImageView and a TextView, found by the
 * grid_fragment_home_item_img and grid_fragment_home_item_txt IDs. inflate creates the tree, and
 * bind resolves the image first, then the text. It builds the binding only if both exist.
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

public final class GiftItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView itemImage;

    public final TextView itemText;

    private GiftItemBinding(final LinearLayout rootView, final ImageView itemImage,
                            final TextView itemText) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static GiftItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                          final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftItemBinding bind(final View rootView) {
        // i tracks the ID of the current lookup so the failure path can name it.
        int i = R.id.grid_fragment_home_item_img;
        final ImageView itemImage = rootView.findViewById(i);
        if (itemImage != null) {
            i = R.id.grid_fragment_home_item_txt;
            final TextView itemText = rootView.findViewById(i);
            if (itemText != null) {
                // Reaching this line proves both views exist; the cast additionally requires the
                // root to be a LinearLayout.
                return new GiftItemBinding((LinearLayout) rootView, itemImage, itemText);
            }
        }
        // If the image is found but the text is not, i holds R.id.grid_fragment_home_item_txt and
        // that name appears in the NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
