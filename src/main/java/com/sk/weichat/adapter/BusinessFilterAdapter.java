/*
 * Shows a single-choice list of period labels as checkboxes in a RecyclerView, optionally followed
 * by one trailing "custom" row. The checked row is held in currentSelectPosition. A tap or
 * setSelectedPosition changes it and redraws every row. A tap also passes the position to the
 * OnPeriodSelectListener. getItemCount and getItemViewType agree on the layout: when the custom
 * row is on, it is the row at index items.length, or the only row when items is null or empty.
 */
package com.sk.weichat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class BusinessFilterAdapter extends RecyclerView.Adapter {

    private String[] items = {"今日", "本周", "本月"};
    /**
     * Marks the custom row; it only decides which label is bound, since onCreateViewHolder
     * inflates the same layout for every type.
     */
    private int customViewType = 99;
    /**
     * -1 matches no row, so nothing is checked until a tap or setSelectedPosition.
     */
    private int currentSelectPosition = -1;
    private int itemLayoutRes = R.layout.item_shop_manager_business;
    private boolean hasCustomItem = true;
    /**
     * Label of the custom row; updateItems can replace it, and tapping any regular row puts the
     * default back.
     */
    private String customName = "自定义";

    public BusinessFilterAdapter(String[] items) {
        this.items = items;
    }

    public BusinessFilterAdapter(String[] items, int itemLayoutRes, boolean hasCustomItem) {
        this.items = items;
        this.itemLayoutRes = itemLayoutRes;
        this.hasCustomItem = hasCustomItem;
    }

    /**
     * A null or empty name restores the default label; the full refresh rebinds every row against
     * the new array.
     */
    public void updateItems(String[] items, String customName) {
        if (TextUtils.isEmpty(customName))
            this.customName = "自定义";
        else
            this.customName = customName;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        return new CheckBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CheckBoxViewHolder viewHolder = (CheckBoxViewHolder) holder;
        // The custom row has no entry in items, so its text comes from customName instead of
        // indexing past the array.
        if (getItemViewType(position) == customViewType) {
            viewHolder.checkBox.setText(customName);
        } else {
            viewHolder.checkBox.setText(items[position]);
        }

        // Both branches set the checked state, so a recycled row never keeps the check from its
        // previous position.
        if (position == currentSelectPosition) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // The lambda captures the position at bind time, which stays correct because every
        // selection change rebinds all rows.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        // Choosing a regular row resets the custom label, while choosing the custom row keeps
        // whatever label updateItems last set.
        if (customViewType != getItemViewType(position)) {
            currentSelectPosition = position;
            customName = "自定义";
        } else {
            currentSelectPosition = position;
        }
        // A full refresh is needed so the previously checked row is rebound and unchecked.
        notifyDataSetChanged(); // 通知适配器数据已经改变了，刷新列表
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasCustomItem) {
            // With three items, positions 0 to 2 get the default type from super and position 3 is
            // the custom row.
            if (items == null || items.length <= 0 || items.length == position) {
                return customViewType;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (hasCustomItem) {
            // Null items with the custom row on still give one row, the custom one.
            return items == null ? 1 : items.length + 1;
        } else {
            return items == null ? 0 : items.length;
        }
    }

    private class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;

        public CheckBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_business);
        }
    }

    private OnPeriodSelectListener listener;

    /**
     * Unlike a tap, this calls no listener and leaves the custom label as it is.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.currentSelectPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnPeriodSelectListener(OnPeriodSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPeriodSelectListener {
        void onSelected(int position);
    }
}
