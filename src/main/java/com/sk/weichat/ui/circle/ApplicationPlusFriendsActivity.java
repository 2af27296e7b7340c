/*
 * Runs the friend-request screen in one of two modes, picked in onCreate from the intent. With no
 * "friends" extra, it loads the target user by userId and, when the right title button is tapped,
 * posts a friend-add request and then sends a type 500 greeting or a type 508 direct-add message
 * over XMPP, remembering its packetId and addResult. With a NewFriendMessage extra, the same
 * button accepts that request with a type 501 reply. The activity registers as an XMPP new-friend
 * listener so that send confirmations matching packetId update local contact and friend records in
 * handleSendResult. It unregisters in onDestroy.
 */
package com.sk.weichat.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ApplicationPlusFriendsBinding;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.bean.AddAttentionResult;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.event.EventAgreeWithFriends;
import com.sk.weichat.bean.event.EventThroughFriends;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.broadcast.CardBroadcastFilter;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.xmpp.listener.NewFriendListener;
import com.sk.weichat.xmpp.XmppManager;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ApplicationPlusFriendsActivity extends BaseActivity implements NewFriendListener {
    /**
     * Used when the intent gives no fromAddType; it is sent to the server as the string "6".
     */
    public static final int FROM_ADD_TYPE_DEFAULT = 6;

    private User user;
    private Friend friend;
    private String userId;
    private String storeName;
    // 1是同意
    private int addResult;
    private NewFriendMessage friendMessage;
    /**
     * List index from the intent, default 0, handed back unchanged in EventAgreeWithFriends after
     * an accept.
     */
    private int position;
    private String fromAddType;
    /**
     * Set only when a 500 or 508 message is sent; the XMPP callbacks act only on confirmations
     * whose packet id equals it, so while it is null none of them match.
     */
    private String packetId = null;
    /**
     * Chooses what onSendClick does: true sends a new request, false accepts the request in
     * friendMessage.
     */
    private boolean isNewRequest = true;

    private ApplicationPlusFriendsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ApplicationPlusFriendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();

        // A null friendMessage means a new outgoing request; otherwise the screen becomes the
        // accept form with the request text shown.
        if (getIntent() != null) {
            friendMessage = (NewFriendMessage) getIntent().getSerializableExtra("friends");
            position = getIntent().getIntExtra("position", 0);
            if (friendMessage == null) {
                isNewRequest = true;
                userId = getIntent().getStringExtra("userId");
                storeName = getIntent().getStringExtra("storeName");
                fromAddType = getIntent().getStringExtra("fromAddType");

                // Without a target id no request can be built, so the screen closes before any
                // network call.
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.showToast(context, "数据异常，稍后重试！");
                    finish();
                    return;
                }

                binding.titleBar.tvTitleRight.setText(getString(R.string.send));
                // The user loads asynchronously; until it succeeds, user stays null and
                // sendAddRequest returns without doing anything.
                loadUserInfo();
            } else {//通过
                isNewRequest = false;

                binding.titleBar.tvTitleRight.setText(getString(R.string.finish));
                binding.sengMessageLayout.setVisibility(View.GONE);
                binding.titleTextView.setText("通过好友验证");
                friendMessage.getNickName();
                String content = friendMessage.getContent();

                binding.infillingLayout.setVisibility(View.VISIBLE);
                binding.messagesContentTextView.setText(content);
                binding.fansLayout.setVisibility(View.VISIBLE);
                // Tapping the fill-in text copies the received request's content into the remark
                // field.
                binding.infillingTextView.setOnClickListener(v -> {
                    binding.remarksEditText.setText(content);
                });
            }

            binding.fansLayout.setVisibility(View.GONE);
        }

        // 注册消息监听
        XmppManager.getInstance().addNewFriendListener(this);
    }

    private void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        binding.titleBar.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        int textColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.titleBar.tvTitleRight.setTextColor(textColor);
        binding.titleBar.ivTitleRight.setVisibility(View.GONE);
        // One button serves both modes; onSendClick dispatches on isNewRequest.
        binding.titleBar.tvTitleRight.setOnClickListener(this::onSendClick);
        binding.titleBar.ivTitleLeft.setOnClickListener(this::onBackClick);
    }

    private void onSendClick(View view) {
        if (isNewRequest) {
            sendAddRequest();
        } else {
            agreeFriendRequest(position, 1);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showIntroAndHint() {
        // Pre-fills the greeting as "我是" plus the own nickname plus "!"; sendHelloMessage later
        // sends whatever this field holds.
        binding.sendContentEditText.setText("我是" + coreManager.getSelf().getNickName() + "!");
        // Called only after a successful load, so user is set here; the remark hint prefers
        // storeName over the nickname.
        binding.remarksEditText.setHint(TextUtils.isEmpty(storeName) ? user.getNickName() : storeName);
    }

    private void loadUserInfo() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);

        HttpManager.get()
                .url(coreManager.getConfig().userGetUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(User.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ObjectResult result = (ObjectResult) o;
                        onUserInfoResult(result);
                    }

                    public void onUserInfoResult(ObjectResult<User> result) {
                        LoadingHelper.dismiss();
                        // On a non-1 code or missing data the dialog is dismissed but user stays
                        // null, so tapping send does nothing.
                        if (result.getResultCode() == 1 && result.getData() != null) {
                            user = result.getData();
                            showIntroAndHint();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(ApplicationPlusFriendsActivity.this.context, e);
                    }
                });
    }

    private void sendAddRequest() {
        if (user == null) {
            return;
        }

        final String content = binding.remarksEditText.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", user.getUserId());

        // Writes the default back into the field, so later sends reuse "6".
        if (TextUtils.isEmpty(fromAddType)) {
            fromAddType = String.valueOf(FROM_ADD_TYPE_DEFAULT);
        }

        params.put("fromAddType", fromAddType);
        params.put("remarkName", content);
        // Each switch is sent as "1" when checked and "0" otherwise.
        params.put("isfilterCircle", "" + (binding.banToFriendSwitch.isChecked() ? 1 : 0));
        params.put("isNotSeeCircle", "" + (binding.banFromFriendSwitch.isChecked() ? 1 : 0));

        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().friendsAttentionAddUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(AddAttentionResult.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ObjectResult result = (ObjectResult) o;
                        onAddAttentionResult(result);
                    }

                    public void onAddAttentionResult(ObjectResult<AddAttentionResult> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1 && result.getData() != null) {
                            // Types 1 and 3 mean a request awaiting approval (addResult 0,
                            // greeting sent). Types 2 and 4 mean an immediate add (addResult 1, a
                            // 508 message sent). Type 5 only shows a failure toast. Any other type
                            // sends nothing.
                            if (result.getData().getType() == 1 || result.getData().getType() == 3) {
                                addResult = 0;
                                sendHelloMessage(binding.sendContentEditText.getText().toString());
                                ToastUtil.showToast(ApplicationPlusFriendsActivity.this.context, "成功申请加为好友");
                            } else if (result.getData().getType() == 2 || result.getData().getType() == 4) {
                                addResult = 1;

                                // Builds the 508 message, stores it, sends it and keeps its packet
                                // id so the XMPP confirmation can be matched in handleSendResult.
                                NewFriendMessage dataMsg = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                        508, null, user);
                                ContactDao2.getInstance().saveMessage(dataMsg);
                                coreManager.sendNewFriendMessage(user.getUserId(), dataMsg);
                                packetId = dataMsg.getPacketId();
                                ToastUtil.showToast(ApplicationPlusFriendsActivity.this.context, "成功申请加为好友");
                            } else if (result.getData().getType() == 5) {
                                ToastUtil.showToast(ApplicationPlusFriendsActivity.this.context,
                                        R.string.add_attention_failed);
                            }
                        } else {
                            ToastUtils.show("" + result.getResultMsg());
                        }
                        // Runs for every server response, including failures, so the event may
                        // carry a null packetId and the screen always closes here.
                        EventBus.getDefault().post(EventThroughFriends.getInstance(packetId, 1));
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtils.show(R.string.tip_hello_failed);
                        ToastUtil.showError(ApplicationPlusFriendsActivity.this.context, e);
                    }
                });
    }


    private void sendHelloMessage(String msg) {
        // An empty greeting is replaced by the default hello text.
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.hey_hello);
        }

        // The 500 message is stored and sent first, and its packet id is kept for matching the
        // delivery callback.
        NewFriendMessage dataMsg = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                500, msg, user);
        ContactDao2.getInstance().saveMessage(dataMsg);
        coreManager.sendNewFriendMessage(user.getUserId(), dataMsg);
        packetId = dataMsg.getPacketId();

        // Also stores a local chat record of the greeting with the same packet id, keyed by the
        // owner and user ids of the friend message.
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setFromUserId(coreManager.getSelf().getUserId());
        chatMessage.setFromUserName(coreManager.getSelf().getNickName());
        chatMessage.setContent(msg);
        chatMessage.setType(1);
        chatMessage.setMySend(false);
        chatMessage.setSendRead(true);
        chatMessage.setMessageState(1);
        chatMessage.setPacketId(dataMsg.getPacketId());
        chatMessage.setTimeSend(TimeUtil.now());
        ChatMessageDao.getInstance().saveMessage(dataMsg.getOwnerId(), dataMsg.getUserId(), chatMessage);
    }

    /**
     * type only selects the toast text: onSendClick always passes 1, giving "agreed"; 0 would give
     * add_friend_succ.
     */
    private void agreeFriendRequest(final int position, final int type) {
        LoadingHelper.show(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("toUserId", friendMessage.getUserId());
        params.put("isfilterCircle", "" + (binding.banToFriendSwitch.isChecked() ? 1 : 0));
        params.put("isNotSeeCircle", "" + (binding.banFromFriendSwitch.isChecked() ? 1 : 0));
        params.put("remarkName", binding.remarksEditText.getText().toString().trim());

        HttpManager.get()
                .url(coreManager.getConfig().friendsAgreeUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(AddAttentionResult.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ObjectResult result = (ObjectResult) o;
                        onAgreeResult(result);
                    }

                    public void onAgreeResult(ObjectResult<AddAttentionResult> result) {
                        LoadingHelper.dismiss();
                        // On failure the server message is shown and the screen stays open so the
                        // user can retry.
                        if (result.getResultCode() != 1) {
                            ToastUtils.show("" + result.getResultMsg());
                            return;
                        }

                        int resId = type == 0 ? R.string.add_friend_succ : R.string.agreed;
                        ToastUtil.showToast(ApplicationPlusFriendsActivity.this.context, resId);
                        // The 501 reply is built from the received request and sent. The stored
                        // request is marked state 2, the friend is recorded locally, and the list
                        // is told which position changed.
                        NewFriendMessage dataMsg = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                501, null, friendMessage);

                        coreManager.sendNewFriendMessage(friendMessage.getUserId(), dataMsg);
                        ContactDao2.getInstance().updateMessageState(dataMsg, 2);
                        FriendHelper.onFriendAdded(coreManager.getSelf().getUserId(), friendMessage.getUserId());
                        EventBus.getDefault().post(EventAgreeWithFriends.getInstance(dataMsg, position));
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(ApplicationPlusFriendsActivity.this.context, e);
                    }
                });
    }

    @Override
    public boolean onFriendMessageReceived(NewFriendMessage message) {
        // Always returns false and does not act on incoming messages.
        return false;
    }

    @Override
    public void onFriendMessage(String packetId, NewFriendMessage message, int code) {
        // Code 1 is a confirmed send and code 2 a failed one; other codes are ignored. The
        // message's own packet id is used rather than the packetId parameter.
        if (code == 1) {// 发送成功
            handleSendResult(message, message.getPacketId());
        } else if (code == 2) {
            onSendFailed(message.getPacketId());
        }
    }

    public void handleSendResult(NewFriendMessage message, String packetId) {
        // Ignores confirmations for messages this screen did not send.
        if (this.packetId != null && this.packetId.equals(packetId)) {
            // Greeting path: the "10001" conversation's last message becomes the wait-for-approval
            // text and the contact state is set to 10.
            if (addResult == 0) {
                ToastUtils.show(getString(R.string.say_hi_ok));

                ChatMessage content = new ChatMessage();
                content.setContent(getString(R.string.wait_pass));
                content.setTimeSend(TimeUtil.now());
                FriendDao.getInstance().updateLastChatMessage(coreManager.getSelf().getUserId(), "10001", content);
                ContactDao2.getInstance().updateUserState(user.getUserId(), 10);

                XmppManager.getInstance().notifyNewFriend(coreManager.getSelf().getUserId(), message, true);
            } else if (addResult == 1) {
                ToastUtils.show(getString(user.getUserType() == 2 ? R.string.add_attention_succ : R.string
                        .addsuccess));
                ContactDao2.getInstance().updateMessageState(message, 2);// 当时是接受了
                if (user.getUserType() != 2) {
                    FriendHelper.onFriendAdded(coreManager.getSelf().getUserId(), user.getUserId());
                }

                ChatMessage content = new ChatMessage();
                content.setContent(getString(R.string.add_friends) + ":" + user.getNickName());
                content.setTimeSend(TimeUtil.now());
                FriendDao.getInstance().updateLastChatMessage(coreManager.getSelf().getUserId(), "10001", content);
                // Marks the contact record with state 22 after a direct add.
                ContactDao2.getInstance().updateUserState(user.getUserId(), 22);

                if (user.getUserType() != 2) {
                    FriendDao.getInstance().updateLastMessage(coreManager.getSelf().getUserId(), user.getUserId(), getString(R.string
                            .be_friendand_chat), 1, TimeUtil.now());
                }

                XmppManager.getInstance().notifyNewFriend(coreManager.getSelf().getUserId(), message, true);
                CardBroadcastFilter.sendUpdate(context);
            }

            // Re-reads the friend row after the local updates; only a direct add of a userType 2
            // user then opens the chat with it.
            friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), user.getUserId());
            if (addResult == 1 && user.getUserType() == 2) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("friend", friend);
                startActivity(intent);
                finish();
            }
        }
    }

    public void onSendFailed(String packetId) {
        // The loading dialog is dismissed for any failure, but the toast shows only for this
        // screen's own packet.
        LoadingHelper.dismiss();
        if (packetId.equals(this.packetId)) {
            ToastUtils.show(R.string.tip_hello_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate so the XMPP manager stops calling this closed
        // screen.
        XmppManager.getInstance().removeNewFriendListener(this);
    }
}
