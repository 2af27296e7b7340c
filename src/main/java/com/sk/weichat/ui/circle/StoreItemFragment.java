/*
 * Shows a store's items in a two-column grid, fetched page by page from the store item list URL.
 * initData does its work only when the fragment is visible: it reads the store and staff ids and
 * an optional store from the arguments, builds the views and loads the first page. A pull to
 * refresh resets paging to page 1, and load-more asks for the next page. currentPage and hasMore
 * carry the paging state between calls. Each result is pushed to the adapter, and the StateLayout
 * shows the empty, content, error or no-network view; retries and onDetailsChanged reload from
 * page 1.
 */
package com.sk.weichat.ui.circle;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseLazyFragment;
import com.sk.weichat.ui.shop.ShopItemAdapter;
import com.sk.weichat.ui.shop.DetailsListener;
import com.sk.weichat.ui.shop.StoreAware;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//商店的主页的宝贝页面
public class StoreItemFragment extends BaseLazyFragment implements StateLayout.OnStateListener, DetailsListener, StoreAware {
    /**
     * Sent as the "size" parameter; a response with exactly this many items is taken to mean
     * another page may exist. It is static and not final, so it is shared by all instances.
     */
    private static int pageSize = 20;
    private SmartRefreshLayout refreshLayout; // 刷新
    private SwipeRecyclerView recyclerView;
    private StateLayout stateLayout;
    private Context context;
    /**
     * One-based number of the next page to request; it advances only after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * When false, loadData returns before sending any request.
     */
    private boolean hasMore;
    private List<ShopItem> items = new ArrayList<>();
    private ShopStore store;
    private String storeUserId;
    private String staffUserId;
    private ShopItemAdapter adapter;
    public StoreItemFragment() {
        // Required empty public constructor
    }

    /**
     * The ids go into the arguments bundle under the keys initData reads; "mStore" is not set
     * here, so store stays null unless the caller adds it or setStore is called.
     */
    public static StoreItemFragment newInstance(String storeUserId,String staffUserId) {
        Bundle args = new Bundle();
        StoreItemFragment fragment = new StoreItemFragment();
        args.putString("storeUserId", storeUserId);
        args.putString("staffUserId",staffUserId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_space_baby;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean visible) {
        context = getActivity();
        if (visible) {
            storeUserId = getArguments().getString("storeUserId");
            staffUserId = getArguments().getString("staffUserId");
            // Assigns only when the argument exists, so a store already given through setStore is
            // kept if the arguments lack one.
            if((ShopStore)getArguments().getSerializable("mStore") != null){
              store = (ShopStore)getArguments().getSerializable("mStore");
            }
            initViews();
            loadData(true);
        }
    }


    private void initViews() {
        stateLayout = (StateLayout)findView(R.id.state_layout);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);

        stateLayout.setOnStateListener(this);
        // The casts pick the SmartRefresh listener interfaces for the lambdas.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) layout -> onLoadMore(layout));


        recyclerView = (SwipeRecyclerView) findView(R.id.bottomRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        // The adapter gets the store as it is now. Later values reach it through updateData after
        // each successful load.
        adapter = new ShopItemAdapter(items,store,staffUserId);
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }


    /**
     * 得到最新的宝贝
     */
    private void loadData(boolean isRefresh) {
        if(context == null) {
            context = getActivity();
        }
        // A refresh resets paging, so the hasMore check below never blocks it.
        if (isRefresh) {
            hasMore = true;
            currentPage = 1;
        }
        // On load-more after the last page, no request is made; the footer is marked as having no
        // more data and the spinners are stopped.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", storeUserId);
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(currentPage));
        // The loading dialog is dismissed on both the response path and the error path.
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().storeItemListUrl).params(params).build()//
                .execute(new ArrayCallback(ShopItem.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResponse((ArrayResult) response);
                    }

                    public void handleResponse(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On failure, items are left untouched and the error view is shown.
                        if (context != null && Result.checkSuccess(context, result)) {
                            List<ShopItem> datas = result.getData();

                            // Items are cleared only after a successful refresh, so a failed
                            // refresh keeps the old list on screen.
                            if (isRefresh) {
                                items.clear();
                            }
                            if (datas != null && datas.size() > 0) {
                                items.addAll(datas);
                                // Example with pageSize 20: page 1 returns 20 items, so
                                // currentPage becomes 2 and hasMore stays true; page 2 returns 7,
                                // so hasMore becomes false and the next load-more returns early.
                                if (datas.size() == pageSize) {
                                    hasMore = true;
                                    currentPage++;
                                    // Re-enables load-more after an earlier setNoMoreData.
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            // Passes the current store, so a store set through setStore reaches
                            // the adapter here.
                            adapter.updateData(items,store);
                            finishRefresh();
                            // An empty list after a successful load shows the empty view, with its
                            // retry.
                            if (items == null || items.size() <= 0) {
                                stateLayout.showEmptyView();
                            } else {
                                stateLayout.showContentView();
                            }
                        } else {
                            finishRefresh();
                            stateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finishRefresh();
                        stateLayout.showNoNetworkView();
                    }
                });
    }

    private void finishRefresh() {
        // Finishes both refresh and load-more after 200 ms, so whichever gesture started the load
        // stops animating.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        },200);

    }

    @Override
    public void onDetailsChanged() {
        // Reloads from page 1 only once context has been set by initData or loadData.
        if(context != null){
            loadData(true);
        }
    }

    @Override
    public void setStore(ShopStore store) {
        this.store = store;
    }

    @Override
    public void onEmptyRetry() {
        stateLayout.showLoadingView();
        loadData(true);
    }

    @Override
    public void onErrorRetry() {
        stateLayout.showLoadingView();
        loadData(true);
    }

    @Override
    public void onNetworkRetry() {
        stateLayout.showLoadingView();
        loadData(true);
    }
}
