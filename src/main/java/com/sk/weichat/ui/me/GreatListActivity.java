/*
 * Shows a paged list of users loaded from greatListUrl, with pull-to-refresh and load-more handled
 * by SmartRefreshLayout. Tapping a row opens BusinessCircle3Activity for that user. loadData(true)
 * resets to page 0 and clears the list, while loadData(false) asks for the page after the last
 * successful one. Each successful response appends its items to greatList, recomputes hasMore from
 * the page size and advances pageIndex. The refresh and load-more indicators are closed 200 ms
 * later through finishRefreshDelayed.
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.me.resultBean.GreatListBean;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SkinTextView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的超赞
 */
public class GreatListActivity extends BaseActivity {

    private CommonAdapter<GreatListBean> adapter;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    /**
     * The same list object is given to the adapter here and passed again in setData. A refresh
     * clears it in place.
     */
    private List<GreatListBean> greatList;
    /**
     * Overwritten on every row tap. It only carries the extras for the activity being started.
     */
    private Intent intent;

    /**
     * Zero-based page number sent as "current". It advances only after a successful response, so a
     * failed request leaves it pointing at the same page.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Set from the size of the last response. When false, the next loadData call marks the layout
     * as having no more data.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_great_list);
        initTitleBar();
        initRecyclerView();
        loadData(true);
    }

    private void initRecyclerView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        // The adapter is built below with greatList, so the list must exist before it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        greatList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        adapter = new CommonAdapter<GreatListBean>(context,R.layout.item_great_list,greatList) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

            @Override
            public void convert(CommonViewHolder holder, GreatListBean bean, int position) {
                try {
                    holder.setText(R.id.tv_name, bean.getNickname());
                    // The user id fills both the id text and the avatar lookup below.
                    holder.setText(R.id.tv_id, bean.getUserId());
                    // The time text is written only when a creation time is present.
                    if (bean.getCreatedTime() != null) {
                        holder.setText(R.id.tv_time, DateUtil.formatDate(bean.getCreatedTime(), true));
                    }

                    ImageView imageView = (ImageView) holder.getView(R.id.avatar_img);
                    AvatarLoader.getInstance().displayAvatar(bean.getUserId(),imageView,true);

                    // The click handler is set again on every bind, so it always opens the user
                    // bound in that call.
                    holder.setOnClickListener(R.id.ll_layout, view -> {
                        openCircle(bean,view);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void openCircle(GreatListBean bean,View view){
                // Circle type 1, plus the row's userId and nickname, are the only inputs passed to
                // the circle page.
                intent = new Intent(context, BusinessCircle3Activity.class);
                intent.putExtra("circle_type", 1);
                intent.putExtra("userId", bean.getUserId());
                intent.putExtra("nickName", bean.getNickname());

                context.startActivity(intent);
            }
        };
        recyclerView.setAdapter(adapter);

    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SkinTextView tvTitle = (SkinTextView) findViewById(R.id.tv_title_center);
        tvTitle.setText("我的超赞");
    }

    private void loadData(boolean isRefresh) {

        // The loading dialog is dismissed in both the response path and the error path.
        LoadingHelper.show(context);

        // A refresh clears the list before the request is sent. If the request fails, the list
        // stays empty until the next load.
        if (isRefresh){
            pageIndex = 0;
            greatList.clear();
        }

        // This only marks the layout as having no more data and schedules the indicators to close.
        // There is no return, so the request below is still sent.
        if (!hasMore){
            finishRefreshDelayed();
            refreshLayout.setNoMoreData(true);
        }

        // Sends the page size and page index as string parameters, e.g. size=20 and current=0 for
        // the first page.
        HttpManager.get().url(coreManager.getConfig().greatListUrl)
                .params("size", "" + pageSize)
                .params("current", "" + pageIndex)
                .build()
                .execute(new ArrayCallback(GreatListBean.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ArrayResult) response);
                    }

                    public void handleResult(ArrayResult<GreatListBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        finishRefreshDelayed();
                        if(Result.checkSuccess(context,result,true)){
                            // Items are appended, so load-more pages add to the rows already
                            // shown.
                            for (GreatListBean bean : result.getData()){
                                 greatList.add(bean);
                            }

                            // A full page means another page may exist. For example, 20 items give
                            // hasMore true and re-enable load-more, while 12 items give hasMore
                            // false.
                            if (result.getData().size() >= pageSize){
                                hasMore = true;
                                refreshLayout.resetNoMoreData();
                            }else {
                                hasMore = false;
                            }

                            adapter.setData(greatList);
                            // After page 0 succeeds, the next load-more requests current=1.
                            pageIndex ++;
                        }else {
                            // A response that fails the check stops further paging until hasMore
                            // is set true again by a full page.
                            hasMore = false;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finishRefreshDelayed();
                        ToastUtil.showError(context,e);
                    }
                });

    }

    /**
     * Closes whichever indicator was active, since finishing one that is not running is harmless
     * here. The 200 ms delay is posted on the RecyclerView's message queue.
     */
    private void finishRefreshDelayed() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }, 200);
    }

}
