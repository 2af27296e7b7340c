/*
 * Lists the signed-in user's fans in an alphabetically grouped ListView with a letter side bar.
 * onCreate calls requestFans, which fetches follow records from fansListUrl. For each record it
 * creates a local contact for an unknown user or updates the fan and follow flags of a known one,
 * then calls loadFriends. loadFriends reads the fans back from FriendDao on a background thread,
 * sorts them with ContactSorter and applies the result on the UI thread. A card-update broadcast,
 * registered in initList and unregistered in onDestroy, repeats the local load.
 */
package com.sk.weichat.ui.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.Logger;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.FriendSortAdapter;
import com.sk.weichat.broadcast.CardBroadcastFilter;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortGroups;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.AsyncUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的粉丝
 */
public class FansActivity extends BaseActivity {
    private ListView mListView;

    /**
     * The rows the adapter shows; applyFriends replaces the whole list, and the item click handler
     * reads rows from it.
     */
    private List<SortModel<Friend>> mSortList = new ArrayList<>();
    private SideBar mSideBar;
    private TextView dialog;
    private FriendSortAdapter mAdapter;
    /**
     * The owner id for every FriendDao query and lookup in this screen.
     */
    private String mLoginUserId;
    private SortGroups<Friend> sortHelper = new SortGroups<>();

    private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this exact action reloads the list; other actions that the card filter matches
            // are ignored.
            if (intent.getAction().equals("com.evvitor.im.action.cardcast.update_ui")) {
                loadFriends();
                mAdapter.setItems(mSortList);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // Must be set before initList, because initList starts requestFans, which uses it right
        // away.
        mLoginUserId = coreManager.getSelf().getUserId();
        initTitleBar();
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initList.
        unregisterReceiver(mUpdateReceiver);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.my_fans);
    }

    private void initList() {
        mListView = (ListView) findViewById(R.id.pull_refresh_list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, cast to int, indexes mSortList. Only records with roomFlag 0 open
                // BusinessCircle3Activity with circle_type 1 and the user's id and nickname.
                Friend friend = mSortList.get((int) id).getBean();
                if (friend != null) {
                    if (friend.getRoomFlag() == 0) {
                        Intent intent = new Intent(context, BusinessCircle3Activity.class);
                        intent.putExtra("circle_type", 1);
                        intent.putExtra("userId", friend.getUserId());
                        intent.putExtra("nickName", friend.getNickName());
                        startActivity(intent);
                    }
                }
            }
        });
        mSideBar = (SideBar) findViewById(R.id.sidebar);
        dialog = (TextView) findViewById(R.id.text_dialog);
        mSideBar.setTextView(dialog);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // The first character of the touched letter is looked up as a section; -1 means no
                // row starts with it, and the list then stays where it is.
                int sectionPosition = mAdapter.getPositionForSection(letter.charAt(0));
                if (sectionPosition != -1) {
                    mListView.setSelection(sectionPosition);
                }
            }
        });
        // The adapter starts with the empty initial list; applyFriends later gives it the sorted
        // rows.
        mAdapter = new FriendSortAdapter(this, mSortList, 1, coreManager);
        mListView.setAdapter(mAdapter);

        requestFans();

        // The receiver is registered after the adapter exists, because its handler calls mAdapter.
        registerReceiver(mUpdateReceiver, CardBroadcastFilter.getIntentFilter());
    }

    private void loadFriends() {
        LoadingHelper.show(this);
        // The background work goes to loadFriendsInBackground, and any error goes to onLoadError.
        AsyncUtil.doAsync(this, this::onLoadError, this::loadFriendsInBackground);
    }

    private void onLoadError(Throwable e) {
        Logger.error("加载数据失败，", e);
        // The error path logs off the UI thread, then switches to the UI thread to close the
        // loading dialog and show a toast.
        AsyncUtil.runOnUiThread(this, FansActivity::showDataError);
    }

    /**
     * Static so it receives the activity from AsyncUtil instead of capturing it.
     */
    private static void showDataError(FansActivity activity) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(activity, R.string.data_exception);
    }

    /**
     * Runs off the UI thread: it queries local fans, sorts them by show name while filling
     * existMap for the side bar, and hands every view update to uiThread.
     */
    private void loadFriendsInBackground(AsyncUtil.AsyncCallback<FansActivity> callback) {
        List<Friend> friendList = FriendDao.getInstance().getFans(mLoginUserId);
        Map<String, Integer> existMap = new HashMap<>();
        List<SortModel<Friend>> sortList = ContactSorter.sortItems(friendList, existMap, f -> f.getShowName());
        callback.uiThread(activity -> applyFriends(existMap, sortList, friendList, activity));
    }

    private void applyFriends(Map<String, Integer> existMap, List<SortModel<Friend>> sortList, List<Friend> friendList, FansActivity activity) {
        LoadingHelper.dismiss();
        mSideBar.setExistMap(existMap);
        mSortList = sortList;
        mAdapter.setItems(mSortList);
        // The empty view follows the local fan list, not the server response.
        if (friendList.size() == 0) {
            findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_empty).setVisibility(View.GONE);
        }
    }

    //当前的关注
    private void requestFans() {
        // Sends a GET to fansListUrl with an empty parameter map.
        LoadingHelper.show(this);
        final Map<String, String> params = new HashMap<>();
        HttpManager.get().url(coreManager.getConfig().fansListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<AttentionUser>(AttentionUser.class) {
                    @Override
                    public void onResponse(ArrayResult<AttentionUser> result) {
                        LoadingHelper.dismiss();
                        // Result code 1 counts as success here; any other code only closes the
                        // dialog, with no toast and no local load.
                        if (result.getResultCode() == 1) {
                            List<AttentionUser> attentionUsers = result.getData();
                            if (attentionUsers != null && attentionUsers.size() > 0) {
                                for (int i = 0; i < attentionUsers.size(); i++) {
                                    AttentionUser attentionUser = attentionUsers.get(i);
                                    if (attentionUser != null) {
                                        String toUserId = attentionUser.getToUserId();
                                        Friend friend;
                                        // Known contacts are found by the signed-in user's id; new
                                        // records take their owner id from the record's userId
                                        // field.
                                        if ((friend = FriendDao.getInstance().getFriend(mLoginUserId, toUserId)) == null) {
                                            friend = new Friend();
                                            friend.setOwnerId(attentionUser.getUserId());
                                            friend.setUserId(attentionUser.getToUserId());
                                            friend.setNickName(attentionUser.getToNickName());

                                            friend.setRemarkName(attentionUser.getRemarkName());
                                            friend.setTimeCreate(attentionUser.getCreateTime());
                                            friend.setStatus(attentionUser.getStatus());
                                            friend.setOfflineNoPushMsg(attentionUser.getOfflineNoPushMsg());
                                            friend.setTopTime(attentionUser.getOpenTopChatTime());
                                            // 保存好友“阅后即焚”状态
                                            PreferenceUtil.putInt(MyApplication.getInstance(), "message_read_fire" + toUserId + UserSession.getInstance(MyApplication.getInstance()).getSelf().getUserId(), attentionUser.getIsOpenSnapchat());

                                            friend.setChatRecordTimeOut(attentionUser.getChatRecordTimeOut());
                                            friend.setCompanyId(attentionUser.getCompanyId());
                                            // roomFlag 0 marks a non-group contact, which is what
                                            // the item click handler requires before opening a
                                            // profile.
                                            friend.setRoomFlag(0);// 非群组
                                            friend.setIsFans(attentionUser.getIsFans());
                                            friend.setIsFollow(attentionUser.getIsFollow());
                                            FriendDao.getInstance().createOrUpdateFriend(friend);
                                        } else {
                                            // An existing contact keeps its stored fields; only
                                            // its fan and follow flags are refreshed.
                                            FriendDao.getInstance().updateFansAndFollow(mLoginUserId, toUserId, attentionUser.getIsFans(), attentionUser.getIsFollow());
                                        }
                                    }
                                }
                            }
                            // The local load runs even when the server list is null or empty, so
                            // the empty view can still appear.
                            loadFriends();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

}
