/*
 * Binds view_holder_state_to, a RelativeLayout with five status views: a failure image, a fire
 * image, a progress bar, a read-state text and an unread image. bind finds them in that order and
 * sets id to each view before looking it up, so the NullPointerException after the block names the
 * first one absent. Its ids and lookup order are the same as HolderStateFromBinding; only the
 * layout passed to the inflater differs. A change to one layout's ids therefore needs the matching
 * change in both bind methods.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 我们发送消息的样式
 */
public final class HolderStateToBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView failedImage;

    @NonNull
    public final ImageView fireImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView readText;

    @NonNull
    public final ImageView unreadImage;

    private HolderStateToBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView failedImage,
            @NonNull ImageView fireImage,
            @NonNull ProgressBar progressBar,
            @NonNull TextView readText,
            @NonNull ImageView unreadImage
    ) {
        this.rootView = rootView;
        this.failedImage = failedImage;
        this.fireImage = fireImage;
        this.progressBar = progressBar;
        this.readText = readText;
        this.unreadImage = unreadImage;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Detached inflation with no parent; the caller must add the root.
     */
    @NonNull
    public static HolderStateToBinding inflate(@NonNull LayoutInflater inflater) {
        return HolderStateToBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HolderStateToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when attachToParent is true, and that path
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_state_to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return HolderStateToBinding.bind(root);
    }

    @NonNull
    public static HolderStateToBinding bind(@NonNull View rootView) {
        // Example: if only unread_img_view is missing, the first four lookups succeed. id holds
        // unread_img_view when the last if fails, and the exception names it.
        int id;
        missingId:
        {
            ImageView failedImage = rootView.findViewById(R.id.iv_failed);
            if (failedImage != null) {
                id = R.id.iv_fire;
                ImageView fireImage = rootView.findViewById(R.id.iv_fire);
                if (fireImage != null) {
                    id = R.id.progress;
                    ProgressBar progressBar = rootView.findViewById(R.id.progress);
                    if (progressBar != null) {
                        id = R.id.tv_read;
                        TextView readText = rootView.findViewById(R.id.tv_read);
                        if (readText != null) {
                            id = R.id.unread_img_view;
                            ImageView unreadImage = rootView.findViewById(R.id.unread_img_view);
                            if (unreadImage != null) {
                                // The cast requires a RelativeLayout root; anything else throws
                                // ClassCastException.
                                return new HolderStateToBinding((RelativeLayout) rootView, failedImage, fireImage,
                                        progressBar, readText, unreadImage);
                            }
                        }
                    }
                }
            } else {
                id = R.id.iv_failed;
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
