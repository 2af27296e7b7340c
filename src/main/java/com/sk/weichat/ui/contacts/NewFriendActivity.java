package com.sk.weichat.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.NewFriendAdapter;
import com.sk.weichat.bean.event.EventAgreeWithFriends;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.ApplicationPlusFriendsActivity;
import com.sk.weichat.ui.dialog.InputDialog;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.NewFriendListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 新的朋友: the friend notices kept for the signed-in user (ContactDao2), newest first. A request
 * is accepted on ApplicationPlusFriendsActivity (pass), answered with a message of one's own, or
 * dropped from the list.
 */
public class NewFriendActivity extends BaseActivity implements NewFriendAdapter.FriendActionListener, NewFriendListener {
    private final List<NewFriendMessage> messages = new ArrayList<>();
    private NewFriendAdapter adapter;
    private String ownerId;
    private String answerPacketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friend);
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.partl_new_friend);
        ownerId = coreManager.getSelf().getUserId();
        adapter = new NewFriendAdapter(this, ownerId, messages, this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        loadMessages();
        EventBus.getDefault().register(this);
        XmppManager.getInstance().addNewFriendListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        XmppManager.getInstance().removeNewFriendListener(this);
    }

    private void loadMessages() {
        messages.clear();
        try {
            messages.addAll(ContactDao2.getInstance().dao.queryBuilder()
                    .orderBy("_id", false)
                    .where().eq("ownerId", ownerId)
                    .query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * ApplicationPlusFriendsActivity accepted a request: the notices are read again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAgreed(EventAgreeWithFriends event) {
        loadMessages();
    }

    @Override
    public void onPass(int position) {
        Intent intent = new Intent(this, ApplicationPlusFriendsActivity.class);
        intent.putExtra("friends", messages.get(position));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onReject(int position) {
        drop(position);
    }

    @Override
    public void onIgnore(int position) {
        drop(position);
    }

    private void drop(int position) {
        try {
            ContactDao2.getInstance().dao.delete(messages.get(position));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        messages.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Answers the request with a message the user writes, sent as a hello (500) to its sender.
     */
    @Override
    public void onAnswer(int position) {
        NewFriendMessage request = messages.get(position);
        InputDialog dialog = new InputDialog(this, getString(R.string.partl_answer_title), null, InputType.TYPE_CLASS_TEXT, 1, null, v -> {
            String text = ((EditText) v).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            NewFriendMessage answer = NewFriendMessage.createWillSendMessage(coreManager.getSelf(), 500, text, request);
            answerPacketId = answer.getPacketId();
            coreManager.sendNewFriendMessage(request.getUserId(), answer);
        });
        dialog.show();
    }

    @Override
    public void onFriendMessage(String toUserId, NewFriendMessage message, int type) {
        if (TextUtils.equals(message.getPacketId(), answerPacketId)) {
            ToastUtil.showToast(this, type == 1 ? R.string.partl_answer_sent : R.string.partl_answer_failed);
        }
    }

    /**
     * Any friend notice kept meanwhile shows in the list; others after this screen get it too.
     */
    @Override
    public boolean onFriendMessageReceived(NewFriendMessage message) {
        loadMessages();
        return false;
    }
}
