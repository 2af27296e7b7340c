/*
 * Shows and sends text in a group chat. The visible list is rebuilt from the newest PAGE_SIZE
 * stored messages for (me, room), with the oldest at the top. sendText appends its message at
 * once, stores it and hands it to the session. fetchMessages then pulls the room's messages from
 * the server, stores other members' messages that are new, and reloads the list from storage when
 * any were saved. The same messages list backs the adapter and is rewritten by loadLocalMessages.
 */
package com.sk.weichat.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.binding.ChatBinding;
import com.sk.weichat.binding.ChatBottomBinding;
import com.sk.weichat.binding.ChatFromTextBinding;
import com.sk.weichat.binding.ChatToItemTextBinding;
import com.sk.weichat.binding.ViewStubChatActivityBinding;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.TimeUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * 群聊
 * <p>
 * Extras: userId, the room's id (its jid); nickName, the room's name; isGroupChat.
 * <p>
 * The conversation is kept by ChatMessageDao under (me, room). A message sent is kept, then handed
 * to the server addressed to the room (sendChatMessage), which marks it sent or failed; the
 * members' messages to the room are fetched from the server (chatMessageListUrl) on opening and
 * after each send, and kept.
 */
public class MucChatActivity extends BaseActivity {
    /**
     * This caps the rows read back from storage: with 150 stored messages, only the newest 100 are
     * shown.
     */
    private static final int PAGE_SIZE = 100;

    private ViewStubChatActivityBinding chatView;
    private ChatBottomBinding bottom;
    private final List<ChatMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private String roomId;
    private String roomName;
    private String selfId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = getIntent().getStringExtra("userId");
        roomName = getIntent().getStringExtra("nickName");
        // Both the room id and the signed-in user are needed to key the stored conversation;
        // without either, the screen closes before any view is built.
        if (TextUtils.isEmpty(roomId) || coreManager.getSelf() == null) {
            finish();
            return;
        }
        selfId = coreManager.getSelf().getUserId();
        // Views come first because loadLocalMessages notifies the adapter that initViews creates.
        initViews();
        loadLocalMessages();
        // This runs after the local load, so stored messages show at once and the list is replaced
        // if the server adds new ones.
        fetchMessages();
    }

    private void initViews() {
        ChatBinding binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding.tvTitleCenter.setText(roomName);
        binding.ivTitleLeft.setOnClickListener(v -> finish());
        chatView = ViewStubChatActivityBinding.inflate(getLayoutInflater(), binding.content, true);
        // The shared chat layout's upper strip, key-request text and notice bar are hidden; this
        // screen shows only messages and the input bar.
        chatView.msgUpLl.setVisibility(View.GONE);
        chatView.requestKeyTv.setVisibility(View.GONE);
        chatView.llNotice.setVisibility(View.GONE);
        bottom = ChatBottomBinding.inflate(getLayoutInflater(), chatView.chatBottomView, true);
        bottom.sendBtn.setOnClickListener(v -> sendText());
        adapter = new MessageAdapter();
        chatView.chatContentView.setAdapter(adapter);
    }

    private void sendText() {
        String text = bottom.chatEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatMessage message = new ChatMessage();
        message.setType(1);
        message.setContent(text);
        message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        message.setFromUserId(selfId);
        message.setFromUserName(coreManager.getSelf().getNickName());
        message.setToUserId(roomId);
        message.setToUserName(roomName);
        message.setTimeSend(TimeUtil.now());
        message.setMySend(true);
        message.setGroup(true);
        // State 0 makes my row show its progress bar; the adapter shows the failure mark only for
        // state 2.
        message.setMessageState(0);
        // The message is stored before it is sent, so it is in storage whenever the list is next
        // rebuilt from there.
        ChatMessageDao.getInstance().saveMessage(selfId, roomId, message);
        coreManager.updateLastMessage(roomId, message);
        // The message is appended directly so it shows at once, without waiting for a reload.
        messages.add(message);
        adapter.notifyDataSetChanged();
        bottom.chatEdit.setText("");
        coreManager.sendChatMessage(roomId, message);
        // Fetching after each send picks up members' messages that arrived in the meantime. If any
        // are new, the list is rebuilt from storage, and that rebuild includes this message too.
        fetchMessages();
    }

    private void loadLocalMessages() {
        // Asks for messages older than the largest possible time, which is all of them, limited to
        // PAGE_SIZE.
        List<ChatMessage> stored = ChatMessageDao.getInstance().getMessages(selfId, roomId, Long.MAX_VALUE, PAGE_SIZE);
        // The DAO gives the newest first; the chat reads top down.
        Collections.reverse(stored);
        // The list is replaced wholesale, so rows appended by sendText are dropped and come back
        // from storage.
        messages.clear();
        messages.addAll(stored);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the other members' messages to the room that the server holds and this phone does
     * not.
     */
    private void fetchMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", roomId);
        HttpManager.get().url(coreManager.getConfig().chatMessageListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ChatMessage>(ChatMessage.class) {
                    @Override
                    public void onResponse(ArrayResult<ChatMessage> result) {
                        // On a failed call or when there is no data, nothing is stored, but the
                        // adapter is still notified.
                        if (!Result.checkSuccess(context, result, false) || result.getData() == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        ChatMessage last = null;
                        for (ChatMessage message : result.getData()) {
                            // My own messages are skipped because sendText has already stored
                            // them.
                            if (selfId.equals(message.getFromUserId())) {
                                continue;
                            }
                            // These flags are set before storing so the stored copy reads as a
                            // received group message. The row layout itself is chosen by sender
                            // id, not by these flags.
                            message.setMySend(false);
                            message.setGroup(true);
                            message.setMessageState(1);
                            // Only messages whose save returns true count, and last ends as the
                            // latest of them in server order. For example, if the third and fifth
                            // of five are saved, the fifth becomes the conversation's last
                            // message.
                            if (ChatMessageDao.getInstance().saveMessage(selfId, roomId, message)) {
                                last = message;
                            }
                        }
                        // The list is rebuilt from storage only when something was saved;
                        // otherwise the current rows are just redrawn.
                        if (last != null) {
                            coreManager.updateLastMessage(roomId, last);
                            loadLocalMessages();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Rows: the members' messages on the left with their names (chat_from_item_text), mine on the
     * right (chat_to_item_text) with their sending state.
     */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public ChatMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Two view types mean a recycled row is only reused for a row of the same layout, so
         * bind(convertView) always gets the layout it expects.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Returns 1 for my own messages (the right-hand layout) and 0 for everyone else's.
            return selfId.equals(getItem(position).getFromUserId()) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = getItem(position);
            String time = TimeUtil.getFriendlyTimeDesc(MucChatActivity.this, message.getTimeSend());
            if (getItemViewType(position) == 1) {
                ChatToItemTextBinding row = convertView == null
                        ? ChatToItemTextBinding.inflate(getLayoutInflater(), parent, false)
                        : ChatToItemTextBinding.bind(convertView);
                row.chatText.setText(message.getSimpleContent(MucChatActivity.this));
                row.timeTv.setText(time);
                // Everything on my row except the text, time, avatar and sending marks is hidden.
                row.nickName.setVisibility(View.GONE);
                row.chatMsc.setVisibility(View.GONE);
                row.tvFireTime.setVisibility(View.GONE);
                row.inState.readText.setVisibility(View.GONE);
                row.inState.unreadImage.setVisibility(View.GONE);
                row.inState.fireImage.setVisibility(View.GONE);
                // State 0 shows the progress bar and state 2 the failure mark; any other state
                // shows neither.
                row.inState.progressBar.setVisibility(message.getMessageState() == 0 ? View.VISIBLE : View.GONE);
                row.inState.failedImage.setVisibility(message.getMessageState() == 2 ? View.VISIBLE : View.GONE);
                AvatarLoader.getInstance().displayAvatar(selfId, row.chatHeadIv, true);
                return row.getRoot();
            }
            ChatFromTextBinding row = convertView == null
                    ? ChatFromTextBinding.inflate(getLayoutInflater(), parent, false)
                    : ChatFromTextBinding.bind(convertView);
            row.chatText.setText(message.getSimpleContent(MucChatActivity.this));
            row.timeText.setText(time);
            // The name is made visible every time, because a recycled row is rebound as it stands.
            row.nickName.setVisibility(View.VISIBLE);
            row.nickName.setText(message.getFromUserName());
            row.checkBox.setVisibility(View.GONE);
            AvatarLoader.getInstance().displayAvatar(message.getFromUserId(), row.headImage, true);
            return row.getRoot();
        }
    }
}
