/*
 * Wraps the a_view_upload layout, whose RelativeLayout root holds a NumberProgressBar. inflate
 * creates the tree and delegates to bind, which throws a NullPointerException naming chat_up_pb if
 * the bar is absent. rootLayout and rootView hold the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.sk.weichat.R;

public final class UploadViewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final NumberProgressBar progressBar;

    public final RelativeLayout rootLayout;

    private UploadViewBinding(RelativeLayout rootView, NumberProgressBar progressBar, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static UploadViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params and attaches by addView when asked, so parent
     * must be non-null when attachToParent is true.
     */
    public static UploadViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_view_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UploadViewBinding bind(View rootView) {
        // NumberProgressBar comes from an external library, and the generic lookup casts to it at
        // this assignment. A different view type under chat_up_pb throws ClassCastException.
        NumberProgressBar progressBar = rootView.findViewById(R.id.chat_up_pb);
        if (progressBar == null) {
            int missingId;
            missingId = R.id.chat_up_pb;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }

        // The cast comes after the progress-bar check, so a missing bar is reported before a wrong
        // root type would be. rootLayout ends up being the root itself.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        return new UploadViewBinding((RelativeLayout) rootView, progressBar, rootLayout);
    }
}
