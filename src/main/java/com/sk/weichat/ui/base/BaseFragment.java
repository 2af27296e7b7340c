/*
 * Ties a two-column grid and a pull-down layout to a subclass: the inner adapter takes only its
 * row count from data and asks the subclass to create and bind every row. Paging is driven by
 * pageIndex and requestedAt, both reset by loadFirstPage; the subclass answers loadPage by calling
 * setData.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.binding.NearbyGridFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged grid of rows the subclass makes and binds. loadPage(0) loads the first page, when the
 * fragment shows and when the grid is pulled down; scrolling to the end asks for the next page
 * once the last one has come. The subclass hands the rows it has to setData.
 */
public abstract class BaseFragment extends BaseFragment3 {
    private static final int SPAN_COUNT = 2;

    public LayoutInflater inflater;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    private final ListAdapter adapter = new ListAdapter();
    /**
     * Only its size is used here; the subclass binds rows from its own data by position.
     */
    private List<?> data = new ArrayList<>();
    private int pageIndex;
    /** Row count when the last page was asked for; the next is asked for only once it has grown. */
    private int requestedAt;

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void loadPage(int position);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        NearbyGridFragmentBinding binding = NearbyGridFragmentBinding.inflate(inflater, container, false);
        refreshLayout = binding.fragmentListSwip;
        recyclerView = binding.fragmentListRecyview;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::loadFirstPage);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // All three must hold: scrolling down, the list at its end, and more rows than at
                // the last request. Example: a first page of 20 rows gives 20 > 0, so requestedAt
                // becomes 20 and loadPage(1) is called; further scrolls ask nothing until setData
                // brings more than 20 rows.
                if (dy > 0 && !view.canScrollVertically(1) && adapter.getItemCount() > requestedAt) {
                    requestedAt = adapter.getItemCount();
                    pageIndex++;
                    loadPage(pageIndex);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Both counters start over, so after a pull-down the next scroll to the end asks for page
        // 1 again.
        pageIndex = 0;
        requestedAt = 0;
        loadPage(0);
    }

    /**
     * Shows these rows (null: none) and ends the pull-down spinner.
     */
    public void setData(List<?> data) {
        // The list replaces the old one, so for paging the subclass passes all rows loaded so far;
        // a list that does not grow stops further page requests.
        this.data = data != null ? data : new ArrayList<>();
        adapter.notifyDataSetChanged();
        // refreshLayout is set in onCreateView, so setData must not run before the view exists.
        refreshLayout.setRefreshing(false);
    }

    private class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return BaseFragment.this.onCreateViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseFragment.this.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
