/*
 * Binds the activity_vx_result layout, rooted in a FrameLayout, to a ProgressBar, an ImageView and
 * a nested FrameLayout. inflate builds the tree and passes its root to bind. bind looks up the
 * three ids in order. It either returns a binding with every field non-null or throws, naming the
 * first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class VxResultBinding implements ViewBinding {
    private final FrameLayout rootView;
    @NonNull
    public final ProgressBar pullToRefreshProgress;
    @NonNull
    public final ImageView welcomeIv;
    @NonNull
    public final FrameLayout welcomeLy;
    private VxResultBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pullToRefreshProgress, @NonNull ImageView welcomeIv, @NonNull FrameLayout welcomeLy) {
        this.rootView = rootView;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.welcomeIv = welcomeIv;
        this.welcomeLy = welcomeLy;
    }
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static VxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static VxResultBinding inflate(@NonNull LayoutInflater inflater,     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attaching is a separate step so the
        // returned root is always the layout's own.
        View root = inflater.inflate(R.layout.activity_vx_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static VxResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // Lookups stop at the first failure, with id still holding that view's id for the
            // error message below.
            id = R.id.pull_to_refresh_progress;
            ProgressBar pullToRefreshProgress = rootView.findViewById(id);
            if (pullToRefreshProgress == null) {
                break missingId;
            }
            id = R.id.welcome_iv;
            ImageView welcomeIv = rootView.findViewById(id);
            if (welcomeIv == null) {
                break missingId;
            }
            id = R.id.welcome_ly;
            FrameLayout welcomeLy = rootView.findViewById(id);
            if (welcomeLy == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view; a root that is not a FrameLayout
            // throws ClassCastException at this cast.
            return new VxResultBinding((FrameLayout) rootView, pullToRefreshProgress, welcomeIv,
                    welcomeLy);
        }
        // The resource name replaces the bare number in the message, so a missing view can be
        // traced to its layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
