/*
 * Broadcast screen. start copies the chosen set into an ArrayList extra, and onCreate reads it
 * back into users. onCreate shows how many receivers there are and their names, then plugs the
 * input bar's listener into sendText. sendText builds one text message per receiver, each with its
 * own packet id. Each copy is stored in that receiver's conversation, becomes its last message and
 * is handed to the session. The text is then added once to the on-screen sent list.
 */
package com.sk.weichat.ui.me.sendgroupmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.SelectFriendItem;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.binding.ChatForSgBinding;
import com.sk.weichat.binding.ViewStubSgBinding;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 群发: one message sent to each of the people picked (extra "users", SelectFriendItem). Each
 * copy is kept in the conversation with its receiver and handed to the server by the session;
 * the screen lists what has been sent.
 */
public class ChatActivityForSendGroup extends BaseActivity {
    private final List<SelectFriendItem> users = new ArrayList<>();
    private ArrayAdapter<String> sentAdapter;

    public static void start(Context context, Set<SelectFriendItem> users) {
        Intent intent = new Intent(context, ChatActivityForSendGroup.class);
        // The Set is copied into an ArrayList so it can travel as a Serializable extra; onCreate
        // casts it back to a List.
        intent.putExtra("users", new ArrayList<>(users));
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked: the extra holds whatever start put there.
        List<SelectFriendItem> given = (List<SelectFriendItem>) getIntent().getSerializableExtra("users");
        // With no receivers the screen closes at once, before any layout is set.
        if (given == null || given.isEmpty()) {
            finish();
            return;
        }
        users.addAll(given);
        setTitle(R.string.partl_send_group);
        ChatForSgBinding binding = ChatForSgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<String> names = new ArrayList<>();
        for (SelectFriendItem user : users) {
            names.add(user.getName());
        }
        binding.sendSizeView.setText(getString(R.string.partl_send_group_size, users.size()));
        // Names are joined with the Chinese enumeration comma, for example "A、B、C".
        binding.sendNameView.setText(TextUtils.join("、", names));
        ViewStubSgBinding chat = ViewStubSgBinding.inflate(getLayoutInflater(), binding.containerView, true);
        sentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        chat.chatContentView.setAdapter(sentAdapter);
        // ChatBottomForSendGroup calls this only with non-empty, trimmed text.
        chat.chatBottomView.setChatBottomListener(this::sendText);
    }

    void sendText(String text) {
        String selfId = coreManager.getSelf().getUserId();
        for (SelectFriendItem user : users) {
            ChatMessage message = new ChatMessage();
            message.setType(1);
            message.setContent(text);
            // Each copy gets a fresh id because each receiver gets a separate message; with the
            // dashes stripped, the UUID is 32 hex characters.
            message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
            message.setFromUserId(selfId);
            message.setFromUserName(coreManager.getSelf().getNickName());
            message.setToUserId(user.getUserId());
            message.setToUserName(user.getName());
            message.setTimeSend(TimeUtil.now());
            message.setMySend(true);
            // State 0 marks the copy as not yet confirmed; the session updates the stored copy
            // once the server answers.
            message.setMessageState(0);
            ChatMessageDao.getInstance().saveMessage(selfId, user.getUserId(), message);
            coreManager.updateLastMessage(user.getUserId(), message);
            coreManager.sendChatMessage(user.getUserId(), message);
        }
        // The sent list gets the text once, however many receivers there are. It is not stored, so
        // it starts empty whenever the screen is created again.
        sentAdapter.add(text);
    }
}
