/*
 * Paged list screen: subclasses supply createHolder, bindItem and loadPage, and call showData with
 * the list to display. onCreate inflates the layout, shows the refresh spinner, runs initData and
 * initView, and then setupList wires the swipe refresh and a scroll listener and requests page 0.
 * ListAdapter delegates row creation and binding back to the activity. showData replaces the
 * adapter's whole list, so subclasses pass every loaded item, not just the newest page. hasData,
 * loadReady and pageIndex are shared between the refresh callback, showData and
 * LoadMoreScrollListener to decide when the next page is requested.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;
import com.sk.weichat.view.DividerItemDecoration2;

import java.util.List;

/**
 * 基础列表类。
 */

public abstract class BaseListActivity<VH extends RecyclerView.ViewHolder> extends BaseActivity {

    public static final int PAGE_SIZE = 20;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public LayoutInflater inflater;


    /**
     * While false the scroll listener requests no pages; showData sets it false on an empty
     * result.
     */
    public boolean hasData = false;

    /**
     * Gates scroll paging: true means a request is pending until the item count grows, false means
     * the next scroll near the end may request a page.
     */
    private boolean loadReady = true;

    /**
     * Last page number requested; scroll paging increments it before each loadPage call.
     */
    private int pageIndex;

    FrameLayout emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        refreshLayout = findViewById(R.id.fragment_list_swip);
        recyclerView = findViewById(R.id.fragment_list_recyview);
        emptyView = findViewById(R.id.fl_empty);
        inflater = LayoutInflater.from(this);
        // The spinner shows during the first load; showData stops it.
        refreshLayout.setRefreshing(true);


        // initData and initView run before setupList, so subclasses can prepare state that
        // loadPage(0) relies on.
        initData();
        initView();
        setupList();
    }

    protected void setupList() {
        refreshLayout.setColorSchemeResources(R.color.orange, R.color.purple, R.color.btn_live_2);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hasData = true;
                // loadPage receives the page number as its argument, so the field being reset
                // after the call does not change which page is asked for.
                loadPage(0);
                pageIndex = 0;
                // Clearing loadReady here lets the next scroll near the end request page 1 without
                // waiting for the item count to grow.
                loadReady = false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        Integer forenDrawable = getDividerDrawable();
        if (forenDrawable != null) {
            // 1: vertical
            DividerItemDecoration2 dividerItemDecoration2 = new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL);
            dividerItemDecoration2.setDrawable(getResources().getDrawable(forenDrawable));
            recyclerView.addItemDecoration(dividerItemDecoration2);
        }
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
        // Scroll-driven paging, which this class has in place of a load-more footer.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager));

        // Enables scroll paging. showData clears it on an empty result, and in this class
        // setupList and a pull-to-refresh set it true again.
        hasData = true;
        loadPage(0);
        pageIndex = 0;
    }

    public void showData(List<?> datas) {
        // Null or empty both stop the spinner, show the empty view and halt scroll paging.
        if (datas == null || datas.size() <= 0) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            emptyView.setVisibility(View.VISIBLE);
            hasData = false;
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            emptyView.setVisibility(View.GONE);
        }
        // A null list leaves the adapter's rows as they were; an empty list replaces them and
        // clears the screen.
        if (datas != null) {
            adapter.setData(datas);
        }
    }

    public abstract VH createHolder(ViewGroup viewGroup);

    public abstract void bindItem(VH vh, int position);

    public abstract void loadPage(int pageIndex);

    protected Integer getDividerDrawable() {
        return null;
    }

    public void initData() {
    }

    public void initView() {

    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        adapter.notifyDataSetChanged();
    }

    public class ListAdapter extends RecyclerView.Adapter<VH> {
        private List<?> data;

        ListAdapter() {
        }

        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull VH viewHolder, int position) {
            bindItem(viewHolder, position);
        }

        @Override
        public int getItemCount() {
            // No rows until setData receives a non-null list.
            return data != null ? data.size() : 0;
        }

        /**
         * Null is ignored, so the rows already shown stay.
         */
        public void setData(List<?> data) {
            if (data != null) {
                this.data = data;
                notifyDataSetChanged();
            }
        }
    }

    public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        private LinearLayoutManager manager;
        /**
         * Item count when a page request was last unlocked; growth past it means a requested page
         * has arrived.
         */
        private int lastTotal = 0;
        int visibleItemCount, totalItemCount, firstVisibleItem;

        public LoadMoreScrollListener(LinearLayoutManager manager) {
            this.manager = manager;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            if (!hasData) {
                return;
            }
            visibleItemCount = rv.getChildCount();
            totalItemCount = manager.getItemCount();
            firstVisibleItem = manager.findFirstVisibleItemPosition();
            // A refresh that returns fewer items lowers the baseline, so growth from the new count
            // is still detected.
            if (totalItemCount < lastTotal) {
                lastTotal = totalItemCount;
            }

            if (loadReady) { // 上拉加载完成才能继续加载.
                // Example: the first page brings 20 items while lastTotal is 0, so loadReady turns
                // false and lastTotal becomes 20.
                if (totalItemCount > lastTotal) {
                    loadReady = false;
                    lastTotal = totalItemCount;
                }
            }
            // Near the end means the rows left after the visible ones do not exceed the first
            // visible position. Example: 20 items, 8 visible and first visible at 12 gives 12 <=
            // 12, so page 1 is requested and loadReady blocks further requests until the total
            // passes 20.
            if (!loadReady && ((totalItemCount - visibleItemCount) <= firstVisibleItem)) { // 上拉加载
                // 第几页
                pageIndex += 1;
                // 加载下一页数据
                loadPage(pageIndex);
                loadReady = true;
            }
        }
    }
}
