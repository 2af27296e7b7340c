/*
 * Binds view_like_button, a FrameLayout that stacks a like ImageView with a CircleView and a
 * DotsView from the app's likeView package. bind finds ivLike, vCircle and vDotsView in that order
 * and returns the binding only when all three exist. Otherwise a NullPointerException names the
 * first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.likeView.CircleView;
import com.sk.weichat.view.likeView.DotsView;

/**
 * 点赞
 */
public final class LikeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView likeImage;

    @NonNull
    public final CircleView circleView;

    @NonNull
    public final DotsView dotsView;

    private LikeButtonBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView likeImage,
            @NonNull CircleView circleView,
            @NonNull DotsView dotsView
    ) {
        this.rootView = rootView;
        this.likeImage = likeImage;
        this.circleView = circleView;
        this.dotsView = dotsView;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static LikeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller adds the root to a container.
        return LikeButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LikeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_like_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LikeButtonBinding.bind(root);
    }

    @NonNull
    public static LikeButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView likeImage = rootView.findViewById(R.id.ivLike);
            if (likeImage != null) {
                // id moves ahead before each lookup. For example, if vDotsView is missing, id
                // already equals vDotsView when the if fails and the block ends.
                id = R.id.vCircle;
                CircleView circleView = rootView.findViewById(R.id.vCircle);
                if (circleView != null) {
                    id = R.id.vDotsView;
                    DotsView dotsView = rootView.findViewById(R.id.vDotsView);
                    if (dotsView != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        return new LikeButtonBinding((FrameLayout) rootView, likeImage, circleView, dotsView);
                    }
                }
            } else {
                id = R.id.ivLike;
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
