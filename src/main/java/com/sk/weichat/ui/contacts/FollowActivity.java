/*
 * Lists the users the signed-in user follows, grouped alphabetically, with a letter side bar that
 * jumps to each group. refreshList fetches followListUrl into attentionUsers. loadData sorts that
 * list off the UI thread with ContactSorter, and applyData puts the groups into the side bar and
 * the adapter. A reload is started from onCreate, by pull-to-refresh and by a matching broadcast.
 * The receiver is registered at the end of initList and unregistered in onDestroy.
 */
package com.sk.weichat.ui.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;
import com.sk.weichat.adapter.AttentionSortAdapter;
import com.sk.weichat.bean.AttentionUser;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.broadcast.CardBroadcastFilter;
import com.sk.weichat.Logger;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortGroups;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.nearby.UserSearchActivity;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FollowActivity extends BaseActivity {
    private String myUserId;
    private PullToRefreshListView listView;

    private AttentionSortAdapter adapter;
    /**
     * applyData replaces this list rather than changing it, and item clicks read the current one.
     */
    private List<SortModel<AttentionUser>> sortedItems = new ArrayList<>();

    private SideBar sideBar;
    private TextView dialogText;
    private SortGroups<Friend> sortStore = new SortGroups<>();
    /**
     * The latest server response, read by the background sort and by the empty-view check.
     */
    private List<AttentionUser> attentionUsers;

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action reloads the list. Other actions from the filter are ignored.
            if (action.equals("com.evvitor.im.action.cardcast.update_ui")) {
                refreshList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);

        myUserId = coreManager.getSelf().getUserId();

        initTitleBar();
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initList.
        unregisterReceiver(refreshReceiver);
    }

    /**
     * 初始化ActionBar
     */
    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv = findViewById(R.id.tv_title_center);
        tv.setText(R.string.my_follow);

        ImageView rightBtn = findViewById(R.id.iv_title_right);
        rightBtn.setImageResource(R.mipmap.more_icon);
        rightBtn.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(context, UserSearchActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化ListView
     */
    private void initList() {
        listView = findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up sortedItems by the row id passed to the listener. A row with a null
                // bean opens nothing.
                AttentionUser user = sortedItems.get((int) id).getBean();
                if (user != null) {
                    Intent intent = new Intent(context, BusinessCircle3Activity.class);
                    intent.putExtra("circle_type", 1);
                    intent.putExtra("userId", user.getToUserId());
                    intent.putExtra("nickName", user.getToNickName());
                    startActivity(intent);
                }
            }
        });

        sideBar = findViewById(R.id.sidebar);
        dialogText = findViewById(R.id.text_dialog);
        sideBar.setTextView(dialogText);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A letter with no group gives -1, and the scroll position is left alone.
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

        adapter = new AttentionSortAdapter(this, sortedItems, 0, coreManager);
        listView.setAdapter(adapter);

        refreshList();

        // Set a listener to be invoked when the list should be refreshed.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshList();
            }
        });

        // Registered last, after the adapter exists, because refreshList goes through the adapter.
        registerReceiver(refreshReceiver, CardBroadcastFilter.getIntentFilter());
    }

    /**
     * Shows the loading dialog again for the sort step. It runs loadSortedData in the background
     * and sends any throwable to onLoadError.
     */
    private void loadData() {
        LoadingHelper.show(this);
        AsyncUtil.doAsync(this, throwable -> onLoadError(throwable), callback -> loadSortedData(callback));
    }

    /**
     * Logs the failure, then moves to the UI thread to dismiss the loading dialog and show a
     * data-error toast.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        Logger.error("加载数据失败，", throwable);
        AsyncUtil.runOnUiThread(this, activity -> showDataError(activity));
    }

    private static void showDataError(FollowActivity activity) throws Exception {
        LoadingHelper.dismiss();
        ToastUtil.showToast(activity, R.string.data_exception);
    }

    private void loadSortedData(AsyncUtil.AsyncCallback callback) throws Exception {
        Map<String, List<SortModel<AttentionUser>>> existMap = new HashMap<>();
        // Sorts by toNickName and fills existMap with the entries of each letter group. Both
        // results are handed to the UI thread together.
        List<SortModel<AttentionUser>> sortedItems = ContactSorter.sortItems(attentionUsers, existMap, AttentionUser::getToNickName);

        callback.uiThread((AsyncUtil.Function<FollowActivity>) activity -> applyData(existMap, sortedItems, activity));
    }

    private void applyData(Map<String, List<SortModel<AttentionUser>>> existMap, List<SortModel<AttentionUser>> sortedItems, FollowActivity activity) throws Exception {
        LoadingHelper.dismiss();
        // Giving the side bar the map of existing groups lets it map letters to positions.
        sideBar.setExistMap(existMap);
        this.sortedItems = sortedItems;
        adapter.setItems(sortedItems);


        // The empty placeholder follows the raw user count from the server.
        if (attentionUsers.size() == 0) {
            findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_empty).setVisibility(View.GONE);
        }
    }

    /**
     * 加载数据
     */
    private void refreshList() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        // The request carries no parameters.
        HttpManager.get().url(coreManager.getConfig().followListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<AttentionUser>(AttentionUser.class) {
                    @Override
                    public void onResponse(ArrayResult<AttentionUser> result) {
                        LoadingHelper.dismiss();
                        // Refresh completion is posted in both paths. Success passes 500 to
                        // onRefreshComplete, and an error closes it without an argument.
                        listView.post(this::delayCompleteRefresh);
                        if (result.getResultCode() == 1) {
                            // Stores the response before loadData, because the background sort
                            // reads this field.
                            attentionUsers = result.getData();

                            loadData();
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    private void delayCompleteRefresh() {
                        listView.onRefreshComplete(500);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        listView.post(this::completeRefresh);
                        ToastUtil.showError(context, e);

                    }

                    private void completeRefresh() {
                        listView.onRefreshComplete();
                    }
                });
    }
}
