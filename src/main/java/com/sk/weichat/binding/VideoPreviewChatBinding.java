/*
 * Gives typed, non-null access to the views of the activity_video_preview_chat layout, whose root
 * is a RelativeLayout. The views include a JCVideoViewbyXuan player view, a SeekBar, a
 * ProgressBar, images and time labels. The inflate overloads build the tree and hand its root to
 * bind. bind resolves each child by id in a fixed order and constructs the binding only when all
 * of them are found; otherwise it throws, naming the first id it could not find. One field,
 * controlRoot, is the root view itself rather than a looked-up child.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoViewbyXuan;

public final class VideoPreviewChatBinding implements ViewBinding {
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView backTiny;
    @NonNull
    public final SeekBar bottomSeekProgress;
    @NonNull
    public final TextView current;
    @NonNull
    public final RelativeLayout controlRoot;
    @NonNull
    public final ImageView fullscreen;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final RelativeLayout rlControl;
    @NonNull
    public final TextView total;
    @NonNull
    public final JCVideoViewbyXuan xVideo;
    private VideoPreviewChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTiny, @NonNull SeekBar bottomSeekProgress, @NonNull TextView current, @NonNull RelativeLayout controlRoot, @NonNull ImageView fullscreen, @NonNull ImageView ivStart, @NonNull ImageView ivThumb, @NonNull ProgressBar loading, @NonNull RelativeLayout rlControl, @NonNull TextView total, @NonNull JCVideoViewbyXuan xVideo) {
        this.rootView = rootView;
        this.backTiny = backTiny;
        this.bottomSeekProgress = bottomSeekProgress;
        this.current = current;
        this.controlRoot = controlRoot;
        this.fullscreen = fullscreen;
        this.ivStart = ivStart;
        this.ivThumb = ivThumb;
        this.loading = loading;
        this.rlControl = rlControl;
        this.total = total;
        this.xVideo = xVideo;
    }
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static VideoPreviewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static VideoPreviewChatBinding inflate(@NonNull LayoutInflater inflater,     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from it without
        // adding it. Any attaching happens just below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_video_preview_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static VideoPreviewChatBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // id is set before each lookup, so when a lookup fails the code after the block can
            // report exactly that view; later ids are then never checked.
            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }
            id = R.id.bottom_seek_progress;
            SeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }
            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }
            // The root doubles as controlRoot, so this entry has no id lookup and cannot trigger
            // the missing-view error. Because the cast runs here, a root that is not a
            // RelativeLayout fails with ClassCastException before the remaining lookups.
            RelativeLayout controlRoot = (RelativeLayout) rootView;
            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }
            id = R.id.iv_start;
            ImageView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }
            id = R.id.iv_thumb;
            ImageView ivThumb = rootView.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }
            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.rl_control;
            RelativeLayout rlControl = rootView.findViewById(id);
            if (rlControl == null) {
                break missingId;
            }
            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }
            id = R.id.x_video;
            JCVideoViewbyXuan xVideo = rootView.findViewById(id);
            if (xVideo == null) {
                break missingId;
            }
            // Reached only after all ten id lookups succeed; rootView is passed twice, once as the
            // root and once as controlRoot.
            return new VideoPreviewChatBinding((RelativeLayout) rootView, backTiny, bottomSeekProgress,
                    current, controlRoot, fullscreen, ivStart, ivThumb,
                    loading, rlControl, total, xVideo);
        }
        // The numeric id is converted to its full resource name so the exception message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
