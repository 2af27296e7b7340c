/*
 * Single chat screen. onCreate reads the friend and the optional card, builds the views, and shows
 * up to PAGE_SIZE stored messages. It then fetches the friend's messages from the server and sends
 * a forwarded message if one came in. Every outgoing message goes through send, which fills in the
 * packet id, sender, receiver and time, stores and shows the message, hands it to the session and
 * fetches again. The messages list is shared by the adapter, every row holder and the quote
 * lookup, and loadLocalMessages refills it from the DAO. The tools panel is inflated only on the
 * first tap of the more button.
 */
package com.sk.weichat.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.sk.weichat.binding.ChatBottomToolsBinding;
import com.sk.weichat.binding.ChatFromTextBinding;
import com.sk.weichat.binding.ChatToItemTextBinding;
import com.sk.weichat.binding.ViewStubChatActivityBinding;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.SendRedPacketActivity;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ChatToolsView;
import com.sk.weichat.view.chatHolder.BaseChatHolder;
import com.sk.weichat.view.chatHolder.ChatHolderFactory;
import com.sk.weichat.view.chatHolder.ChatHolderListener;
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
    /**
     * At most 100 stored messages are loaded; older ones are not paged in on this screen.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * Lets onActivityResult pick out the answer from the red packet screen.
     */
    private static final int REQUEST_RED_PACKET = 1;

    private ChatBinding binding;
    private ViewStubChatActivityBinding chatView;
    private ChatBottomBinding bottom;
    /**
     * Null until the more button is first tapped; toggleTools relies on that to inflate the stub
     * only once.
     */
    private ChatToolsView tools;
    /**
     * Owned here but also given to every row holder, so it is refilled in place, never replaced,
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private Friend friend;
    private String selfId;
    /**
     * The card from the bizObj extra, or null; it decides whether the notice bar is shown.
     */
    private PublicMessage.BizObj bizObj;

    /**
     * The three starters all put the friend; the overloads differ only in the extra they add.
     */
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
        // Without a friend or a logged-in user there is no conversation key, so the screen closes
        // before any view is built.
        if (friend == null || coreManager.getSelf() == null) {
            finish();
            return;
        }
        // Read before any message is loaded, because the adapter's side check and send both use
        // it.
        selfId = coreManager.getSelf().getUserId();
        bizObj = (PublicMessage.BizObj) getIntent().getSerializableExtra(EXTRA_BIZ_OBJ);
        // Order matters: initViews creates the adapter that loadLocalMessages notifies, and stored
        // messages show before the network answer arrives.
        initViews();
        loadLocalMessages();
        fetchMessages();
        // Sent after the stored list has loaded, so the forward appears below the messages already
        // kept.
        ChatMessage forward = (ChatMessage) getIntent().getSerializableExtra(EXTRA_FORWARD);
        if (forward != null) {
            // Only the type and content are copied, so send gives the forward a new packet id,
            // sender, receiver and time.
            ChatMessage copy = new ChatMessage();
            copy.setType(forward.getType());
            copy.setContent(forward.getContent());
            send(copy);
        }
    }

    private void initViews() {
        binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSupportActionBar is null when the theme has no action bar, hence the check.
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
        bottom.moreBtn.setOnClickListener(v -> toggleTools());
        adapter = new MessageAdapter();
        chatView.chatContentView.setAdapter(adapter);
        if (bizObj != null) {
            // The card the chat was opened about; a tap sends it to the friend.
            chatView.tvNotice.setText(getString(R.string.chat_send_card, describe(bizObj)));
            chatView.llNotice.setVisibility(View.VISIBLE);
            // EventSendShopServer.getInstance wraps the card, and sendShopServer hides this bar
            // once the card is sent.
            chatView.llNotice.setOnClickListener(v -> sendShopServer(EventSendShopServer.getInstance(bizObj)));
        } else {
            chatView.llNotice.setVisibility(View.GONE);
        }
    }

    private void sendText() {
        String text = bottom.chatEdit.getText().toString().trim();
        // Whitespace-only input sends nothing and leaves the field as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendText(text);
        bottom.chatEdit.setText("");
    }

    private void sendText(String text) {
        ChatMessage message = new ChatMessage();
        // Type 1 is plain text, the same type the group-send screen uses.
        message.setType(1);
        message.setContent(text);
        send(message);
    }

    /**
     * Opens the tools panel under the input bar, or closes it.
     */
    private void toggleTools() {
        if (tools == null) {
            // On the first tap the stub inflates and the panel appears; a ViewStub inflates only
            // once, so later taps just flip visibility.
            tools = ChatBottomToolsBinding.bind(bottom.chatToolsViewStub.inflate()).chatToolsView;
            tools.init(this::onToolClick);
        } else {
            tools.setVisibility(tools.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * An entry of the tools panel: the red packet opens SendRedPacketActivity for the friend.
     */
    private void onToolClick(View entry) {
        // Other entries are ignored here.
        if (entry.getId() == R.id.im_redpacket_tv) {
            Intent intent = new Intent(this, SendRedPacketActivity.class);
            intent.putExtra("userId", friend.getUserId());
            startActivityForResult(intent, REQUEST_RED_PACKET);
        }
    }

    /**
     * SendRedPacketActivity hands back the packet it made (10 a normal one, 11 one with a
     * password) as a chat message, which is sent to the friend.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, a cancel included, sends nothing.
        if (requestCode == REQUEST_RED_PACKET && (resultCode == 10 || resultCode == 11)) {
            // The message is rebuilt from the string extra, and send then overwrites its packet
            // id, sender, receiver and time.
            send(new ChatMessage(data.getStringExtra("chatMessage")));
        }
    }

    /**
     * Sends a goods or order card to the friend, with the card's type.
     */
    public void sendShopServer(EventSendShopServer event) {
        // A null card sends nothing and leaves the notice bar as it is.
        if (event.bizObj == null) {
            return;
        }
        ChatMessage message = new ChatMessage();
        // The card's own type becomes the message type, for example 52 for goods or 53 for an
        // order. Its JSON becomes the content, which describe parses back into a title and price.
        message.setType(event.bizObj.getType());
        message.setContent(JSON.toJSONString(event.bizObj));
        send(message);
        // Hidden after sending, so the card is offered again only when the screen is reopened with
        // the extra.
        chatView.llNotice.setVisibility(View.GONE);
    }

    private void send(ChatMessage message) {
        // Each send gets a new 32-character id; a resend from the failed mark keeps the id already
        // stored.
        message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        message.setFromUserId(selfId);
        message.setFromUserName(coreManager.getSelf().getNickName());
        message.setToUserId(friend.getUserId());
        message.setToUserName(friend.getNickName());
        message.setTimeSend(TimeUtil.now());
        message.setMySend(true);
        message.setMessageState(0);
        // Stored before anything is shown or sent, so the message is kept even if the screen
        // closes before the server answers.
        ChatMessageDao.getInstance().saveMessage(selfId, friend.getUserId(), message);
        coreManager.updateLastMessage(friend.getUserId(), message);
        // Appended directly so it shows at once; the fetch below may later refill the whole list
        // from the DAO.
        messages.add(message);
        adapter.notifyDataSetChanged();
        // Marks the kept message sent or failed when the server has answered.
        coreManager.sendChatMessage(friend.getUserId(), message);
        // A fetch after each send picks up replies that arrived in the meantime.
        fetchMessages();
    }

    private void loadLocalMessages() {
        // Passes Long.MAX_VALUE as the bound together with PAGE_SIZE, asking for at most 100
        // messages.
        List<ChatMessage> stored = ChatMessageDao.getInstance().getMessages(selfId, friend.getUserId(), Long.MAX_VALUE, PAGE_SIZE);
        // The DAO gives the newest first; the chat reads top down.
        Collections.reverse(stored);
        // Refilled in place because the adapter and the row holders keep this same list object.
        messages.clear();
        messages.addAll(stored);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the friend's messages to me that the server holds and this phone does not.
     */
    private void fetchMessages() {
        Map<String, String> params = new HashMap<>();
        // Only the friend-to-me direction is fetched; my own messages come from the local store.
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
                            // Marked as not mine and as state 1 before storing, so they draw on
                            // the friend's side with no sending mark.
                            message.setMySend(false);
                            message.setMessageState(1);
                            // saveMessage's boolean picks the messages actually stored; last ends
                            // up as the final one stored, in server order.
                            if (ChatMessageDao.getInstance().saveMessage(selfId, friend.getUserId(), message)) {
                                last = message;
                            }
                        }
                        if (last != null) {
                            coreManager.updateLastMessage(friend.getUserId(), last);
                            // The list is reloaded only when something new was stored, and then
                            // comes back in DAO order.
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
        // Content starting with "{" is tried as card JSON; a failed parse falls through to the
        // plain text.
        if (content != null && content.startsWith("{")) {
            try {
                PublicMessage.BizObj card = JSON.parseObject(content, PublicMessage.BizObj.class);
                // JSON with neither a description nor a name is not treated as a card.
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
        // The description wins over the name; for example, an empty description, name "Tea" and
        // amount 12 give "Tea ¥12", and no amount gives just "Tea".
        String title = TextUtils.isEmpty(card.getObjDesc()) ? card.getObjName() : card.getObjDesc();
        return title + (card.getObjAmt() == null ? "" : " ¥" + card.getObjAmt());
    }

    /**
     * What the rows' holders hand back: a tap on the mark of a message that failed to go sends it
     * again, a long press copies the message's text, a tap on a quoted message shows it, a red
     * packet's words are sent as text, and a voice downloaded is drawn again.
     */
    private final ChatHolderListener rowListener = new ChatHolderListener() {
        @Override
        public void onItemClick(View view, BaseChatHolder holder, ChatMessage message) {
            // Only a tap on the failed mark does anything; taps elsewhere in the row are ignored.
            if (view == holder.failedView) {
                // Back to state 0, so the row shows sending again; the same stored message, with
                // its packet id, is handed to the session again.
                message.setMessageState(0);
                coreManager.sendChatMessage(friend.getUserId(), message);
                fetchMessages();
            }
        }

        @Override
        public void onContentClick(View view, BaseChatHolder holder, ChatMessage message) {
            // Content taps share the item-tap handling, so they matter only on the failed mark.
            onItemClick(view, holder, message);
        }

        @Override
        public void onItemLongClick(View view, BaseChatHolder holder, ChatMessage message) {
            // Copies the same line describe gives, so a card is copied as its title and price.
            if (AppUtil.copyText(ChatActivity.this, describe(message))) {
                ToastUtil.showToast(ChatActivity.this, R.string.chat_text_copied);
            }
        }

        @Override
        public void onItemLongClickAt(View view, MotionEvent event, BaseChatHolder holder, ChatMessage message) {
            onItemLongClick(view, holder, message);
        }

        @Override
        public void onReplayClick(View view, BaseChatHolder holder, ChatMessage message) {
            // The quoted message is rebuilt from the string in objectId to read its packet id.
            String quoted = new ChatMessage(message.getObjectId()).getPacketId();
            // There is no break, so if the packet id appears more than once, the last match is
            // selected.
            for (int i = 0; i < messages.size(); i++) {
                if (TextUtils.equals(quoted, messages.get(i).getPacketId())) {
                    chatView.chatContentView.setSelection(i);
                }
            }
        }

        @Override
        public void sendContent(String content) {
            sendText(content);
        }

        @Override
        public void onDownloadComplete(ChatMessage message) {
            // Redraws every row so the holder of the downloaded voice binds again.
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Rows: each message drawn by the holder of its type (ChatHolderFactory), on my side when I
     * sent it; a type no holder binds as a line of text in the text holder's layouts, mine
     * (chat_from_item_text) with its sending state.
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
            // Two view types for each holder kind plus two for the plain text rows; with 10 kinds
            // this is 22.
            return 2 * (ChatHolderFactory.ChatHolderType.values().length + 1);
        }

        /**
         * Text rows 0 and 1, then two for each kind of holder; odd ones are mine.
         */
        @Override
        public int getItemViewType(int position) {
            ChatHolderFactory.ChatHolderType holderType = ChatHolderFactory.getHolderType(type(getItem(position)));
            return 2 * (holderType == null ? 0 : holderType.ordinal() + 1) + (isMine(getItem(position)) ? 1 : 0);
        }

        private int type(ChatMessage message) {
            // A null type counts as 0.
            return message.getType() == null ? 0 : message.getType();
        }

        private boolean isMine(ChatMessage message) {
            // selfId is non-null after onCreate's check, so a message with a null sender counts as
            // the friend's.
            return selfId.equals(message.getFromUserId());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = getItem(position);
            String time = TimeUtil.getFriendlyTimeDesc(ChatActivity.this, message.getTimeSend());
            // Types above 1 have a holder; 0 and 1 fall through to the text layouts below. Because
            // the view type fixes both the holder kind and the side, a recycled view's tag is
            // always a holder of the right kind.
            if (getItemViewType(position) > 1) {
                // Made by the holder of its type, kept as the row's tag.
                BaseChatHolder holder = convertView == null ? ChatHolderFactory.getHolder(type(message)) : (BaseChatHolder) convertView.getTag();
                // The holder's fields are set once per new view; a recycled view keeps those it
                // got then.
                if (convertView == null) {
                    holder.context = ChatActivity.this;
                    holder.selfUserId = selfId;
                    holder.friendId = friend.getUserId();
                    holder.messages = messages;
                    holder.setListener(rowListener);
                    // The holders read isReceived as "I sent it".
                    convertView = getLayoutInflater().inflate(holder.setSendSide(isMine(message)), parent, false);
                    holder.initViews(convertView);
                    convertView.setTag(holder);
                }
                // Time and content are bound again on every call, whether the view is new or
                // recycled.
                holder.setTime(time);
                holder.bind(message, position, false);
                return convertView;
            }
            if (isMine(message)) {
                // A recycled view of the same type is bound again rather than inflated afresh.
                ChatFromTextBinding row = convertView == null
                        ? ChatFromTextBinding.inflate(getLayoutInflater(), parent, false)
                        : ChatFromTextBinding.bind(convertView);
                row.chatText.setText(describe(message));
                row.timeText.setText(time);
                // State 0 shows the spinner and state 2 the failed mark; state 1 shows neither.
                row.getRoot().findViewById(R.id.progress).setVisibility(message.getMessageState() == 0 ? View.VISIBLE : View.GONE);
                row.getRoot().findViewById(R.id.iv_failed).setVisibility(message.getMessageState() == 2 ? View.VISIBLE : View.GONE);
                AvatarLoader.getInstance().displayAvatar(selfId, row.headImage, true);
                return row.getRoot();
            }
            ChatToItemTextBinding row = convertView == null
                    ? ChatToItemTextBinding.inflate(getLayoutInflater(), parent, false)
                    : ChatToItemTextBinding.bind(convertView);
            row.chatText.setText(describe(message));
            row.timeTv.setText(time);
            // The read mark is always hidden on the friend's rows.
            row.inState.readText.setVisibility(View.GONE);
            AvatarLoader.getInstance().displayAvatar(friend.getUserId(), row.chatHeadIv, true);
            return row.getRoot();
        }
    }
}
