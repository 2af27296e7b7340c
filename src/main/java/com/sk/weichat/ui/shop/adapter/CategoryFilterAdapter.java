/*
 * Shows a single-choice category filter in a RecyclerView. Row 0 is a synthetic "全部" (all) entry,
 * and row n shows categories[n - 1]. On each bind the chosen id is read from selectedMap under
 * selectedKey. A row is checked when its id equals that id, and row 0 is checked when no id is
 * chosen. Taps report the position and id to the listener. The adapter does not write the choice
 * back itself, so other rows change only after updateData or a rebind.
 */
package com.sk.weichat.ui.shop.adapter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;

import java.util.List;

public class CategoryFilterAdapter extends RecyclerView.Adapter {

    private List<ShopCategory> categories;
    private ArrayMap<Integer, String> selectedMap;
    private OnCategorySelectListener listener;
    private int selectedKey;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public CategoryFilterAdapter(List<ShopCategory> categories, ArrayMap<Integer, String> selectedMap, int selectedKey) {
        this.categories = categories;
        this.selectedMap = selectedMap;
        this.selectedKey = selectedKey;
    }

    public void updateData(List<ShopCategory> categories, ArrayMap<Integer, String> selectedMap, int selectedKey) {
        this.categories = categories;
        this.selectedMap = selectedMap;
        this.selectedKey = selectedKey;
        notifyDataSetChanged();
    }

    public CategoryViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification2, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        String selectedId = selectedMap.get(selectedKey);// 已选定的分类id
        // Happens when categories is null or empty; the single "全部" row is then checked whatever
        // id is stored.
        if (getItemCount() == 1) {// 没有分类
            holder.checkBox.setText("全部");
            holder.checkBox.setChecked(true);
        } else if (position == 0) {
            holder.checkBox.setText("全部");
            if (TextUtils.isEmpty(selectedId)) {// 未选择分类时，"全部"被选定
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            // Row positions are shifted by one for the leading "全部" row. Example: with three
            // categories, row 2 shows categories.get(1).
            ShopCategory category = categories.get(position - 1);
            String categoryId = category.getId();
            holder.checkBox.setText("" + category.getCateName());
            if (TextUtils.equals(selectedId, categoryId)) {// 分类被选定
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
        holder.checkBox.setOnClickListener(v -> onItemClick(holder, position, v));
    }

    private void onItemClick(CategoryViewHolder holder, int position, View v) {
        // A CheckBox toggles itself on click, so tapping an already checked row would uncheck it;
        // this keeps it checked.
        holder.checkBox.setChecked(true);
        if (listener != null) {
            // Row 0 reports a null id, matching the empty selection that checks "全部" in bindItem.
            listener.onCategorySelected(position, position == 0 ? null : categories.get(position - 1).getId());
        }
    }

    @Override
    public int getItemCount() {
        if (categories != null) {
            // One extra row for the leading "全部" entry; a null list still yields that single row.
            return 1 + categories.size();
        }
        return 1;
    }

    protected class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_content);
        }
    }

    public void setListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(int position, String id);
    }
}
