/*
 * Shows the stored message history from sender id "1100" in a list and appends further messages
 * from that sender as they arrive. onCreate builds the list before registering this activity as an
 * XMPP message listener, and onDestroy removes it. Both the startup load and the live appends
 * write to the one messages list that the adapter displays. Three text buttons open the wallet
 * screen, the red packet list, and the same list in a transfer mode.
 */
package com.sk.weichat.pay.sk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.MyWalletActivity;
import com.sk.weichat.ui.me.redpacket.RedListActivity;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SKPayActivity extends BaseActivity implements View.OnClickListener, MessageListener {

    private RecyclerView recyclerView;
    private ChatMessageAdapter adapter;
    private List<ChatMessage> messages = new ArrayList<>();
    private TextView tvSmallChange;
    private TextView tvRedPacket;
    private TextView tvTransferAccounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sk_pay);
        initTitleBar();

        // The views and adapter must exist before the listener is registered, because onNewMessage
        // uses recyclerView and adapter straight away.
        initViews();
        /** 注册xmpp消息监听 */
        XmppManager.getInstance().addMessageListener(this);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.sk_pay));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared XmppManager from calling back into this finished
        // activity.
        XmppManager.getInstance().removeMessageListener(this);
    }

    private void initViews() {
        messages = new ArrayList<>();

        List<ChatMessage> list = ChatMessageDao.getInstance().getMessages(
                coreManager.getSelf().getUserId(), "1100", TimeUtil.now(), 100);
        // The DAO result is reversed before display, so the last row shown is the first one
        // returned, and scrolling to the end brings that row into view.
        Collections.reverse(list);
        messages.addAll(list);

        recyclerView = (RecyclerView) findViewById(R.id.sk_pay_rcy);
        tvSmallChange = (TextView) findViewById(R.id.tv_small_change);
        tvRedPacket = (TextView) findViewById(R.id.tv_red_packet);
        tvTransferAccounts = (TextView) findViewById(R.id.tv_transfer_accounts);
        tvSmallChange.setOnClickListener(this);
        tvRedPacket.setOnClickListener(this);
        tvTransferAccounts.setOnClickListener(this);

        // The adapter gets this same list instance, so the appends in onNewMessage show up
        // through it.
        adapter = new ChatMessageAdapter(messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        // With no stored history the list stays hidden until onNewMessage makes it visible.
        recyclerView.setVisibility(messages.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStatusChanged(int status, String s) {

    }

    @Override
    public boolean onNewMessage(String fromUserId, ChatMessage chatMessage, boolean isGroupMsg) {
        // Only messages from sender "1100" are shown. Messages from any other sender are ignored.
        if (fromUserId.equals("1100")) {
            recyclerView.setVisibility(View.VISIBLE);
            // The size is read before the add, so it is the index of the new row. For example,
            // with 5 rows the message goes in at position 5.
            int position = messages.size();
            messages.add(chatMessage);
            adapter.notifyItemInserted(position);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        // Returns false for every message, including the ones shown here.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_small_change:
                MyWalletActivity.start(context);
                break;
            case R.id.tv_red_packet:
                startActivity(new Intent(context, RedListActivity.class));
                break;
            case R.id.tv_transfer_accounts:
                // Transfers open the same RedListActivity as red packets, told apart only by the
                // "type" extra.
                Intent intent = new Intent(context, RedListActivity.class);
                intent.putExtra("type", "转账");
                startActivity(intent);
                break;
        }
    }
}
