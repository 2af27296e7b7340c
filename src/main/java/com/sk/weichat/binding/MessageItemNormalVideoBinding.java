/*
 * Binds R.layout.p_msg_item_normal_video, rooted at a LinearLayout, holding a FrameLayout and a
 * player view from the imported video library. inflate builds the tree, optionally adds it to a
 * parent, then calls bind, which returns a filled instance or throws naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import fm.jiecao.jcvideoplayer_lib.JVCideoPlayerStandardSecond;

public final class MessageItemNormalVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flVideo;

    /**
     * Found under R.id.preview_video; the view there must be a JVCideoPlayerStandardSecond or a
     * subclass.
     */
    public final JVCideoPlayerStandardSecond previewVideo;

    private MessageItemNormalVideoBinding(LinearLayout rootView, FrameLayout flVideo,
                                          JVCideoPlayerStandardSecond previewVideo) {
        this.rootView = rootView;
        this.flVideo = flVideo;
        this.previewVideo = previewVideo;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies LayoutParams, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.p_msg_item_normal_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fl_video first, then preview_video; a null at either step leaves id naming that
     * view.
     */
    public static MessageItemNormalVideoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl_video;
            FrameLayout flVideo = rootView.findViewById(R.id.fl_video);
            if (flVideo != null) {
                id = R.id.preview_video;
                JVCideoPlayerStandardSecond previewVideo = rootView.findViewById(R.id.preview_video);
                if (previewVideo != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new MessageItemNormalVideoBinding((LinearLayout) rootView, flVideo, previewVideo);
                }
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
