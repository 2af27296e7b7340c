/*
 * Fills one chat message row: a subclass supplies its layout through setSendSide, initViews looks
 * up the shared row views plus the subclass's own, and bind fills them for each ChatMessage as the
 * row is reused. The hooks supportsSelect, supportsClick, supportsLongPress, supportsSendRead,
 * hasUnreadImage and showFireIcon decide which shared views get looked up and which listeners get
 * set. Clicks and long presses go to the ChatHolderListener with this holder and the current
 * message. Fields such as context, isGroup, isAdmin and isFriendIdentity are read during initViews
 * and bind, so they must be set first.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.AccountHelper;
import com.sk.weichat.helper.AvatarLoader;

import java.util.List;

/**
 * 消息基类
 */

public abstract class BaseChatHolder implements View.OnClickListener, View.OnLongClickListener {

    public Context context;

    public ChatMessage message;

    public boolean isReceived;
    public boolean isFriendIdentity;
    public boolean isGroup;
    public boolean isAdmin;
    public boolean isEditMode;

    public String friendId;
    public String userName;
    public String storeId;

    public String selfUserId;
    public Integer memberRole;

    public List<ChatMessage> messages;

    public TextView timeView;
    public ImageView headView;
    public ImageView failedView;
    public TextView readStatusView;
    public TextView nickNameView;
    public ProgressBar progressBar;
    public ImageView fireView;

    public CheckBox checkBox;
    public ImageView unreadImageView;

    public ChatHolderFactory.ChatHolderType holderType;

    public ChatHolderListener listener;

    public int position;

    // Saved touch coordinates
    public int touchX;
    public int touchY;
    public View contentView;

    /**
     * Must run before bind, because updateMessageState and bind branch on isReceived.
     */
    public int setSendSide(boolean isReceived) {
        this.isReceived = isReceived;
        return getLayoutResId(isReceived);
    }

    protected abstract int getLayoutResId(boolean isReceived);

    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each hook must return the same value here and in bind. bind uses the views looked up here
     * under the same hooks without null checks.
     */
    public void initViews(View view) {
        if (supportsSelect()) {
            findViews(view);
        }
        initExtraViews(view);
        if (hasUnreadImage()) {
            unreadImageView = view.findViewById(R.id.unread_img_view);
        }
        if (showFireIcon()) {
            fireView = view.findViewById(R.id.iv_fire);
        }
    }

    /**
     * Each of the seven ids must exist in the layout. findViewById returns null for a missing id,
     * and the listener calls below would then throw.
     */
    private void findViews(View v) {
        timeView = v.findViewById(R.id.time_tv);
        headView = v.findViewById(R.id.chat_head_iv);
        nickNameView = v.findViewById(R.id.nick_name);
        progressBar = v.findViewById(R.id.progress);
        failedView = v.findViewById(R.id.iv_failed);
        readStatusView = v.findViewById(R.id.tv_read);
        checkBox = v.findViewById(R.id.chat_msc);

        headView.setOnClickListener(this);
        failedView.setOnClickListener(this);
        checkBox.setOnClickListener(this);

        // isGroup is read here, so it must already be set when initViews runs, or the avatar long
        // press is never wired.
        if (isGroup) {
            // 群聊，长按头像
            headView.setOnLongClickListener(this);
        }
    }

    protected abstract void initExtraViews(View view);

    public void setTime(String time) {
        // timeView stays null when supportsSelect is false, because findViews is skipped.
        if (timeView == null) {
            return;
        }
        if (!TextUtils.isEmpty(time)) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(time);
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    public boolean hasUnreadImage() {
        return false;
    }

    public boolean showFireIcon() {
        return false;
    }

    public void setEditMode(boolean edit) {
        isEditMode = edit;
        // Guarded because checkBox is only looked up when supportsSelect is true.
        if (supportsSelect()) {
            checkBox.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        }
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }


    private void updateMessageState(ChatMessage message) {
        // 是否显示已读、未读消息的标记
        boolean canRead;
        // When isReceived is false, any other state is overwritten with 1 before display. The
        // progress bar and the failed icon can therefore only show when isReceived is true.
        if (!isReceived && message.getMessageState() != 1) {
            message.setMessageState(1);
        }

        // state 0 shows the progress bar, state 2 the failed icon
        int messageState = message.getMessageState();
        if (messageState == 1) {
            // Example: in a group where the user is not admin, canRead is false and the read label
            // is hidden. In a single chat, isReceived must be true.
            canRead = !isGroup && isReceived || isGroup && isAdmin;

            if (!isGroup && canRead) {
                // In single chats, the user's privacy setting can still hide the label; only the
                // value 1 shows it.
                canRead = AccountHelper.getPrivacySettings(context).getIsShowMsgState() == 1;
            }

            if (hasUnreadImage()) {
                // The unread dot hides once any one of the three flags is true.
                boolean hasRead = message.isSendRead() || isReceived || message.getIsReadDel();
                unreadImageView.setVisibility(hasRead ? View.GONE : View.VISIBLE);
            }
        } else {
            if (hasUnreadImage()) {
                unreadImageView.setVisibility(View.GONE);
            }
            canRead = false;
        }
        setVisible(readStatusView, canRead);
        setVisible(failedView, messageState == 2);
        setVisible(progressBar, messageState == 0);

        updateReadStatus(message);
    }

    // 已读状态按钮展示内容
    private void updateReadStatus(ChatMessage message) {
        // Rows are reused, so the previous click listener is dropped first; only a group admin's
        // count stays clickable. For a group non-admin the text is left as it was, but the view is
        // hidden by canRead anyway.
        readStatusView.setOnClickListener(null);
        if (isGroup) {
            if (isAdmin) {
                int readPersons = message.getReadPersons();
                // Example: 3 readers gives "3" followed by the people string.
                readStatusView.setText(readPersons + getString2(R.string.people));
                readStatusView.setOnClickListener(this);
            }
        } else {
            if (message.isSendRead()) {
                readStatusView.setText(R.string.status_read);
                readStatusView.setTextColor(context.getResources().getColor(R.color.Grey_400));
            } else {
                readStatusView.setText(R.string.unread);
                readStatusView.setTextColor(context.getResources().getColor(R.color.Grey_800));
            }
        }
    }

    private void setNickName(ChatMessage message, boolean isNotifyName) {
        if (isGroup) {
            nickNameView.setVisibility(isReceived ? View.GONE : View.VISIBLE);
            String name = message.getFromUserName();
            if (!TextUtils.isEmpty(name) && isNotifyName) {
                // Masks the last character, so "Alice" becomes "Alic*" and a one-character name
                // becomes "*".
                name = name.substring(0, name.length() - 1) + "*";
            }
            nickNameView.setText(name);
        }
    }

    /**
     * bindViewHolder
     */
    public void bind(ChatMessage message, Integer position, boolean isNotifyName) {
        // Stored first so the click callbacks forward the message now shown.
        this.message = message;
        if (supportsSelect()) {
            updateMessageState(message);
            // 更新头像
            if (isFriendIdentity) {
                // isFriendIdentity picks getFromId rather than getFromUserId as the avatar key.
                AvatarLoader.getInstance().displayAvatar(message.getFromUserName(), message.getFromId(), headView, true);
            } else {
                AvatarLoader.getInstance().displayAvatar(message.getFromUserName(), message.getFromUserId(), headView, true);
            }
            // 群聊才处理名字显示
            setNickName(message, isNotifyName);
            // 更新CheckBox状态
            checkBox.setChecked(message.isMoreSelected);
        }
        // 处理扩展的视图
        bindExtra(message);

        // contentView is left to subclasses; while it is null, no content click or long-press
        // listener is set.
        if (contentView != null) {
            if (supportsClick()) {
                contentView.setOnClickListener(this);
            }
            if (supportsLongPress()) {
                // The touch listener only records coordinates and returns false, so the long click
                // still fires afterwards with touchX and touchY current.
                contentView.setOnTouchListener((v, event) -> saveTouchPosition(v, event));
                contentView.setOnLongClickListener(this);
            } else {
                // Cleared so that a reused view does not keep a long-click listener from an
                // earlier bind.
                contentView.setOnLongClickListener(null);
            }
        }
        if (showFireIcon()) {
            fireView.setVisibility(message.getIsReadDel() ? View.VISIBLE : View.GONE);
        }
        // A receipt is only attempted when the hook allows it, the message is not
        // burn-after-reading and isReceived is false.
        if (supportsSendRead() && !message.getIsReadDel()) {
            if (!isReceived) {
                sendReadReceipt(message);
            }
        }
    }

    protected abstract void bindExtra(ChatMessage message);

    /**
     * The card carried in the message content, parsed afresh, or null when the content is not
     * valid JSON for it; the parse error is printed.
     */
    protected PublicMessage.BizObj contentBizObj() {
        PublicMessage.BizObj bizObj = null;
        try {
            // Parsed on every call with fastjson; nothing is cached, so callers should keep the
            // result if they need it more than once.
            bizObj = JSONObject.parseObject(message.getContent(), PublicMessage.BizObj.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bizObj;
    }

    public boolean supportsSelect() {
        return true;
    }

    public boolean supportsLongPress() {
        return true;
    }

    public boolean supportsClick() {
        return true;
    }

    public boolean supportsSendRead() {
        return false;
    }

    private boolean saveTouchPosition(View v, MotionEvent event) {
        //this doesn't need to do anything other than store the coordinates of the press before
        //the click is processed.
        touchX = (int) event.getX(); //event.getX is relative to the view and what we want.
        touchY = (int) event.getY();
        //return false so that the event continues to propagate for other listeners
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only dispatch the event to the contentView when they aren't editing
        if (view == contentView && !isEditMode) {
            onContentClicked(view);
        }
        dispatchClick(view);
    }

    private void dispatchClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, this, message);
        }
    }

    protected void dispatchContentClick(View view) {
        if (listener != null) {
            listener.onContentClick(view, this, message);
        }
    }

    // Can be used to respond to clicks on the contentView which should ideally be given to all
    // of the sub classes
    protected abstract void onContentClicked(View view);

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(v, this, message);
        }
        // Always returns true, so the long press is consumed even when no listener is set.
        return true;
    }

    public void setSelected(boolean selected) {
        if (checkBox != null) {
            checkBox.setChecked(selected);
        }
    }

    public String getString2(int id) {
        return context.getResources().getString(id);
    }

    public String getFormattedString(int id, String string) {
        return context.getResources().getString(id, string);
    }

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * 发送已阅读回执
     *
     * @param message
     */
    public void sendReadReceipt(ChatMessage message) {
        // The unread dot is hidden before the guards, so it disappears even when no receipt is
        // sent.
        if (unreadImageView != null)
            unreadImageView.setVisibility(View.GONE);
        // Guards run in order: own message unless on a friend identity, then a receipt already
        // sent, then RoomMember.shouldSendRead for the member role.
        if (message.isMySend() && !isFriendIdentity)
            return; // 我发的消息，而且不是用户分身
        if (message.isSendRead())
            return; // 已读消息不重复发已读回执
        if (!RoomMember.shouldSendRead(memberRole))
            return;

        // 群聊 且 不是管理员
        if (isGroup && !isAdmin) {
            message.setSendRead(true); // 直接将sendRead标识位改为true
            ChatMessageDao.getInstance().updateMessageRead(selfUserId, friendId, message.getPacketId(), true);
            return;
        }

        Intent intent = new Intent();
        intent.setAction("com.evvitor.imRead");
        Bundle bundel = new Bundle();
        bundel.putString("packetId", message.getPacketId());
        bundel.putBoolean("isGroup", isGroup);
        // When sender and recipient match, selfUserId is sent as friendId instead of the holder's
        // friendId.
        if (message.getFromUserId().equals(message.getToUserId())) {
            bundel.putString("friendId", selfUserId);
        } else {
            bundel.putString("friendId", friendId);
        }
        bundel.putString("fromUserName", userName);
        bundel.putString("storeId", storeId);
        intent.putExtras(bundel);
        context.sendBroadcast(intent);

        // Marked after the broadcast so the sendRead guard stops a second receipt on the next
        // bind; this path does not write the flag through ChatMessageDao.
        message.setSendRead(true);
    }

    public void setListener(ChatHolderListener listener) {
        this.listener = listener;
    }
}
