/*
 * Binds the layout_media_control_view layout: five ImageViews, a SeekBar, two time TextViews and
 * two container layouts beneath a RelativeLayout root. inflate produces the tree and passes it to
 * bind. bind finds the ten children by ID in the order they are declared and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it constructs
 * the binding. Nothing here wires listeners or updates progress; callers do that through the
 * public final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MediaControlViewBinding implements ViewBinding {
    /**
     * Root of the control overlay, cast to RelativeLayout in bind and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView controlActionImg;

    @NonNull
    public final ImageView controlBackImg;

    @NonNull
    public final ImageView controlForwardImg;

    @NonNull
    public final ImageView controlFullImg;

    /**
     * Looked up as a FrameLayout. findViewById's result is cast to the declared type, so a
     * different widget class under control_layout fails with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final FrameLayout controlLayout;

    @NonNull
    public final ImageView controlLoveImg;

    @NonNull
    public final TextView pastTimeTv;

    /**
     * Typed as SeekBar. Since bind requires it, a layout without play_seekbar cannot be bound at
     * all.
     */
    @NonNull
    public final SeekBar playSeekbar;

    @NonNull
    public final RelativeLayout playSeekbarLayout;

    @NonNull
    public final TextView totalTimeTv;

    /**
     * Private constructor fed only by bind. The parameter order must match both the field list and
     * the call in bind.
     */
    private MediaControlViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView controlActionImg,
            @NonNull ImageView controlBackImg, @NonNull ImageView controlForwardImg, @NonNull ImageView controlFullImg,
            @NonNull FrameLayout controlLayout, @NonNull ImageView controlLoveImg, @NonNull TextView pastTimeTv,
            @NonNull SeekBar playSeekbar, @NonNull RelativeLayout playSeekbarLayout, @NonNull TextView totalTimeTv) {
        this.rootView = rootView;
        this.controlActionImg = controlActionImg;
        this.controlBackImg = controlBackImg;
        this.controlForwardImg = controlForwardImg;
        this.controlFullImg = controlFullImg;
        this.controlLayout = controlLayout;
        this.controlLoveImg = controlLoveImg;
        this.pastTimeTv = pastTimeTv;
        this.playSeekbar = playSeekbar;
        this.playSeekbarLayout = playSeekbarLayout;
        this.totalTimeTv = totalTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attaching, so the parent only shapes layout params. addView
     * attaches the root afterwards and requires a non-null parent when the flag is true.
     */
    @NonNull
    public static MediaControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_media_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree rooted in a RelativeLayout that contains all ten IDs. findViewById
     * searches the root and every descendant.
     */
    @NonNull
    public static MediaControlViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.control_action_img;
            ImageView controlActionImg = rootView.findViewById(id);
            if (controlActionImg == null) {
                break missingId;
            }

            id = R.id.control_back_img;
            ImageView controlBackImg = rootView.findViewById(id);
            if (controlBackImg == null) {
                break missingId;
            }

            id = R.id.control_forward_img;
            ImageView controlForwardImg = rootView.findViewById(id);
            if (controlForwardImg == null) {
                break missingId;
            }

            id = R.id.control_full_img;
            ImageView controlFullImg = rootView.findViewById(id);
            if (controlFullImg == null) {
                break missingId;
            }

            id = R.id.control_layout;
            FrameLayout controlLayout = rootView.findViewById(id);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.control_love_img;
            ImageView controlLoveImg = rootView.findViewById(id);
            if (controlLoveImg == null) {
                break missingId;
            }

            id = R.id.past_time_tv;
            TextView pastTimeTv = rootView.findViewById(id);
            if (pastTimeTv == null) {
                break missingId;
            }

            id = R.id.play_seekbar;
            SeekBar playSeekbar = rootView.findViewById(id);
            if (playSeekbar == null) {
                break missingId;
            }

            id = R.id.play_seekbar_layout;
            RelativeLayout playSeekbarLayout = rootView.findViewById(id);
            if (playSeekbarLayout == null) {
                break missingId;
            }

            id = R.id.total_time_tv;
            TextView totalTimeTv = rootView.findViewById(id);
            if (totalTimeTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The root cast throws
            // ClassCastException for a non-RelativeLayout root.
            return new MediaControlViewBinding((RelativeLayout) rootView, controlActionImg, controlBackImg,
                    controlForwardImg, controlFullImg, controlLayout, controlLoveImg, pastTimeTv, playSeekbar,
                    playSeekbarLayout, totalTimeTv);
        }
        // Example: if the first five lookups succeed but control_love_img is absent, id holds
        // R.id.control_love_img at the break. The message then names control_love_img, and the
        // remaining four IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
