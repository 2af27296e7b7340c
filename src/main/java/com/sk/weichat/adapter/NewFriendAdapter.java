/*
 * Shows friend-request and relationship notices in a ListView. Each row shows an avatar, a
 * nickname, and a line of text chosen from the message's numeric state code. The state also
 * decides whether two action buttons appear. Tapping the avatar opens a profile screen, and the
 * first button opens an application-detail screen for the message. The second button forwards the
 * row index to FriendActionListener.onAnswer. getView writes the current row's buttons, nickname
 * and content into adapter fields, and bindStateText reads them, so bindStateText must run inside
 * the same getView after those fields are set.
 */
package com.sk.weichat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.ui.circle.ApplicationPlusFriendsActivity;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.util.ViewHolderUtil;

import java.io.Serializable;
import java.util.List;

public class NewFriendAdapter extends BaseAdapter {

    /**
     * Hold the buttons of the row that getView is binding at the moment. bindStateText turns them
     * visible for states 14 and 15, so it relies on getView assigning them first.
     */
    Button answerButton;
    Button passButton;
    private Context context;
    private List<NewFriendMessage> messages;
    private FriendActionListener listener;
    private String ownerUserId;
    /**
     * Copied from the message being bound in getView, then read by bindStateText to build the row
     * text.
     */
    private String content = null;
    private String nickName = null;

    public NewFriendAdapter(Context context, String ownerUserId, List<NewFriendMessage> messages, FriendActionListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.ownerUserId = ownerUserId;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    /**
     * Returns the row index boxed as an Integer, not the message itself.
     */
    @Override
    public Object getItem(final int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and a layout is inflated only when none is handed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_new_friend, parent, false);
        }
        ImageView iv_avatar = ViewHolderUtil.get(convertView, R.id.avatar_img);
        TextView tv_name = ViewHolderUtil.get(convertView, R.id.nick_name_tv);
        TextView tv_message = ViewHolderUtil.get(convertView, R.id.des_tv);
        passButton = ViewHolderUtil.get(convertView, R.id.action_btn_1);
        answerButton = ViewHolderUtil.get(convertView, R.id.action_btn_2);
        final NewFriendMessage message = messages.get(position);
        com.sk.weichat.helper.AvatarLoader.getInstance().displayAvatar(message.getNickName(), message.getUserId(), iv_avatar, true);
        tv_name.setText(message.getNickName());
        // Both buttons are hidden and get their listeners and labels again on every bind, because
        // rows are recycled. Only the state checks below make them visible again.
        passButton.setVisibility(View.GONE);
        answerButton.setVisibility(View.GONE);
        // The button labeled with the pass text opens the application-detail screen, through
        // ApplyDetailClickListener.
        passButton.setOnClickListener(new ApplyDetailClickListener(position));
        answerButton.setOnClickListener(new AnswerClickListener(position));
        passButton.setText(R.string.pass);
        answerButton.setText(R.string.answer);

        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen with circle_type 1, plus the sender's user id and
                // nickname from this row's message.
                Intent intent = new Intent(context, BusinessCircle3Activity.class);
                intent.putExtra("circle_type", 1);
                intent.putExtra("userId", message.getUserId());
                intent.putExtra("nickName", message.getNickName());
                context.startActivity(intent);
            }
        });

        int state = message.getState();
        Log.e("state", "-----" + state);

        nickName = message.getNickName();
        content = message.getContent();

        // State 11 shows both buttons. bindStateText also shows both for 15, and only the second
        // button for 14.
        if (state == 11) {
            passButton.setVisibility(View.VISIBLE);
            answerButton.setVisibility(View.VISIBLE);
        }

        bindStateText(state, message.getUserId(), tv_message);
        return convertView;
    }

    /**
     * Maps a state code to the row text. States 11, 14, 15, 16 and 26 show the message content.
     * States 17, 19, 21 and 24 put the nickname before a localized phrase, while 18 and 22 put it
     * after one, and 20 empties the text. Any code without a case, such as 23, leaves the TextView
     * as it was, which on a recycled row is the previous message's text.
     */
    private void bindStateText(int state, String userId, TextView messageText) {
        switch (state) {
            case 10:
                messageText.setText(context.getString(R.string.wait_pass));
                break;
            case 11:
                messageText.setText(content);
                break;
            case 12:
                messageText.setText(context.getString(R.string.friend_object_passed));
                break;
            case 13:
                messageText.setText(context.getString(R.string.friend_object_passgo));
                break;
            case 14:
                messageText.setText(content);
                answerButton.setVisibility(View.VISIBLE);
                break;
            case 15:
                messageText.setText(content);
                passButton.setVisibility(View.VISIBLE);
                answerButton.setVisibility(View.VISIBLE);
                break;
            case 16:
                messageText.setText(content);
                break;
            case 17:
                messageText.setText(nickName + context.getString(R.string.delete_me));
                break;
            case 18:
                messageText.setText(context.getString(R.string.added_black_list) + nickName);
                break;
            case 19:
                messageText.setText(nickName + context.getString(R.string.friend_object_pulled_black));
                break;
            case 20:
                messageText.setText("");
                break;
            case 21:
                messageText.setText(nickName + context.getString(R.string.add_me_as_friend));
                break;
            case 22:
                // State 22 looks up the stored friend record between the owner and this user. A
                // record with status 8 picks the notice-friend wording, and a missing record or
                // any other status picks the plain added-friend wording.
                Friend noticeFriend = FriendDao.getInstance().getFriend(ownerUserId, userId);
                if (noticeFriend != null && noticeFriend.getStatus() == 8) {
                    messageText.setText(context.getString(R.string.added_notice_friend) + nickName);
                } else {
                    messageText.setText(context.getString(R.string.added_friend) + nickName);
                }
                break;
            case 24:
                messageText.setText(nickName + context.getString(R.string.cancel_black_me));
                break;
            case 25:
                // This string comes from the application instance rather than from the adapter's
                // context.
                messageText.setText(MyApplication.getInstance().getString(R.string.add_by_address));
                break;
            case 26:
                messageText.setText(content);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the row index to onAnswer, and does nothing when no listener was given.
     */
    private class AnswerClickListener implements View.OnClickListener {

        private int position;

        public AnswerClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAnswer(position);
            }
        }

    }

    /**
     * Forwards the row index to onPass when a listener is set.
     */
    private class PassClickListener implements View.OnClickListener {

        private int position;

        public PassClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onPass(position);
            }
        }

    }

    /**
     * Forwards the row index to onReject when a listener is set.
     */
    private class RejectClickListener implements View.OnClickListener {

        private int position;

        public RejectClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onReject(position);
            }
        }

    }

    /**
     * Opens ApplicationPlusFriendsActivity with the row's message under "friends" and its index
     * under "position". The message is read from the list at click time, not at bind time.
     */
    private class ApplyDetailClickListener implements View.OnClickListener {

        private int position;

        public ApplyDetailClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, ApplicationPlusFriendsActivity.class);
            intent.putExtra("friends", (Serializable) messages.get(position));
            intent.putExtra("position", position);
            context.startActivity(intent);
        }

    }

    /**
     * Each callback receives the row index into the messages list that was passed to the
     * constructor.
     */
    public interface FriendActionListener {
        void onPass(int position);

        void onReject(int position);

        void onIgnore(int position);

        void onAnswer(int position);
    }
}
