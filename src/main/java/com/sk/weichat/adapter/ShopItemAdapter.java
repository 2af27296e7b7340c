/*
 * Shows shop items in a RecyclerView as either list rows or grid cells, chosen by layoutType. Each
 * bind is handed to the matching holder's bindItem. A null item list shows nothing.
 */
package com.sk.weichat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;

import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ShopItem> items;
    /**
     * 1 selects list rows; any other value selects grid cells.
     */
    private int layoutType = 1;

    public void setItems(List<ShopItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind by itself; the new layout appears only after the next notify, for example
     * from setItems.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_listview, parent, false);
            return new ShopListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_gridview, parent, false);
            return new ShopGridViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopItem item = items.get(position);
        // The holder's class, not layoutType, decides which bindItem runs, so a holder created
        // under the earlier layout still binds correctly.
        if (holder instanceof ShopGridViewHolder) {
            ((ShopGridViewHolder) holder).bindItem(item, position);
        } else if (holder instanceof ShopListViewHolder) {
            ((ShopListViewHolder) holder).bindItem(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout as the view type stops RecyclerView from reusing a holder of the
        // other layout after a switch.
        return layoutType;
    }
}
