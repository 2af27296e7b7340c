/*
 * Holds typed references to the seven child views of layout chat_to_item_shake: the shared head,
 * check box, wrapper, nickname and time views plus chatImage and the imgProgress bar. inflate
 * builds the tree and hands its root to bind, which looks up each id. bind either returns a full
 * binding or throws naming the first id not found.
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

public final class ChatToShakeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final ProgressBar imgProgress;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    private ChatToShakeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView chatHeadIv, @NonNull ImageView chatImage, @NonNull CheckBox chatMsc, @NonNull RelativeLayout chatWarpView, @NonNull ProgressBar imgProgress, @NonNull TextView nickName, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatImage = chatImage;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.imgProgress = imgProgress;
        this.nickName = nickName;
        this.timeTv = timeTv;
    }

    /**
     * Returns the same RelativeLayout that bind received, typed more narrowly than the View the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToShakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToShakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching happens separately below.
        View root = inflater.inflate(R.layout.chat_to_item_shake, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToShakeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Checked in this order, so if chat_image and img_progress both fail, chat_image is
            // named.
            id = R.id.chat_head_iv;
            RoundedImageView chatHeadIv = rootView.findViewById(id);
            if (chatHeadIv == null) {
                break missingId;
            }

            id = R.id.chat_image;
            ImageView chatImage = rootView.findViewById(id);
            if (chatImage == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox chatMsc = rootView.findViewById(id);
            if (chatMsc == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout chatWarpView = rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            // A view with id img_progress that is not a ProgressBar throws ClassCastException on
            // this assignment, because the generic findViewById casts to the local's type.
            id = R.id.img_progress;
            ProgressBar imgProgress = rootView.findViewById(id);
            if (imgProgress == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // Requires the root itself to be a RelativeLayout, since the cast would otherwise
            // throw.
            return new ChatToShakeBinding((RelativeLayout) rootView, chatHeadIv, chatImage, chatMsc,
                    chatWarpView, imgProgress, nickName, timeTv);
        }
        // Reached by break only, so id is the failed lookup, and its full resource name fills the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
