/*
 * Binds the activity_message_remind layout to a holder with three ImageViews, a nested
 * LinearLayout, a TextView and the root LinearLayout. inflate creates the view tree and bind
 * resolves each child by id. bind returns an instance only when all five children exist and throws
 * otherwise.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 消息提醒
 */
public final class MessageRemindBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivEnshrine;
    @NonNull
    public final ImageView ivForward;
    @NonNull
    public final ImageView ivTiming;
    /**
     * Found by R.id.linearLayout. Because findViewById also checks the root itself, this would be
     * the same object as rootView if the root carried that id.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView tvContentMessage;


    private MessageRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnshrine, @NonNull ImageView ivForward, @NonNull ImageView ivTiming,
                                 @NonNull LinearLayout linearLayout, @NonNull TextView tvContentMessage) {
        this.rootView = rootView;
        this.ivEnshrine = ivEnshrine;
        this.ivForward = ivForward;
        this.ivTiming = ivTiming;
        this.linearLayout = linearLayout;
        this.tvContentMessage = tvContentMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached with no parent-derived layout params; the caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives correct layout params. A true flag with
        // a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_message_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageRemindBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run iv_enshrine, iv_forward, iv_timing, linearLayout, tv_content_message.
            // The first one that returns null ends the chain, and it is the one reported.
            id = R.id.iv_enshrine;
            ImageView ivEnshrine = rootView.findViewById(id);
            if (ivEnshrine != null) {
                id = R.id.iv_forward;
                ImageView ivForward = rootView.findViewById(id);
                if (ivForward != null) {
                    id = R.id.iv_timing;
                    ImageView ivTiming = rootView.findViewById(id);
                    if (ivTiming != null) {
                        id = R.id.linearLayout;
                        LinearLayout linearLayout = rootView.findViewById(id);
                        if (linearLayout != null) {
                            id = R.id.tv_content_message;
                            TextView tvContentMessage = rootView.findViewById(id);
                            if (tvContentMessage != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                return new MessageRemindBinding((LinearLayout) rootView, ivEnshrine, ivForward, ivTiming, linearLayout, tvContentMessage);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message names the layout entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
