/*
 * Lays a three-column grid over a pull-down layout and drives it through an inner adapter with two
 * view types: positions below data.size() are the subclass's rows, the one position after them is
 * the other tile. Loading is left to the subclass's onRefresh, which must answer with setData; the
 * list comes whole, with no paging.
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
 * A grid of rows the subclass makes and binds, followed by one tile of another kind (an "add"
 * tile). onRefresh loads the whole list: with requestCode 0 when the fragment shows, 1 when the
 * grid is pulled down. The subclass hands the rows it has to setData.
 */
public abstract class BaseFragment2 extends BaseFragment3 {
    private static final int SPAN_COUNT = 3;
    /**
     * View types of the inner adapter: TYPE_ROW for list rows, TYPE_OTHER for the single trailing
     * tile.
     */
    private static final int TYPE_ROW = 0;
    private static final int TYPE_OTHER = 1;

    public LayoutInflater inflater;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    private final ListAdapter adapter = new ListAdapter();
    private List<?> data = new ArrayList<>();

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateOtherViewHolder(ViewGroup parent);

    public abstract void onBindOtherViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    public abstract void onRefresh(int requestCode);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        NearbyGridFragmentBinding binding = NearbyGridFragmentBinding.inflate(inflater, container, false);
        refreshLayout = binding.fragmentListSwip;
        recyclerView = binding.fragmentListRecyview;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        // Pull-down passes 1 so the subclass can tell it from the first load.
        refreshLayout.setOnRefreshListener(() -> onRefresh(1));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only after the view exists, so setData can reach refreshLayout.
        onRefresh(0);
    }

    /**
     * Shows these rows (null: none) before the other tile and ends the pull-down spinner.
     */
    public void setData(List<?> data) {
        // data only gives the count; the subclass binds each row from its own list by position.
        this.data = data != null ? data : new ArrayList<>();
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Binds every tile again, after the subclass changed how its rows show (their marks).
     */
    public void configureWindowLabels() {
        // Rebinds without changing data, so counts and view types stay as they were.
        adapter.notifyDataSetChanged();
    }

    private class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Example: with 4 rows, positions 0 to 3 are rows and position 4 is the other tile.
            return position < data.size() ? TYPE_ROW : TYPE_OTHER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_ROW ? BaseFragment2.this.onCreateViewHolder(parent) : onCreateOtherViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ROW) {
                BaseFragment2.this.onBindViewHolder(holder, position);
            } else {
                // The position here always equals data.size(), one past the last row.
                onBindOtherViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the rows, so an empty or null list still shows the other tile alone.
            return data.size() + 1;
        }
    }
}
