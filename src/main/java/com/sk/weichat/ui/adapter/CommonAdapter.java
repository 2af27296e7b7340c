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
    /**
     * The context given to the constructor, under both names the subclasses use.
     */
    protected final Context mContext;
    protected final Context context;
    protected final int layoutId;
    protected List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    /**
     * Fills a row for one item. The screens name this step convert, bindItem or bindData and
     * override whichever they use; by default each passes on to the next.
     */
    public void convert(CommonViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    public void bindItem(CommonViewHolder holder, T item, int position) {
        bindData(holder, item, position);
    }

    public void bindData(CommonViewHolder holder, T item, int position) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides none of convert, bindItem and bindData");
    }

    /**
     * Called once for each new row holder, before it is first bound. The six names are the same
     * hook; a subclass overrides whichever it uses.
     */
    public void onViewHolderCreated(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    public void onHolderCreated(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    public void onCreated(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    public void setupHolder(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    public void onBindEmpty(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    public void bindFooter(CommonViewHolder holder) {
        // no extra set-up unless a subclass adds it
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        CommonViewHolder holder = new CommonViewHolder(itemView);
        onViewHolderCreated(holder);
        onHolderCreated(holder);
        onCreated(holder);
        setupHolder(holder);
        onBindEmpty(holder);
        bindFooter(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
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
            datas = new ArrayList<>();
        }
        return datas;
    }
}
