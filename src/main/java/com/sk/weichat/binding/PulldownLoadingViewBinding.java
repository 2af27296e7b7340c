/*
 * Wraps R.layout.pulldown_loading_view, whose LinearLayout root must hold a ProgressBar at
 * R.id.pull_to_refresh_progress and a TextView at R.id.pull_to_refresh_textView. The inflate
 * overloads build the tree and call bind. bind checks both lookups in that order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PulldownLoadingViewBinding implements ViewBinding {
    
    private final LinearLayout rootLayout;
    
    /**
     * Non-null after construction; bind only builds the object once both lookups succeed.
     */
    public final ProgressBar refreshProgress;
    
    public final TextView refreshTextView;
    
    private PulldownLoadingViewBinding(LinearLayout rootLayout, ProgressBar refreshProgress,
                                       TextView refreshTextView) {
        this.rootLayout = rootLayout;
        this.refreshProgress = refreshProgress;
        this.refreshTextView = refreshTextView;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    public static PulldownLoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is then
     * called.
     */
    public static PulldownLoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.pulldown_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * If both views are missing, only R.id.pull_to_refresh_progress is reported, since the second
     * lookup runs only after the first succeeds.
     */
    public static PulldownLoadingViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pull_to_refresh_progress;
            ProgressBar refreshProgress = rootView.findViewById(id);
            if (refreshProgress != null) {
                id = R.id.pull_to_refresh_textView;
                TextView refreshTextView = rootView.findViewById(id);
                if (refreshTextView != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new PulldownLoadingViewBinding((LinearLayout) rootView, refreshProgress, refreshTextView);
                }
            }
        }
        // getResourceName turns the failing numeric ID into its name; it throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
