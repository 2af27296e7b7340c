/*
 * Renders a group member's request for the chat key and lets the receiving user answer it from the
 * bottom link. bindExtra shows the requester's avatar and request text, and treats fileSize as a
 * handled flag: a value of 2 greys the link and removes its listener, and any other value makes it
 * clickable. sendChatKey refuses a request sent by the current user, or one where the friend
 * record for this chat has isLostChatKeyGroup set to 1. Otherwise it marks the message with
 * status_2 and passes it to ChatKeyHelper.sendChatKey. Taps on the content do nothing.
 */
package com.sk.weichat.view.chatHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.RedPacketStatus;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.message.ChatKeyHelper;
import com.sk.weichat.util.ToastUtil;

class RequestChatKeyHolder extends BaseChatHolder {

    ImageView avatarView;
    TextView requestView;
    TextView bottomView;

    @Override
    public void initExtraViews(View holderView) {
        avatarView = holderView.findViewById(R.id.request_iv);
        requestView = holderView.findViewById(R.id.request_tv);
        bottomView = holderView.findViewById(R.id.tv_bottom);
        contentView = holderView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(ChatMessage message) {
        AvatarLoader.getInstance().displayAvatar(message.getFromUserName(), message.getFromUserId(), avatarView, true);
        requestView.setText(getFormattedString(R.string.request_chat_key_group, message.getFromUserName()));
        // Clearing the listener here matters because a reused view may still hold one from an
        // earlier bind.
        if (message.getFileSize() == 2) {
            bottomView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.Grey_500));
            bottomView.setOnClickListener(null);
        } else {
            bottomView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.app_black));
            bottomView.setOnClickListener(v -> sendChatKey(message, v));
        }
    }

    private void sendChatKey(ChatMessage message, View v){
        if (TextUtils.equals(message.getFromUserId(), selfUserId)) {
            ToastUtil.showToast(context, getString2(R.string.self_cannot_send_chat_key_to_self));
            return;
        }
        // The friend record is looked up by selfUserId and friendId. A null record does not block
        // sending.
        Friend friend = FriendDao.getInstance().getFriend(selfUserId, friendId);
        if (friend != null && friend.getIsLostChatKeyGroup() == 1) {
            ToastUtil.showToast(context, getString2(R.string.you_cannot_send_chat_key_to_self));
            return;
        }
        // The message is marked before it is sent. This method makes no DAO call and does not
        // rebind, so the link keeps its current color until the next bind.
        message.setFileSize(RedPacketStatus.status_2.getCode());

        ChatKeyHelper.sendChatKey(message);
    }

    @Override
    public int getLayoutResId(boolean isMySend) {
        return isMySend ? R.layout.chat_from_item_request_chat_key : R.layout.chat_to_item_request_chat_key;
    }

    @Override
    protected void onContentClicked(View v) {
    }

    @Override
    public boolean supportsClick() {
        return false;
    }

    @Override
    public boolean supportsSendRead() {
        return true;
    }
}
