/*
 * Wraps R.layout.progress, whose LinearLayout root must hold a ProgressBar with ID R.id.progress.
 * The inflate overloads build the tree and pass its root to bind. bind does the single lookup and
 * throws a NullPointerException naming the ID when it is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ProgressBinding implements ViewBinding {
    
    private final LinearLayout rootLayout;
    
    public final ProgressBar progressBar;
    
    /**
     * Private, so every instance comes from bind with a non-null progressBar.
     */
    private ProgressBinding(LinearLayout rootLayout, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    public static ProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null when attachToParent is true; with attachToRoot false the inflater
     * returns the layout root and uses parent only for LayoutParams.
     */
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * With only one required view, this is a plain null check rather than a labeled block of
     * nested lookups.
     */
    public static ProgressBinding bind(View rootView) {
        int id = R.id.progress;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ProgressBinding((LinearLayout) rootView, progressBar);
    }
}
