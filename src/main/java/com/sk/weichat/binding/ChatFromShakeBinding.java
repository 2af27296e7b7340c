/*
 * Binds the shake chat row layout: a RelativeLayout root and seven required children, covering the
 * avatar, an image, a check box, a wrapping RelativeLayout, a progress bar, nickname and time.
 * inflate creates the tree from chat_from_item_shake and hands it to bind; bind can also be used
 * on an existing tree. Every child is looked up before the private constructor runs, so all fields
 * of a built instance are non-null. When one is absent, binding ends with a NullPointerException
 * naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatFromShakeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout warpView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    /**
     * Called only from bind, after each of the seven views has passed its null check.
     */
    private ChatFromShakeBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage,
            @NonNull ImageView chatImage,
            @NonNull CheckBox checkBox,
            @NonNull RelativeLayout warpView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView nickName,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.chatImage = chatImage;
        this.checkBox = checkBox;
        this.warpView = warpView;
        this.progressBar = progressBar;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromShakeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no LayoutParams here; they are set
        // when the view is later added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromShakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes the LayoutParams, while false leaves attaching to the next step.
        View root = inflater.inflate(R.layout.chat_from_item_shake, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromShakeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A break leaves this block with id holding the child just looked up, so the message names
        // that child; if chat_image and time_tv are both absent, chat_image is reported.
        missingId: {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.chat_image;
            ImageView chatImage = rootView.findViewById(id);
            if (chatImage == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout warpView = rootView.findViewById(id);
            if (warpView == null) {
                break missingId;
            }

            id = R.id.img_progress;
            // The result takes the declared type, so an img_progress that is not a ProgressBar
            // throws a ClassCastException here.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ChatFromShakeBinding((RelativeLayout) rootView, headImage, chatImage, checkBox, warpView,
                    progressBar, nickName, timeText);
        }
        // Produces a name in the form "package:id/entry", such as one ending in id/img_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
