/*
 * Collects nine views of the fragment_viedio layout under a FrameLayout root: a CaptureLayout, a
 * FoucsView, three ImageViews, a TextureView, a RelativeLayout, a plain View and a MyVideoView.
 * inflate builds the tree, attaches it to a parent only on request, and passes the root to bind.
 * bind looks up the nine views in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first ID not found. Field names differ
 * from IDs, for example fouce_view becomes focusView and iv_swith becomes switchImage.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyVideoView;
import com.sk.weichat.view.cjt2325.cameralibrary.CaptureLayout;
import com.sk.weichat.view.cjt2325.cameralibrary.FoucsView;

public final class VideoRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CaptureLayout captureLayout;

    @NonNull
    public final FoucsView focusView;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView filterImage;

    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final RelativeLayout settingsLayout;

    /**
     * Typed as plain View, so any view type under vCutoutHolder is accepted, and no cast can fail
     * for this field.
     */
    @NonNull
    public final View cutoutHolder;

    @NonNull
    public final MyVideoView videoPreview;

    /**
     * Every field is final and set only here, and only bind calls this, after all nine lookups
     * succeeded.
     */
    private VideoRecordBinding(@NonNull FrameLayout rootView, @NonNull CaptureLayout captureLayout,
                               @NonNull FoucsView focusView, @NonNull ImageView photoImage,
                               @NonNull ImageView filterImage, @NonNull ImageView switchImage,
                               @NonNull TextureView textureView, @NonNull RelativeLayout settingsLayout,
                               @NonNull View cutoutHolder, @NonNull MyVideoView videoPreview) {
        this.rootView = rootView;
        this.captureLayout = captureLayout;
        this.focusView = focusView;
        this.photoImage = photoImage;
        this.filterImage = filterImage;
        this.switchImage = switchImage;
        this.textureView = textureView;
        this.settingsLayout = settingsLayout;
        this.cutoutHolder = cutoutHolder;
        this.videoPreview = videoPreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so it returns the layout root and not the
        // parent; attaching is done by the addView below.
        View root = inflater.inflate(R.layout.fragment_viedio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRecordBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so the code after the block can report exactly which
        // view failed.
        int id;
        // There are nine sequential checks. A layout lacking both iv_filter and set_rl stops at
        // iv_filter, the fourth lookup, and never searches the last five IDs.
        missingId:
        {
            id = R.id.capture_layout;
            CaptureLayout captureLayout = rootView.findViewById(id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.fouce_view;
            FoucsView focusView = rootView.findViewById(id);
            if (focusView == null) {
                break missingId;
            }

            id = R.id.image_photo;
            ImageView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView filterImage = rootView.findViewById(id);
            if (filterImage == null) {
                break missingId;
            }

            id = R.id.iv_swith;
            ImageView switchImage = rootView.findViewById(id);
            if (switchImage == null) {
                break missingId;
            }

            id = R.id.mTexture;
            // The cast happens at this assignment, so a non-TextView under mTexture throws
            // ClassCastException here.
            TextureView textureView = rootView.findViewById(id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.set_rl;
            RelativeLayout settingsLayout = rootView.findViewById(id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.vCutoutHolder;
            View cutoutHolder = rootView.findViewById(id);
            if (cutoutHolder == null) {
                break missingId;
            }

            id = R.id.video_preview;
            MyVideoView videoPreview = rootView.findViewById(id);
            if (videoPreview == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new VideoRecordBinding((FrameLayout) rootView, captureLayout, focusView, photoImage,
                    filterImage, switchImage, textureView, settingsLayout, cutoutHolder, videoPreview);
        }
        // The int ID is converted to its resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
