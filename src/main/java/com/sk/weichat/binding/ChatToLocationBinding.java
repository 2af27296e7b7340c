/*
 * Holds typed references to the seven child views of layout chat_to_item_location: head image,
 * check box, wrapper, nickname, time, and the address image and text. inflate creates the tree and
 * passes its root to bind, which finds each view by id. bind either returns a complete binding or
 * throws naming the first id not found. The head, check box, wrapper, nickname and time ids are
 * the same ones the other chat bindings in this package look up.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundView;

public final class ChatToLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundView addressImage;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final RoundedImageView chatHeadIv;

    @NonNull
    public final CheckBox chatMsc;

    @NonNull
    public final RelativeLayout chatWarpView;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeTv;

    private ChatToLocationBinding(@NonNull RelativeLayout rootView, @NonNull RoundView addressImage, @NonNull TextView addressTv, @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc, @NonNull RelativeLayout chatWarpView, @NonNull TextView nickName, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.addressImage = addressImage;
        this.addressTv = addressTv;
        this.chatHeadIv = chatHeadIv;
        this.chatMsc = chatMsc;
        this.chatWarpView = chatWarpView;
        this.nickName = nickName;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the new root; the view joins it only
        // through the addView call below.
        View root = inflater.inflate(R.layout.chat_to_item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToLocationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups go in this fixed order, so if chat_msc and time_tv were both missing, the
            // message would name chat_msc, the one found absent first.
            id = R.id.chat_address_image;
            RoundView addressImage = rootView.findViewById(id);
            if (addressImage == null) {
                break missingId;
            }

            id = R.id.chat_address_tv;
            TextView addressTv = rootView.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }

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

            id = R.id.chat_warp_view;
            RelativeLayout chatWarpView = rootView.findViewById(id);
            if (chatWarpView == null) {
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

            // Casting requires the root of the bound view to be a RelativeLayout, else
            // ClassCastException.
            return new ChatToLocationBinding((RelativeLayout) rootView, addressImage, addressTv,
                    chatHeadIv, chatMsc, chatWarpView, nickName, timeTv);
        }
        // id still holds the lookup that broke out; getResourceName turns it into the
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
