/*
 * Shows the signed-in user's blacklist as a sorted list with a letter index. On creation it
 * fetches the blacklist from the server and writes each entry into the local friend database.
 * Unknown users get a new record and known ones have their status set to -1. Then it reads the
 * blacklist back from the database through AsyncUtil, sorts it by display name, and passes the
 * result to the adapter and side bar through callback.uiThread. A broadcast receiver repeats the
 * database load when card data changes, and onDestroy unregisters it. Tapping an entry opens that
 * user's circle page.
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

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.FriendSortAdapter;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.Logger;
import com.sk.weichat.broadcast.CardBroadcastFilter;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortGroups;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BlackActivity extends BaseActivity {
    private ListView listView;
    private SideBar sideBar;
    private TextView dialogText;

    /**
     * Holds the same sorted list the adapter shows, so click positions map straight onto it;
     * showFriends swaps in each new result.
     */
    private List<SortModel<Friend>> friends = new ArrayList<>();

    private FriendSortAdapter adapter;
    private SortGroups<Friend> friendSorter = new SortGroups<>();
    /**
     * The signed-in user's id, read once in onCreate, is the owner id for every database lookup
     * here.
     */
    private String userId;

    private BroadcastReceiver cardUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action triggers a reload; other actions that the filter delivers are
            // ignored.
            if (intent.getAction().equals("com.evvitor.im.action.cardcast.update_ui")) {
                loadFriends();
                // loadFriends finishes asynchronously, so this line passes the adapter the list
                // held before the reload; showFriends replaces it when the database read
                // completes.
                adapter.setItems(friends);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black);
        userId = coreManager.getSelf().getUserId();
        initTitleBar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initViews, so the receiver does not outlive the
        // activity.
        unregisterReceiver(cardUpdateReceiver);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(R.string.black_list);
    }

    private void initViews() {

        // 好友列表的数据绑定
        listView = (ListView) findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l_position) {
                // position indexes friends, which matches the adapter because showFriends gives
                // both the same list.
                Friend f = friends.get(position).getBean();
                if (f != null) {
                    Intent intentnew = new Intent(context, BusinessCircle3Activity.class);
                    intentnew.putExtra("circle_type", 1);
                    intentnew.putExtra("userId", f.getUserId());
                    intentnew.putExtra("nickName", f.getNickName());
                    context.startActivity(intentnew);
                }
            }
        });

        sideBar = (SideBar) findViewById(R.id.sidebar);
        dialogText = (TextView) findViewById(R.id.text_dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A letter with no entries yields -1, and the list then keeps its current scroll
                // position.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        // The adapter starts on the empty list; rows appear only after the server sync and the
        // database load both finish.
        adapter = new FriendSortAdapter(BlackActivity.this, friends, 0);
        listView.setAdapter(adapter);
        // The receiver is registered after the adapter exists, because its handler calls
        // adapter.setItems.
        syncAttentionUsers();
        // 注册名片更新广播
        registerReceiver(cardUpdateReceiver, CardBroadcastFilter.getIntentFilter());
    }

    private void loadFriends() {
        LoadingHelper.show(this);
        // The first lambda handles failures and the second performs the load; results reach the
        // views only through callback.uiThread.
        AsyncUtil.doAsync(this,
                error -> onLoadFailed(error),
                callback -> loadFriendsFromDb(callback));
    }

    private void onLoadFailed(Throwable error) throws Exception {
        Logger.error("加载数据失败，", error);
        // The dialog and toast are handled inside runOnUiThread, because the failure is reported
        // from the asynchronous task.
        AsyncUtil.runOnUiThread(this,
                activity -> showDataError(activity));
    }

    private static void showDataError(BlackActivity activity) throws Exception {
        LoadingHelper.dismiss();
        ToastUtil.showToast(activity, R.string.data_exception);
    }

    private void loadFriendsFromDb(AsyncUtil.AsyncCallback callback) throws Exception {
        List<Friend> allFriends;
        Map<String, List<Friend>> existMap;
        List<SortModel<Friend>> sortResult;

        allFriends = FriendDao.getInstance().getBlacklist(userId);
        // The map is passed to sortItems and then given to the side bar, which uses it to know
        // which letters have entries.
        existMap = new HashMap<>();
        // 排好了序的所有联系人
        sortResult = ContactSorter.sortItems(allFriends, existMap, friend -> friend.getShowName());
        // The adapter, side bar and empty view are changed only inside callback.uiThread.
        callback.uiThread((AsyncUtil.Function<BlackActivity>) target -> showFriends(existMap, sortResult, allFriends, target));
    }

    private void showFriends(Map<String, List<Friend>> existMap, List<SortModel<Friend>> sortResult, List<Friend> allFriends, BlackActivity target)
            throws Exception {
        LoadingHelper.dismiss();
        // 显示到字母表
        sideBar.setExistMap(existMap);
        friends = sortResult;
        adapter.setItems(sortResult);
        // 设置空布局
        if (allFriends.size() == 0) { // 暂无联系人
            findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_empty).setVisibility(View.GONE);
        }
    }

    private void syncAttentionUsers() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        HttpManager.get().url(coreManager.getConfig().blacklistUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<AttentionUser>(AttentionUser.class) {
                    @Override
                    public void onResponse(ArrayResult<AttentionUser> arrayResult) {
                        // The dialog is dismissed here because loadFriends shows its own for the
                        // database phase.
                        LoadingHelper.dismiss();
                        // Only result code 1 continues; any other code leaves the dialog dismissed
                        // and the list empty, with no message.
                        if (arrayResult.getResultCode() == 1) {
                            List<AttentionUser> result = arrayResult.getData();
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    AttentionUser user = result.get(i);
                                    if (user != null) {
                                        // This local userId is the blocked user's id and shadows
                                        // the field; BlackActivity.this.userId is the signed-in
                                        // user.
                                        String userId = user.getToUserId();
                                        // Users missing from the local database get a full record
                                        // built from the server entry; existing ones only have
                                        // their status changed.
                                        if (FriendDao.getInstance().getFriend(BlackActivity.this.userId, userId) == null) {
                                            Friend f = new Friend();
                                            f.setOwnerId(user.getUserId());
                                            f.setUserId(user.getToUserId());
                                            f.setNickName(user.getToNickName());
                                            f.setRemarkName(user.getRemarkName());
                                            f.setTimeCreate(user.getCreateTime());
                                            // -1 is the same status the else branch writes, so new
                                            // and existing entries end in the same state.
                                            f.setStatus(-1);
                                            f.setOfflineNoPushMsg(user.getOfflineNoPushMsg());
                                            f.setTopTime(user.getOpenTopChatTime());
                                            // The key is the prefix, then the blocked user's id
                                            // (toUserId), then the session user's id; for example,
                                            // "message_read_fire" + "100" + "200" gives
                                            // "message_read_fire100200".
                                            PreferenceUtil.putInt(MyApplication.getInstance(), "message_read_fire" + userId + UserSession.getInstance(MyApplication.getInstance()).getSelf().getUserId(), user.getIsOpenSnapchat());
                                            f.setChatRecordTimeOut(user.getChatRecordTimeOut());
                                            f.setCompanyId(user.getCompanyId());
                                            f.setRoomFlag(0);
                                            // 保存到数据库
                                            FriendDao.getInstance().createOrUpdateFriend(f);
                                        } else {
                                            FriendDao.getInstance().updateFriendStatus(BlackActivity.this.userId, userId, -1);
                                        }
                                    }
                                }
                            }
                            // The database is reread even when the server list is empty, so the
                            // empty view is still updated.
                            loadFriends();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // A failed request skips the database load as well, so no local blacklist
                        // entries are shown.
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
