/*
 * Binds the red-packet chat row layout: a RelativeLayout root and nine required children, among
 * them the avatar, a selection check box, nickname, time, status and type labels. inflate creates
 * the tree from chat_from_item_redpacket and passes it to bind; bind can also be called on a tree
 * built elsewhere. bind looks up each child in turn and calls the private constructor only after
 * all nine are found, so every public field is non-null and fixed for the life of the object. The
 * first absent child is reported by name through a NullPointerException.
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

public final class ChatFromRedPacketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final RelativeLayout warpView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    /**
     * Only reached from bind, after each argument has been checked for null.
     */
    private ChatFromRedPacketBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage,
            @NonNull CheckBox checkBox,
            @NonNull TextView chatText,
            @NonNull RelativeLayout warpView,
            @NonNull ImageView image,
            @NonNull TextView nickName,
            @NonNull TextView timeText,
            @NonNull TextView statusText,
            @NonNull TextView typeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.chatText = chatText;
        this.warpView = warpView;
        this.image = image;
        this.nickName = nickName;
        this.timeText = timeText;
        this.statusText = statusText;
        this.typeText = typeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes get no LayoutParams; the caller
        // sets them when adding the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to shape the LayoutParams; the false keeps the inflater from
        // attaching, which the next check handles.
        View root = inflater.inflate(R.layout.chat_from_item_redpacket, parent, false);
        // A true attachToParent with a null parent throws here, so a parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromRedPacketBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // id is overwritten before every lookup, so when a break leaves the block it names the
        // child that was not found.
        missingId: {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.chat_msc;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.chat_text;
            TextView chatText = rootView.findViewById(id);
            if (chatText == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            // findViewById returns its result as the declared type, so if chat_warp_view is not a
            // RelativeLayout the assignment throws a ClassCastException rather than reaching the
            // null check.
            RelativeLayout warpView = rootView.findViewById(id);
            if (warpView == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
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

            id = R.id.tv_status;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, matching getRoot's return type; a root of
            // another type fails at this cast.
            return new ChatFromRedPacketBinding((RelativeLayout) rootView, headImage, checkBox, chatText, warpView,
                    image, nickName, timeText, statusText, typeText);
        }
        // The name takes the "package:id/entry" form, for example ending in id/tv_status when that
        // label is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
