/*
 * Binds the item_menu_text layout to a LinearLayout root and one TextView found by tv_item_number.
 * inflate creates the view unattached, adds it to parent when asked and then delegates to bind.
 * bind resolves the single child or throws a NullPointerException that names the missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MenuTextItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final TextView numberText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private MenuTextItemBinding(LinearLayout rootLayout, TextView numberText) {
        this.rootLayout = rootLayout;
        this.numberText = numberText;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static MenuTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    public static MenuTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view found by tv_item_number is held in a local named idView and stored as numberText.
     * The root must be a LinearLayout for the final cast.
     */
    public static MenuTextItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_item_number;
            TextView idView = rootView.findViewById(id);
            if (idView == null) {
                break missingId;
            }
            return new MenuTextItemBinding((LinearLayout) rootView, idView);
        }
        // getResourceName turns the numeric id into a name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
