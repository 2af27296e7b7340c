/*
 * Binds the four required views of R.layout.p_msg_item_normal_card, rooted at a LinearLayout.
 * inflate builds the tree, optionally adds it to a parent, and hands it to bind, which returns a
 * filled instance or throws naming the first missing id.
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

public final class MessageItemNormalCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemName;

    public final LinearLayout llContainer;

    public final ImageView sdvImage;

    public final TextView headlineText;

    /**
     * Field names differ from the ids: llContainer comes from R.id.ll, sdvImage from R.id.sdv and
     * headlineText from R.id.tv_headline.
     */
    private MessageItemNormalCardBinding(LinearLayout rootView, TextView itemName, LinearLayout llContainer,
                                         ImageView sdvImage, TextView headlineText) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.llContainer = llContainer;
        this.sdvImage = sdvImage;
        this.headlineText = headlineText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; a non-null parent only supplies LayoutParams, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.p_msg_item_normal_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order item_name, ll, sdv, tv_headline, stopping at the first null while id
     * still holds that value.
     */
    public static MessageItemNormalCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName != null) {
                id = R.id.ll;
                LinearLayout ll = rootView.findViewById(R.id.ll);
                if (ll != null) {
                    id = R.id.sdv;
                    ImageView sdv = rootView.findViewById(R.id.sdv);
                    if (sdv != null) {
                        id = R.id.tv_headline;
                        TextView tvHeadline = rootView.findViewById(R.id.tv_headline);
                        if (tvHeadline != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new MessageItemNormalCardBinding((LinearLayout) rootView, itemName, ll, sdv, tvHeadline);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
