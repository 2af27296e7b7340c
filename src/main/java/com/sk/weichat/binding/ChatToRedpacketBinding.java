/*
 * Holds typed references to the nine child views of layout chat_to_item_redpacket. These are the
 * shared head, check box, wrapper, nickname and time views plus chatText, ivImage, tvStatus and
 * tvType. The inflate overloads build the tree and call bind, which looks each id up under the
 * root. bind returns a binding only when all nine exist, otherwise it throws with the first
 * missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * Final, and built only through its static factories, since the constructor is private.
 */
public final class ChatToRedpacketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    /**
     * Assigns views that bind has already found and checked; no lookup or null test happens here.
     */
    private ChatToRedpacketBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc, @NonNull TextView chatText, @NonNull RelativeLayout chatWarpView, @NonNull ImageView ivImage, @NonNull TextView nickName, @NonNull TextView timeTv, @NonNull TextView tvStatus, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatText = chatText;
        this.chatWarpView = chatWarpView;
        this.ivImage = ivImage;
        this.nickName = nickName;
        this.timeTv = timeTv;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params for the root from its layout_
        // attributes, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_to_item_redpacket, parent, false);
        // The root is added only on request, before bind runs; a null parent with attachToParent
        // true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToRedpacketBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups follow this order, so a layout lacking tv_status and tv_type reports
            // tv_status, the earlier of the two.
            id = R.id.chat_head_iv;
            RoundedImageView chatHeadIv = rootView.findViewById(id);
            if (chatHeadIv == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox chatMsc = rootView.findViewById(id);
            if (chatMsc == null) {
                break missingId;
            }

            id = R.id.chat_text;
            TextView chatText = rootView.findViewById(id);
            if (chatText == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout chatWarpView = rootView.findViewById(id);
            if (chatWarpView == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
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

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind also requires that root type.
            return new ChatToRedpacketBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
                    chatText, chatWarpView, ivImage, nickName, timeTv, tvStatus, tvType);
        }
        // id keeps the failed lookup, and getResourceName gives its full name for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
