/*
 * Paged list screen built on SmartRefreshLayout. Subclasses supply createHolder, bindItem and
 * loadPage and call showData. The layout's pull-to-refresh asks for page 0, and its load-more
 * footer asks for the next page. showData swaps in the given list and ends both the refresh and
 * load-more animations. It also marks the footer as having no more data whenever hasData is false.
 * When the list is null or empty, ListMoreAdapter shows a single placeholder row in place of
 * items.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.view.DividerItemDecoration2;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 基础列表类，使用SmartRefreshLayout
 */

public abstract class BaseListMoreActivity<VH extends RecyclerView.ViewHolder> extends BaseActivity {
    public static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;

    public ListMoreAdapter adapter;
    public LayoutInflater inflater;

    /**
     * Subclasses set this false when a page comes back short, so the next showData marks the end
     * of the data.
     */
    public boolean hasData = false;
    public boolean loadMoreEnabled = true; // 是否可以加载更多
    public int pageIndex; // 当前页码
    /**
     * -1 cannot clash with the default view type 0 that getItemViewType returns for real rows.
     */
    private final int emptyViewType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list_more);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        inflater = LayoutInflater.from(this);

        // Subclass setup runs before setupList issues the first loadPage(0).
        initData();
        initView();
        setupList();
    }

    protected void setupList() {
        //下拉刷新 回调
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        //加载更多 回调
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        Integer forenDrawable = getDividerDrawable();
        if (forenDrawable != null) {
            // 1: vertical
            DividerItemDecoration2 dividerItemDecoration2 = new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL);
            dividerItemDecoration2.setDrawable(getResources().getDrawable(forenDrawable));
            recyclerView.addItemDecoration(dividerItemDecoration2);
        }
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ListMoreAdapter();
        recyclerView.setAdapter(adapter);

        // Set true before the first request so the footer is not marked finished before any data
        // has arrived.
        hasData = true;
        loadPage(0);
        pageIndex = 0;
    }

    /**
     * Resets paging to the first page; the next load-more asks for page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(0);
        pageIndex = 0;
        loadMoreEnabled = false;
    }

    /**
     * The pre-increment means the first load-more after page 0 asks for page 1.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(++pageIndex);
        loadMoreEnabled = true;
    }

    public void showData(List<?> datas) {
        // Reads the flag as subclasses left it; once a subclass sets it false, load-more stops
        // showing until a later call finds it true and resets it.
        if (!hasData) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.resetNoMoreData();
        }
        if (datas != null) {
            adapter.setData(datas);
        }
        // Both are called whichever gesture started the load, so neither spinner keeps running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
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

    class ListMoreAdapter extends RecyclerView.Adapter<VH> {
        private List<?> data;

        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The placeholder row appears only when there is no data; see getItemCount.
            if (viewType == emptyViewType) {
                View emptyView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_list_empty_view, viewGroup, false);
                // The cast is unchecked; erasure lets the placeholder holder pass as VH.
                return (VH) new EmptyViewHolder(emptyView);
            }
            return createHolder(viewGroup);
        }

        @Override
        public void onBindViewHolder(@NonNull VH viewHolder, int position) {
            // The placeholder has nothing to bind, so it never reaches bindItem.
            if (viewHolder.getItemViewType() == emptyViewType) {
                return;
            }
            bindItem(viewHolder, position);
        }

        @Override
        public int getItemViewType(int position) {
            if (data == null || data.size() == 0) {
                return emptyViewType;
            }
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            if (data == null || data.size() == 0) {
                // One row, for the placeholder, when the list is null or empty.
                return 1;
            }
            return data.size();
        }

        /**
         * Null is ignored and keeps the current rows; an empty list switches the screen to the
         * placeholder.
         */
        public void setData(List<?> data) {
            if (data != null) {
                this.data = data;
                notifyDataSetChanged();
            }
        }

        private class EmptyViewHolder extends RecyclerView.ViewHolder {
            public EmptyViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
