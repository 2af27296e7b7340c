/*
 * Wraps R.layout.red_dialog_layout with no child fields, only its LinearLayout root. bind checks
 * for null and casts the root, and the inflate overloads build the tree and pass it to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RedDialogLayoutBinding implements ViewBinding {
    
    private final LinearLayout rootLayout;
    
    private RedDialogLayoutBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    public static RedDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null when attachToParent is true; with attachToRoot false the layout root
     * itself is returned.
     */
    public static RedDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.red_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static RedDialogLayoutBinding bind(View rootView) {
        // With no child lookups, nothing else would dereference rootView before the cast, so this
        // explicit check is what turns a null argument into an exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A non-LinearLayout root throws ClassCastException here.
        return new RedDialogLayoutBinding((LinearLayout) rootView);
    }
}
