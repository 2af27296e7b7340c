/*
 * Binds one selectable chat row: inflate loads item_select_chat, and bind finds the avatar,
 * checkbox, nickname and vertical divider by id. The contentLayout field is the root itself, so it
 * and rootLayout share one RelativeLayout.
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

public final class SelectChatItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView avatarImg;
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView tvNickName;
    /**
     * Typed as a plain View, so bind only checks that some view with the vDividerVertical id
     * exists.
     */
    @NonNull
    public final View dividerVertical;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SelectChatItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView avatarImg, @NonNull CheckBox cbSelect, @NonNull RelativeLayout contentLayout, @NonNull TextView tvNickName, @NonNull View dividerVertical) {
        this.rootLayout = rootLayout;
        this.avatarImg = avatarImg;
        this.cbSelect = cbSelect;
        this.contentLayout = contentLayout;
        this.tvNickName = tvNickName;
        this.dividerVertical = dividerVertical;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SelectChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChatItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return this item's root, which bind needs, rather than
        // parent.
        View root = inflater.inflate(R.layout.item_select_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChatItemBinding bind(@NonNull View rootView) {

        int id;
        // Any null lookup breaks out of the block with id still holding the id just searched.
        missingId:
        {
            id = R.id.avatar_img;
            RoundedImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.cbSelect;
            CheckBox cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            // Not looked up by id: the root is cast and reused. This step never breaks, and a root
            // that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tvNickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            // This is the last check; a missing divider is reported only after the other three
            // views were found.
            id = R.id.vDividerVertical;
            View dividerVertical = rootView.findViewById(id);
            if (dividerVertical == null) {
                break missingId;
            }

            // rootView fills both rootLayout and contentLayout.
            return new SelectChatItemBinding((RelativeLayout) rootView, avatarImg, cbSelect, contentLayout,
                    tvNickName, dividerVertical);
        }
        // Converts the stored id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
