/*
 * Forwards one stored message to a friend. onCreate finds the message by scanning the signed-in
 * user's conversation with fromUserId for the given packet id. It then fills a friend list, which
 * the search box filters again on each edit. Tapping a row opens ChatActivity with that friend and
 * the message as extras, deletes the stored copy and closes the screen. The friends list is
 * shared: showFriends rewrites it, the adapter draws from it and the click handler indexes into it
 * by row position.
 */
package com.sk.weichat.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.binding.MessageInstantBinding;
import com.sk.weichat.binding.SelectChatItemBinding;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发
 * <p>
 * Extras: fromUserId and messageId, where the message to pass on is kept (the conversation of the
 * signed-in user with fromUserId, and its packet id). Picking a friend sends it to them in their
 * chat; the kept copy is then dropped.
 */
public class InstantMessageActivity extends BaseActivity {
    private MessageInstantBinding binding;
    private final List<Friend> friends = new ArrayList<>();
    private FriendAdapter adapter;
    private String selfId;
    private String fromUserId;
    private ChatMessage message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessageInstantBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.forward_title);
        // Without a signed-in user there is no conversation to read, so the screen closes before
        // selfId is needed.
        if (coreManager.getSelf() == null) {
            finish();
            return;
        }
        selfId = coreManager.getSelf().getUserId();
        fromUserId = getIntent().getStringExtra("fromUserId");
        // This must come after selfId and fromUserId are set, because findMessage reads both
        // fields.
        message = findMessage(getIntent().getStringExtra("messageId"));
        if (message == null) {
            ToastUtil.showToast(this, R.string.forward_message_missing);
            finish();
            return;
        }
        // One friend is picked at a time: the multi-pick strip, new-chat and life-circle entries
        // have no use here.
        binding.addedLayout.setVisibility(View.GONE);
        binding.createMessageText.setVisibility(View.GONE);
        binding.sendLifeCircleLayout.setVisibility(View.GONE);
        binding.contactPersonText.setText(R.string.forward_friends);

        adapter = new FriendAdapter();
        binding.recentMessageList.setAdapter(adapter);
        // The row position indexes straight into friends; the list has no header rows, so the
        // positions line up.
        binding.recentMessageList.setOnItemClickListener((parent, view, position, id) -> forwardTo(friends.get(position)));
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a query of only spaces shows every friend instead of
                // searching for blanks.
                showFriends(s.toString().trim());
            }
        });
        showFriends("");
    }

    /**
     * Returns null when the conversation id or packet id is empty, or when no kept message
     * matches. It asks the DAO with the largest possible time and count, so the whole conversation
     * is loaded and scanned in order until the first packet id that matches.
     */
    private ChatMessage findMessage(String packetId) {
        if (TextUtils.isEmpty(fromUserId) || TextUtils.isEmpty(packetId)) {
            return null;
        }
        for (ChatMessage kept : ChatMessageDao.getInstance().getMessages(selfId, fromUserId, Long.MAX_VALUE, Integer.MAX_VALUE)) {
            if (packetId.equals(kept.getPacketId())) {
                return kept;
            }
        }
        return null;
    }

    private void showFriends(String keyword) {
        // The list is cleared first so each query replaces the rows instead of adding to them. An
        // empty keyword takes the full friend list; anything else goes through the DAO search.
        friends.clear();
        friends.addAll(TextUtils.isEmpty(keyword)
                ? FriendDao.getInstance().getFriends(selfId)
                : FriendDao.getInstance().searchFriends(selfId, keyword));
        adapter.notifyDataSetChanged();
    }

    private void forwardTo(Friend friend) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra(ChatActivity.EXTRA_FRIEND, friend);
        // The extra is added before the stored copy is deleted below, so ChatActivity is started
        // with the message as it was found.
        intent.putExtra(ChatActivity.EXTRA_FORWARD, message);
        startActivity(intent);
        // Removes the message from the conversation it was found in, keyed by the same (me,
        // fromUserId) pair and packet id.
        ChatMessageDao.getInstance().deleteMessage(selfId, fromUserId, message.getPacketId());
        finish();
    }

    private class FriendAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return friends.size();
        }

        @Override
        public Friend getItem(int position) {
            return friends.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again; this adapter uses only one row
            // layout, so any convertView fits.
            SelectChatItemBinding row = convertView == null
                    ? SelectChatItemBinding.inflate(getLayoutInflater(), parent, false)
                    : SelectChatItemBinding.bind(convertView);
            Friend friend = getItem(position);
            // The selection box is hidden because a single tap forwards at once.
            row.cbSelect.setVisibility(View.GONE);
            row.tvNickName.setText(friend.getShowName());
            AvatarLoader.getInstance().displayAvatar(friend.getUserId(), row.avatarImg, true);
            return row.getRoot();
        }
    }
}
