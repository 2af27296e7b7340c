/*
 * Shows a paged list of shop goods fetched from the shop goods list URL, switchable between a
 * single-column list and a three-column grid. Pull-to-refresh, the refresh layout's load-more and
 * a scroll-based load-more footer all lead into requestGoods. That method tracks currentPage and
 * hasMore across calls and appends each page to goodsList before handing the whole list to the
 * adapter. A scroll listener records the visible range so that switchViewMode can keep the
 * position when the layout manager changes. Setup runs only when initData gets radioFragment true,
 * and onDetailsChanged reloads from the first page.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopItemAdapter;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.ArrayExtremes;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.recycler.LoadMoreScrollListener;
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

public class GoodsListFragment extends CachedViewFragment implements DetailsListener {

    /**
     * Sent as size; a response of exactly this many items is taken to mean another page may exist.
     */
    private static int PAGE_SIZE = 15;

    private SwipeRecyclerView recyclerView;
    private ShopItemAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private GridSpacingDecoration itemDecoration;
    private GridLayoutManager gridLayoutManager;

    /**
     * Updated by the scroll listener and reset to 0 at the start of every request; switchViewMode
     * scrolls back to it.
     */
    private int firstVisiblePos;
    private int lastVisiblePos;
    /**
     * Cleared once a page comes back short or empty, after which requests stop until a reload sets
     * it again.
     */
    private boolean hasMore;

    /**
     * One-based number of the next page to fetch.
     */
    private int currentPage = 1;
    /**
     * Sent unchanged as orderType, so a new value takes effect on the next request.
     */
    public String orderType = "0";//排序类型

    private List<ShopItem> goodsList = new ArrayList<>();
    private LoadMoreScrollListener loadMoreFooter;
    private int viewMode = 1; // 下次切换到的模式：1 列表(LinearLayoutManager)，2 网格(GridLayoutManager)

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean radioFragment) {
        // Views are bound and the first page is loaded only when radioFragment is true; otherwise
        // the adapter and views stay unset.
        if (radioFragment) {
            bindViews();
            initViews();
            loadGoods(true);
        }
    }

    private void initViews() {
        // The adapter must exist before switchViewMode runs, so that the initial layout type
        // reaches it.
        adapter = new ShopItemAdapter();

        // With viewMode at 1, this installs the linear layout and flips viewMode to 2, so the next
        // toggle goes to the grid.
        switchViewMode(null, viewMode);// 列表视图
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) layout -> onLoadMore(layout));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int[] positions;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    lastVisiblePos = linearManager.findLastVisibleItemPosition();
                    firstVisiblePos = linearManager.findFirstVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
                    lastVisiblePos = gridManager.findLastVisibleItemPosition();
                    firstVisiblePos = gridManager.findFirstVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
                    // The span-sized buffer is allocated once and reused on later scroll events.
                    if (positions == null) {
                        positions = new int[staggeredManager.getSpanCount()];
                    }
                    lastVisiblePos = ArrayExtremes.findMax(positions);
                    staggeredManager.findFirstVisibleItemPositions(positions);
                    firstVisiblePos = ArrayExtremes.findMin(positions);
                }
            }
        });
        // The footer fetches the next page with loadMore set to true, which skips the blocking
        // loading dialog.
        loadMoreFooter = new LoadMoreScrollListener() {
            @Override
            public void loadMore() {
                requestGoods(false, true);
            }
        };
        recyclerView.addOnScrollListener(loadMoreFooter);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Restarts from page 1 and re-enables the footer that a short last page switched off.
        loadGoods(true);
        loadMoreFooter.setEnabled(true);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Unlike the footer path, this goes through loadGoods, so loadMore is false and the
        // loading dialog is shown.
        loadGoods(false);
    }

    private void bindViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        recyclerView = (SwipeRecyclerView) findView(R.id.rv_goods);
    }

    private void loadGoods(boolean requestLoading) {
        requestGoods(requestLoading, false);
    }

    private void requestGoods(boolean requestLoading, boolean loadMore) {
        // Because this is reset here, a reload scrolls back to the top once the new data arrives.
        firstVisiblePos = 0;
        // A reload starts over at page 1 and assumes more data exists until a response says
        // otherwise.
        if (requestLoading) {
            hasMore = true;
            currentPage = 1;
        }

        // Once the last page has arrived, no request is sent; the refresh layout is only told
        // there is no more data, and its spinners are stopped.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("size", String.valueOf(PAGE_SIZE));
            params.put("current", String.valueOf(currentPage));
            params.put("orderType", orderType);

            if (!loadMore) {
                LoadingHelper.show(getContext());
            }
            HttpManager.get().url(coreManager.getConfig().shopGoodsListUrl)
                    .params(params).build().execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                @Override
                public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                    // Whichever indicator this request started is stopped before the result is
                    // checked, so it also ends on a failed result.
                    if (loadMore) {
                        loadMoreFooter.onLoadFinished();
                    } else {
                        LoadingHelper.dismiss();
                    }
                    // A null context means the fragment has detached, so the update is skipped.
                    if (getContext() != null && Result.checkSuccess(getContext(), result)) {
                        List<ShopItem> items = result.getData();
                        // A reload replaces the list, while paging appends to it.
                        if (requestLoading) {
                            goodsList.clear();
                        }
                        if (items != null && items.size() > 0) {
                            goodsList.addAll(items);
                            // A full page, for example 15 items on page 1, moves currentPage to 2
                            // and keeps paging enabled; 7 items means the end has been reached.
                            if (items.size() == PAGE_SIZE) {
                                hasMore = true;
                                currentPage++;
                                refreshLayout.resetNoMoreData();
                                loadMoreFooter.setEnabled(true);
                            } else {
                                hasMore = false;
                                loadMoreFooter.setEnabled(false);
                            }
                        } else {
                            hasMore = false;
                            loadMoreFooter.setEnabled(false);
                        }
                        // The adapter always receives the whole accumulated list, not just the new
                        // page.
                        adapter.setItems(goodsList);
                        if (requestLoading) {
                            recyclerView.scrollToPosition(firstVisiblePos);
                        }
                    }
                    finishRefresh();
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (loadMore) {
                        loadMoreFooter.onLoadFinished();
                    }
                    // Dismissed on every error, including load-more requests that never showed the
                    // dialog.
                    LoadingHelper.dismiss();
                    ToastUtil.showError(getContext(), e);
                    finishRefresh();
                }
            });
        }
    }

    /**
     * Passing null toggles the mode, because viewMode always holds the mode opposite to the one
     * installed. Mode 1 installs the linear manager, and mode 2 installs a three-column grid with
     * 5dp spacing; each manager is created once and then reused.
     */
    public void switchViewMode(ImageView imageView, Integer currentViewMode) {
        if (currentViewMode == null) {
            currentViewMode = viewMode;
        }
        switch (currentViewMode) {
            case 1:
                if (linearLayoutManager == null) {
                    linearLayoutManager = new LinearLayoutManager(getContext());
                }

                // Grid spacing is removed for the list layout.
                if (itemDecoration != null) {
                    recyclerView.removeItemDecoration(itemDecoration);
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.browse_mode_grid);
                }
                recyclerView.setLayoutManager(linearLayoutManager);
                viewMode = 2;
                break;
            case 2:
                if (gridLayoutManager == null) {
                    gridLayoutManager = new GridLayoutManager(getContext(), 3);
                }

                // An existing decoration is removed before being re-added, so it is never applied
                // twice.
                if (itemDecoration == null) {
                    itemDecoration = new GridSpacingDecoration(DensityUtil.dp2px(5), DensityUtil.dp2px(5));
                } else {
                    recyclerView.removeItemDecoration(itemDecoration);
                }
                recyclerView.setLayoutManager(gridLayoutManager);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.browse_mode_list);
                }
                recyclerView.addItemDecoration(itemDecoration);
                viewMode = 1;
                break;
        }

        // The adapter gets the mode just applied, not the next one stored in viewMode. A value
        // other than 1 or 2 changes no layout but still reaches the adapter.
        if (adapter != null) {
            adapter.setLayoutType(currentViewMode);
        }
        // Keeps the first visible item in view across the layout change.
        recyclerView.scrollToPosition(firstVisiblePos);
    }

    private void finishRefresh() {
        // Both the refresh state and the load-more state are ended after 200 ms, whichever one was
        // active.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onDetailsChanged() {
        // Same as a pull-to-refresh: reloads from page 1 and re-enables the footer.
        loadGoods(true);
        loadMoreFooter.setEnabled(true);
    }
}
