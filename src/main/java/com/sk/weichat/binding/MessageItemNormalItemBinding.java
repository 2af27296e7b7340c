/*
 * Binds the three required views of R.layout.p_msg_item_normal_item, rooted at a LinearLayout.
 * inflate builds the tree, optionally adds it to a parent, then calls bind, which returns a filled
 * instance or throws naming the first missing id.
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

public final class MessageItemNormalItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemName;

    public final LinearLayout llContainer;

    public final ImageView sdvImage;

    /**
     * llContainer comes from R.id.ll and sdvImage from R.id.sdv; the field names do not match the
     * ids.
     */
    private MessageItemNormalItemBinding(LinearLayout rootView, TextView itemName, LinearLayout llContainer,
                                         ImageView sdvImage) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.llContainer = llContainer;
        this.sdvImage = sdvImage;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; attachToParent true adds the view below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.p_msg_item_normal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up item_name, ll and sdv in that order; the first null leaves id naming the missing
     * view for the exception.
     */
    public static MessageItemNormalItemBinding bind(View rootView) {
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
                        // The cast requires the layout's root to be a LinearLayout, otherwise
                        // ClassCastException.
                        return new MessageItemNormalItemBinding((LinearLayout) rootView, itemName, ll, sdv);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
