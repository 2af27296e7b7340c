/*
 * A confirmation popup for sharing into a chat, built from popup_share and showing the chat's
 * avatar and display name. Both buttons share one listener, which tells them apart by view id.
 */
package com.sk.weichat.ui.message;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;

/**
 * Asks before sharing into a chat: shows the chat picked (avatar and name) with a send and a
 * cancel button; both hand the tap to the given listener (send is R.id.btn_send).
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity activity, View.OnClickListener listener, Friend friend) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        ImageView avatarView = view.findViewById(R.id.iv_avatar);
        TextView nameView = view.findViewById(R.id.tv_name);
        String ownerId = UserSession.getInstance(activity).getUserId();
        if (friend.getRoomFlag() != 0) {
            AvatarLoader.getInstance().displayAvatar(ownerId, friend, avatarView);
        } else {
            AvatarLoader.getInstance().displayAvatar(ownerId, friend, avatarView);
        }
        nameView.setText(friend.getShowName());
        view.findViewById(R.id.btn_send).setOnClickListener(listener);
        // The cancel button goes to the same listener and the popup does not dismiss itself here,
        // so the listener has to close it.
        view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events and lets taps outside close it. The
        // transparent background drawable is what allows those outside taps to be handled.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
