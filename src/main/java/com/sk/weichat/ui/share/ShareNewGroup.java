/*
 * Lets the user pick a chat from the rooms stored for the current user and sends content shared in
 * from another app there as one chat message. onCreate reads the raw JSON share payload from the
 * intent, loads the rooms through AsyncUtil, sorts them by display name into the indexed list with
 * a letter side bar, and registers for XMPP status callbacks. Tapping a row opens a send popup.
 * Sending saves the message locally, hands it to coreManager and shows a progress frame. When a
 * status callback reports state 1 for that message's packet id, the frame switches to success, and
 * both of its actions broadcast the finish signal before this screen closes.
 */
package com.sk.weichat.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.adapter.FriendSortAdapter;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.SKShareBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.broadcast.BroadcastHelper;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortGroups;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.SharePopupWindow;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.LoadFrame;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.MessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registered as an XMPP message listener from onCreate until onDestroy; of the two callbacks, only
 * onStatusChanged does any work.
 */
public class ShareNewGroup extends BaseActivity implements MessageListener {
    private PullToRefreshListView pullRefreshListView;


    private FriendSortAdapter friendAdapter;
    private TextView letterDialogText;
    private SideBar sideBar;
    private String currentUserId;
    private SortGroups<Friend> friendSorter;
    /**
     * Item clicks index into this list, so onFriendsLoaded reassigns it whenever it hands the
     * adapter a new list.
     */
    private List<SortModel<Friend>> friends;

    private SharePopupWindow sharePopup;
    /**
     * Holds the latest message sent from this screen. A second send replaces it, and from then on
     * only the newer packet id is matched.
     */
    private ChatMessage pendingMessage;
    private LoadFrame loadFrame;
    /**
     * Raw JSON kept exactly as received and sent as the message's object id; shareBean is the
     * parsed form, read only for the app name.
     */
    private String shareContent;
    private SKShareBean shareBean;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchat_person_selected);
        friends = new ArrayList<>();
        friendSorter = new SortGroups<>();
        currentUserId = coreManager.getSelf().getUserId();
        shareContent = getIntent().getStringExtra("extra_share_content");
        Log.e("zq", shareContent);
        shareBean = JSON.parseObject(shareContent, SKShareBean.class);
        initTitleBar();
        initListView();
        loadFriends();
        // Registered after the first load starts, and removed again in onDestroy.
        XmppManager.getInstance().addMessageListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate so XmppManager no longer calls back into this
        // finished activity.
        XmppManager.getInstance().removeMessageListener(this);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.select_group_chat_instant));
    }

    private void initListView() {
        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);

        friendAdapter = new FriendSortAdapter(this, friends, 0);
        // Only pulling from the top is allowed; each pull reruns loadFriends, and onFriendsLoaded
        // ends the refresh animation.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshListView.getRefreshableView().setAdapter(friendAdapter);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadFriends();
            }
        });
        pullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SortModel<Friend> friend = friends.get((int) id);
                Friend mFriend = friend.getBean();
                showSharePopup(view, mFriend);
            }
        });

        letterDialogText = (TextView) findViewById(R.id.text_dialog);

        sideBar = (SideBar) findViewById(R.id.sidebar);
        sideBar.setTextView(letterDialogText);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched letter's first character to the first row of that section; -1
                // means no row starts with it, so the list stays where it is.
                int position = friendAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    pullRefreshListView.getRefreshableView().setSelection(position);
                }
            }
        });
    }


    /**
     * Any popup still open is dismissed first, so at most one shows at a time; the new send
     * listener is bound to the tapped room.
     */
    private void showSharePopup(View view, Friend mFriend) {
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
        sharePopup = new SharePopupWindow(this, new SendClickListener(mFriend), mFriend);
        sharePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * AsyncUtil.doAsync gets loadFriendsAsync as the work and onLoadFailed as its error handler;
     * results come back through the callback's postDelayed.
     */
    private void loadFriends() {
        AsyncUtil.doAsync(this,
                this::onLoadFailed,
                this::loadFriendsAsync);
    }

    private void onLoadFailed(Throwable e) throws Exception {
        Logger.error("加载数据失败，", e);
        // The toast goes through AsyncUtil.runOnUiThread, which passes the activity to the static
        // showDataError.
        AsyncUtil.runOnUiThread(this, ShareNewGroup::showDataError);
    }

    private static void showDataError(ShareNewGroup mActivity) throws Exception {
        ToastUtil.showToast(mActivity, R.string.data_exception);
    }

    private void loadFriendsAsync(AsyncUtil.AsyncCallback<ShareNewGroup> callback) throws Exception {
        long startTime = System.currentTimeMillis();
        // Rooms are read from the DAO and sorted by show name; existMap is filled during sorting
        // and later given to the side bar.
        List<Friend> dataList = FriendDao.getInstance().getAllRooms(currentUserId);
        Map existMap = new HashMap<>();
        List<SortModel<Friend>> friends = ContactSorter.sortItems(dataList, existMap, Friend::getShowName);

        // 让加载过程至少持续200毫秒
        long minDelay = 200 - (System.currentTimeMillis() - startTime);
        // Worked example: if the query and sort took 60 ms, the result is posted after 140 ms; if
        // they took 250 ms, the value is -50 and is clamped to 0.
        if (minDelay < 0) {
            minDelay = 0;
        }

        // Views are not touched here; the result is handed to onFriendsLoaded through the callback
        // after minDelay.
        callback.postDelayed(mActivity -> this.onFriendsLoaded(existMap, friends, mActivity), minDelay);
    }


    /**
     * Gives the side bar its letter map and the adapter its new list, then ends any running
     * pull-to-refresh animation.
     */
    private void onFriendsLoaded(Map existMap, List<SortModel<Friend>> friends,
                                 ShareNewGroup activity) throws Exception {
        sideBar.setExistMap(existMap);
        this.friends = friends;
        friendAdapter.setItems(friends);
        pullRefreshListView.onRefreshComplete();
    }


    /**
     * Click handler for the send popup, bound to a single room. The popup is dismissed for any
     * button, but only btn_send does anything else.
     */
    class SendClickListener implements View.OnClickListener {
        private Friend friend;

        public SendClickListener(Friend friend) {
            this.friend = friend;
        }

        @Override
        public void onClick(View v) {
            sharePopup.dismiss();
            switch (v.getId()) {
                case R.id.btn_send:
                    if (friend.getRoomFlag() != 0) {// 是群聊
                        // getRoomTalkTime is compared with the current time in seconds. A time
                        // still in the future blocks sending and shows the forward-ban message.
                        if (friend.getRoomTalkTime() > System.currentTimeMillis() / 1000) {
                            LoadingHelper.showError(context, getString(R.string.tip_forward_ban));
                            return;
                        } else if (friend.getGroupStatus() == 1) {
                            //状态为被踢出
                            LoadingHelper.showError(context, getString(R.string.tip_forward_kick));
                            return;
                        } else if (friend.getGroupStatus() == 2) {
                            //状态为已解散
                            LoadingHelper.showError(context, getString(R.string.tip_forward_disbanded));
                            return;
                        } else if (friend.getGroupStatus() == 3) {
                            //状态为被禁用
                            LoadingHelper.showError(context, getString(R.string.tip_group_disable_by_service));
                            return;
                        }
                    }

                    // The progress frame is shown before sending. Both of its actions broadcast
                    // the finish signal; onStayHere also opens MainActivity before this screen
                    // closes.
                    loadFrame = new LoadFrame(ShareNewGroup.this);
                    loadFrame.setup(getString(R.string.back_app, shareBean.getAppName()), new LoadFrame.OnActionListener() {
                        @Override
                        public void onBackToApp() {
                            FinishActivityBroadcast.sendFinishBroadcast(ShareNewGroup.this);
                            finish();
                        }

                        @Override
                        public void onStayHere() {
                            FinishActivityBroadcast.sendFinishBroadcast(ShareNewGroup.this);
                            startActivity(new Intent(ShareNewGroup.this, MainActivity.class));
                            finish();
                        }
                    });
                    loadFrame.show();
                    // Builds the outgoing message from this user to the room, with the raw share
                    // JSON carried as its object id.
                    pendingMessage = new ChatMessage();
                    pendingMessage.setType(87);
                    pendingMessage.setFromUserId(currentUserId);
                    pendingMessage.setFromUserName(coreManager.getSelf().getNickName());
                    pendingMessage.setToUserId(friend.getUserId());
                    pendingMessage.setObjectId(shareContent);
                    // A UUID without dashes, 32 hex characters; onStatusChanged matches
                    // on it.
                    pendingMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
                    pendingMessage.setTimeSend(TimeUtil.now());
                    // The message is stored in local chat history under the room's id before it is
                    // handed to coreManager for sending.
                    ChatMessageDao.getInstance().saveMessage(currentUserId, friend.getUserId(), pendingMessage);
                    coreManager.sendChatMessage(friend.getUserId(), pendingMessage);
                    break;
            }
        }
    }

    @Override
    public void onStatusChanged(int messageState, String packetId) {
        // Callbacks without a packet id are dropped before any UI refresh.
        if (TextUtils.isEmpty(packetId)) {
            return;
        }
        // Message UI is refreshed for every callback that has a packet id, not only for this
        // screen's message.
        BroadcastHelper.broadcastMsgUiUpdate(context);
        if (pendingMessage != null) {
            if (pendingMessage.getPacketId().equals(packetId)) {
                // Only state 1 for the pending packet id changes the frame to success; any other
                // state leaves it as it is.
                if (messageState == 1) {
                    if (loadFrame != null) {
                        loadFrame.showSendSuccess();
                    }
                }
            }
        }
    }

    /**
     * Returns false for every incoming message; this screen tracks only send status.
     */
    @Override
    public boolean onNewMessage(String fromUserId, ChatMessage chatMessage, boolean isGroup) {
        return false;
    }
}
