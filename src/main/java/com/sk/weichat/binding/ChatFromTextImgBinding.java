/*
 * Binds the text-and-image chat row: a RelativeLayout root and eight required children, including
 * the avatar, an image, a check box, text and title labels, a wrapping LinearLayout, nickname and
 * time. inflate creates the tree from chat_from_item_text_img and passes it to bind, which can
 * also take a tree the caller already holds. bind finds all eight children before calling the
 * private constructor, so no field of an instance is null. If any is absent, a
 * NullPointerException names the first one found missing.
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

public final class ChatFromTextImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout warpLayout;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView timeText;

    /**
     * Private so that bind's null checks always precede construction; chatText and titleText share
     * a type, so their argument order must match the call in bind.
     */
    private ChatFromTextImgBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView headImage,
            @NonNull ImageView chatImage,
            @NonNull CheckBox checkBox,
            @NonNull TextView chatText,
            @NonNull TextView titleText,
            @NonNull LinearLayout warpLayout,
            @NonNull TextView nickName,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.chatImage = chatImage;
        this.checkBox = checkBox;
        this.chatText = chatText;
        this.titleText = titleText;
        this.warpLayout = warpLayout;
        this.nickName = nickName;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFromTextImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes give no LayoutParams; they come from
        // whoever adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFromTextImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes LayoutParams; false leaves attaching to the next lines.
        View root = inflater.inflate(R.layout.chat_from_item_text_img, parent, false);
        // parent is required when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFromTextImgBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // break leaves the block with id still pointing at the child that failed; with chat_img
        // and chat_title both absent, chat_img is named because it is checked first.
        missingId: {
            id = R.id.chat_head_iv;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.chat_img;
            ImageView chatImage = rootView.findViewById(id);
            if (chatImage == null) {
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

            id = R.id.chat_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.chat_warp_view;
            // Here chat_warp_view must be a LinearLayout; a view of another class fails this
            // assignment with a ClassCastException.
            LinearLayout warpLayout = rootView.findViewById(id);
            if (warpLayout == null) {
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

            // The root must be a RelativeLayout for this cast, matching getRoot.
            return new ChatFromTextImgBinding((RelativeLayout) rootView, headImage, chatImage, checkBox, chatText,
                    titleText, warpLayout, nickName, timeText);
        }
        // The resource name reads "package:id/entry", such as one ending in id/chat_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
