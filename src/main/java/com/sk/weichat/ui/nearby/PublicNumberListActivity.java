/*
 * Lists search results for a keyword passed through start, fetched in pages of 50 from the
 * shopCardLayout config URL into the users list that NearbyUserAdapter displays. Pull-down reloads
 * from page 0 and pull-up fetches the next page. Both go through loadUsers, whose callback
 * replaces or appends to the list and stops the refresh spinner. Tapping a row opens
 * BasicInfoActivity for that user's id.
 */
package com.sk.weichat.ui.nearby;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;
import com.sk.weichat.adapter.NearbyUserAdapter;
import com.sk.weichat.bean.User;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.other.BasicInfoActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 公众号搜索结果界面
 */
public class PublicNumberListActivity extends BaseActivity {
    /**
     * Entry used by PublicNumberSearchActivity. The keyword travels as the "keyWord" extra, which
     * onCreate reads back.
     */
    public static void start(Context context, String keyWord) {
        Intent intent = new Intent(context, PublicNumberListActivity.class);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }

    private PullToRefreshListView listView;

    private String keyWord;
    /**
     * Index of the next page to request. It moves forward only after a successful response.
     */
    private int page = 0;
    private NearbyUserAdapter adapter;
    private List<User> users;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pullrefresh_list);
        keyWord = getIntent().getStringExtra("keyWord");
        // Created before the adapter because the adapter is built from it. The response handler
        // edits users and then calls notifyDataSetChanged.
        users = new ArrayList<>();
        adapter = new NearbyUserAdapter(users, this);
        initTitleBar();
        initList();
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
        tvTitle.setText(getString(R.string.search));
    }

    private void initList() {
        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        final View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty_view, null);
        listView.setEmptyView(emptyView);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setShowIndicator(false);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadUsers(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadUsers(false);
            }
        });

        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, BasicInfoActivity.class);
                intent.putExtra("userId", users.get((int) id).getUserId());
                startActivity(intent);
            }
        });

        // The first load runs immediately as a refresh, asking for page 0.
        loadUsers(true);
    }

    private void loadUsers(final boolean refresh) {

        // Example: after two successful loads, page is 2. A pull-down sets it back to 0 and the
        // response bumps it to 1, so the next pull-up asks for page 1.
        if (refresh) {
            page = 0;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(50));
        // The keyword is sent under the parameter name "keyWorld".
        params.put("keyWorld", keyWord);

        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().shopCardLayout)
                .params(params)
                .build()
                .execute(new ArrayCallback<User>(User.class) {
                    @Override
                    public void onResponse(ArrayResult<User> result) {
                        LoadingHelper.dismiss();
                        // Counts any successful response, even an empty page, so repeated pull-ups
                        // past the end keep advancing the index.
                        page++;
                        if (refresh) {
                            // Cleared here rather than before the request, so a failed refresh
                            // keeps the old rows on screen.
                            users.clear();
                        }
                        List<User> list = result.getData();
                        if (list != null && list.size() > 0) {
                            users.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        // Needed on both paths; otherwise the pull-to-refresh header stays in its
                        // loading state.
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Errors leave page unchanged, so the next pull-up retries the same page.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        listView.onRefreshComplete();
                    }
                });
    }
}
