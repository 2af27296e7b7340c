package com.sk.weichat.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.event.EventSendShopServer;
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
import com.sk.weichat.view.chatHolder.BaseChatHolder;
import com.sk.weichat.view.chatHolder.ChatHolderFactory;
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
 * 单聊
 * <p>
 * Extras: friend, the one chatted with; bizObj, a goods (type 52) or order (53) card offered at the
 * top for sending; storeId, the store whose customer service is chatted with (the callers have
 * also made it the friend's user id); forward, a message sent on at once (from
 * InstantMessageActivity).
 * <p>
 * The conversation is kept by ChatMessageDao under (me, friend). A message sent is kept, then
 * handed to the server by the session (sendChatMessage), which marks it sent or failed; the
 * friend's messages to me are fetched from the server (chatMessageListUrl) on opening and after
 * each send, and kept.
 */
public class ChatActivity extends BaseActivity {
    public static final String EXTRA_FRIEND = "friend";
    public static final String EXTRA_BIZ_OBJ = "bizObj";
    public static final String EXTRA_STORE_ID = "storeId";
    public static final String EXTRA_FORWARD = "forward";
    private static final int PAGE_SIZE = 100;

    private ChatBinding binding;
    private ViewStubChatActivityBinding chatView;
    private ChatBottomBinding bottom;
    private final List<ChatMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private Friend friend;
    private String selfId;
    private PublicMessage.BizObj bizObj;

    public static void start(Context context, Friend friend) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        context.startActivity(intent);
    }

    public static void start(Context context, Friend friend, PublicMessage.BizObj bizObj) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        intent.putExtra(EXTRA_BIZ_OBJ, bizObj);
        context.startActivity(intent);
    }

    public static void start(Context context, Friend friend, String storeId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_FRIEND, friend);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friend = (Friend) getIntent().getSerializableExtra(EXTRA_FRIEND);
        if (friend == null || coreManager.getSelf() == null) {
            finish();
            return;
        }
        selfId = coreManager.getSelf().getUserId();
        bizObj = (PublicMessage.BizObj) getIntent().getSerializableExtra(EXTRA_BIZ_OBJ);
        initViews();
        loadLocalMessages();
        fetchMessages();
        ChatMessage forward = (ChatMessage) getIntent().getSerializableExtra(EXTRA_FORWARD);
        if (forward != null) {
            ChatMessage copy = new ChatMessage();
            copy.setType(forward.getType());
            copy.setContent(forward.getContent());
            send(copy);
        }
    }

    private void initViews() {
        binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding.tvTitleCenter.setText(friend.getShowName());
        binding.ivTitleLeft.setOnClickListener(v -> finish());
        chatView = ViewStubChatActivityBinding.inflate(getLayoutInflater(), binding.content, true);
        chatView.msgUpLl.setVisibility(View.GONE);
        chatView.requestKeyTv.setVisibility(View.GONE);
        bottom = ChatBottomBinding.inflate(getLayoutInflater(), chatView.chatBottomView, true);
        bottom.sendBtn.setOnClickListener(v -> sendText());
        adapter = new MessageAdapter();
        chatView.chatContentView.setAdapter(adapter);
        if (bizObj != null) {
            // The card the chat was opened about; a tap sends it to the friend.
            chatView.tvNotice.setText(getString(R.string.chat_send_card, describe(bizObj)));
            chatView.llNotice.setVisibility(View.VISIBLE);
            chatView.llNotice.setOnClickListener(v -> sendShopServer(EventSendShopServer.getInstance(bizObj)));
        } else {
            chatView.llNotice.setVisibility(View.GONE);
        }
    }

    private void sendText() {
        String text = bottom.chatEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatMessage message = new ChatMessage();
        message.setType(1);
        message.setContent(text);
        send(message);
        bottom.chatEdit.setText("");
    }

    /**
     * Sends a goods or order card to the friend, with the card's type.
     */
    public void sendShopServer(EventSendShopServer event) {
        if (event.bizObj == null) {
            return;
        }
        ChatMessage message = new ChatMessage();
        message.setType(event.bizObj.getType());
        message.setContent(JSON.toJSONString(event.bizObj));
        send(message);
        chatView.llNotice.setVisibility(View.GONE);
    }

    private void send(ChatMessage message) {
        message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        message.setFromUserId(selfId);
        message.setFromUserName(coreManager.getSelf().getNickName());
        message.setToUserId(friend.getUserId());
        message.setToUserName(friend.getNickName());
        message.setTimeSend(TimeUtil.now());
        message.setMySend(true);
        message.setMessageState(0);
        ChatMessageDao.getInstance().saveMessage(selfId, friend.getUserId(), message);
        coreManager.updateLastMessage(friend.getUserId(), message);
        messages.add(message);
        adapter.notifyDataSetChanged();
        // Marks the kept message sent or failed when the server has answered.
        coreManager.sendChatMessage(friend.getUserId(), message);
        fetchMessages();
    }

    private void loadLocalMessages() {
        List<ChatMessage> stored = ChatMessageDao.getInstance().getMessages(selfId, friend.getUserId(), Long.MAX_VALUE, PAGE_SIZE);
        // The DAO gives the newest first; the chat reads top down.
        Collections.reverse(stored);
        messages.clear();
        messages.addAll(stored);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the friend's messages to me that the server holds and this phone does not.
     */
    private void fetchMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("fromUserId", friend.getUserId());
        params.put("toUserId", selfId);
        HttpManager.get().url(coreManager.getConfig().chatMessageListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ChatMessage>(ChatMessage.class) {
                    @Override
                    public void onResponse(ArrayResult<ChatMessage> result) {
                        if (!Result.checkSuccess(context, result, false) || result.getData() == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        ChatMessage last = null;
                        for (ChatMessage message : result.getData()) {
                            message.setMySend(false);
                            message.setMessageState(1);
                            if (ChatMessageDao.getInstance().saveMessage(selfId, friend.getUserId(), message)) {
                                last = message;
                            }
                        }
                        if (last != null) {
                            coreManager.updateLastMessage(friend.getUserId(), last);
                            loadLocalMessages();
                        } else {
                            // Shows how my messages sent meanwhile have fared.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The kept conversation stays as it is until the next fetch.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A message as a line of text: a shared card (goods, store, order, place) by its title and
     * price, others by their text.
     */
    private String describe(ChatMessage message) {
        String content = message.getContent();
        if (content != null && content.startsWith("{")) {
            try {
                PublicMessage.BizObj card = JSON.parseObject(content, PublicMessage.BizObj.class);
                if (!TextUtils.isEmpty(card.getObjDesc()) || !TextUtils.isEmpty(card.getObjName())) {
                    return describe(card);
                }
            } catch (RuntimeException e) {
                // Not a card: shown as it is.
            }
        }
        return message.getSimpleContent(this);
    }

    private String describe(PublicMessage.BizObj card) {
        String title = TextUtils.isEmpty(card.getObjDesc()) ? card.getObjName() : card.getObjDesc();
        return title + (card.getObjAmt() == null ? "" : " ¥" + card.getObjAmt());
    }

    /**
     * Rows: the friend's messages on the left (chat_from_item_text), mine on the right
     * (chat_to_item_text) with their sending state; red packets and transfers by their chat holders.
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

        @Override
        public int getViewTypeCount() {
            return 6;
        }

        /**
         * Text rows 0 and 1, red packets 2 and 3, transfers 4 and 5; odd ones are mine.
         */
        @Override
        public int getItemViewType(int position) {
            int type = getItem(position).getType() == null ? 0 : getItem(position).getType();
            return (type == 28 ? 2 : type == 29 ? 4 : 0) + (isMine(getItem(position)) ? 1 : 0);
        }

        private boolean isMine(ChatMessage message) {
            return selfId.equals(message.getFromUserId());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = getItem(position);
            String time = TimeUtil.getFriendlyTimeDesc(ChatActivity.this, message.getTimeSend());
            if (getItemViewType(position) > 1) {
                // A red packet or transfer row, made by its chat holder and kept as the row's tag.
                BaseChatHolder holder = convertView == null ? ChatHolderFactory.getHolder(message.getType()) : (BaseChatHolder) convertView.getTag();
                if (convertView == null) {
                    holder.context = ChatActivity.this;
                    holder.selfUserId = selfId;
                    holder.friendId = friend.getUserId();
                    holder.messages = messages;
                    // The holders read isReceived as "I sent it".
                    convertView = getLayoutInflater().inflate(holder.setSendSide(isMine(message)), parent, false);
                    holder.initViews(convertView);
                    convertView.setTag(holder);
                }
                holder.setTime(time);
                holder.bind(message, position, false);
                return convertView;
            }
            if (isMine(message)) {
                ChatToItemTextBinding row = convertView == null
                        ? ChatToItemTextBinding.inflate(getLayoutInflater(), parent, false)
                        : ChatToItemTextBinding.bind(convertView);
                row.chatText.setText(describe(message));
                row.timeTv.setText(time);
                row.nickName.setVisibility(View.GONE);
                row.chatMsc.setVisibility(View.GONE);
                row.tvFireTime.setVisibility(View.GONE);
                row.inState.readText.setVisibility(View.GONE);
                row.inState.unreadImage.setVisibility(View.GONE);
                row.inState.fireImage.setVisibility(View.GONE);
                row.inState.progressBar.setVisibility(message.getMessageState() == 0 ? View.VISIBLE : View.GONE);
                row.inState.failedImage.setVisibility(message.getMessageState() == 2 ? View.VISIBLE : View.GONE);
                AvatarLoader.getInstance().displayAvatar(selfId, row.chatHeadIv, true);
                return row.getRoot();
            }
            ChatFromTextBinding row = convertView == null
                    ? ChatFromTextBinding.inflate(getLayoutInflater(), parent, false)
                    : ChatFromTextBinding.bind(convertView);
            row.chatText.setText(describe(message));
            row.timeText.setText(time);
            row.nickName.setVisibility(View.GONE);
            row.checkBox.setVisibility(View.GONE);
            AvatarLoader.getInstance().displayAvatar(friend.getUserId(), row.headImage, true);
            return row.getRoot();
        }
    }
}
