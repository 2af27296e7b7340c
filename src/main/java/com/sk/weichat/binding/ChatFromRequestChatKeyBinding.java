/*
 * Binds the request-chat-key chat row: a RelativeLayout root and eleven required children,
 * including the avatar, a check box, a cancel image, the request image and text, time and bottom
 * labels, and a plain middle View. inflate builds the tree from chat_from_item_request_chat_key
 * and passes it to bind, and bind can also take a tree the caller already has. bind tries each
 * child in a fixed order and constructs the object only once all eleven are present, so no field
 * of an instance is null. The first absent child stops the process with a NullPointerException
 * carrying its resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatFromRequestChatKeyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final RelativeLayout warpView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RoundedImageView requestImage;

    @NonNull
    public final TextView requestText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final View middleView;

    /**
     * Private so that instances exist only after bind has proved every view present; the argument
     * order must match the call in bind, since several arguments share a type.
     */
    private ChatFromRequestChatKeyBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage,
            @NonNull CheckBox checkBox,
            @NonNull ImageView cancelImage,
            @NonNull RelativeLayout warpView,
            @NonNull LinearLayout topLayout,
            @NonNull TextView nickName,
            @NonNull RoundedImageView requestImage,
            @NonNull TextView requestText,
            @NonNull TextView timeText,
            @NonNull TextView bottomText,
            @NonNull View middleView) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.checkBox = checkBox;
        this.cancelImage = cancelImage;
        this.warpView = warpView;
        this.topLayout = topLayout;
        this.nickName = nickName;
        this.requestImage = requestImage;
        this.requestText = requestText;
        this.timeText = timeText;
        this.bottomText = bottomText;
        this.middleView = middleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromRequestChatKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromRequestChatKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs LayoutParams here; attaching is left to the check that follows.
        View root = inflater.inflate(R.layout.chat_from_item_request_chat_key, parent, false);
        // Calling with attachToParent true requires a non-null parent, as addView is invoked on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromRequestChatKeyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id set to that child; checks run top to bottom, so
        // with chat_msc and tv_bottom both absent the error names chat_msc.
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

            id = R.id.chat_upload_cancel_iv;
            ImageView cancelImage = rootView.findViewById(id);
            if (cancelImage == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            RelativeLayout warpView = rootView.findViewById(id);
            if (warpView == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.request_iv;
            // The lookup result takes the declared type, so a request_iv of another class fails
            // here with a ClassCastException.
            RoundedImageView requestImage = rootView.findViewById(id);
            if (requestImage == null) {
                break missingId;
            }

            id = R.id.request_tv;
            TextView requestText = rootView.findViewById(id);
            if (requestText == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView bottomText = rootView.findViewById(id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.v_middle;
            // Typed as plain View, so any class of view with id v_middle satisfies this check.
            View middleView = rootView.findViewById(id);
            if (middleView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout to match getRoot; another root class throws a
            // ClassCastException here.
            return new ChatFromRequestChatKeyBinding((RelativeLayout) rootView, headImage, checkBox, cancelImage,
                    warpView, topLayout, nickName, requestImage, requestText, timeText, bottomText, middleView);
        }
        // The resource name reads "package:id/entry", for instance ending in id/v_middle when only
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
