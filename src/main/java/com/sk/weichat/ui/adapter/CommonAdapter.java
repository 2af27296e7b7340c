/*
 * Base for single-layout RecyclerView lists: onCreateViewHolder inflates layoutId and runs the
 * onViewHolderCreated hook, then onBindViewHolder passes each item of datas to the subclass's
 * convert.
 */
package com.sk.weichat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器
 * <p>
 * Every row inflates the same layout; convert fills a row for one item. The list handed in is the
 * one shown (not a copy), so changes to it appear after a notify call. A null list shows no rows.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected final Context context;
    protected final int layoutId;
    /**
     * May be null; getItemCount counts it as empty and getData replaces it with a new list.
     */
    protected List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    /**
     * Fills a row for one item.
     */
    public abstract void convert(CommonViewHolder holder, T item, int position);

    /**
     * Called once for each new row holder, before it is first bound; a subclass overrides it to
     * set the holder up.
     */
    public void onViewHolderCreated(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        CommonViewHolder holder = new CommonViewHolder(itemView);
        // The hook runs before the holder is returned, so set-up such as listeners is done once
        // per holder, not on every bind.
        onViewHolderCreated(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Reads the same list getItemCount counted; removing items without a notify call can make
        // get throw.
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Shows the given list from now on and redraws every row.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The list shown; an empty list when there is none.
     */
    public List<T> getData() {
        if (datas == null) {
            // The new list is kept, so items a caller adds to it show after a notify call.
            datas = new ArrayList<>();
        }
        return datas;
    }
}
