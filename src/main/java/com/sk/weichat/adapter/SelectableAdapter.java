/*
 * Base RecyclerView adapter that tracks a per-row selected flag in a map keyed by row index.
 * Resetting fills false for indices 0 to count-1. selectAll sets every flag true, and
 * isAllSelected reports false for an empty list.
 */
package com.sk.weichat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 可选择状态的Adapter
 *
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Keys are row indices. A reset overwrites keys inside the current count but never removes
     * keys left from a longer list.
     */
    protected Map<Integer, Boolean> selectionMap = new HashMap<>();

    public SelectableAdapter() {
        initSelectionMap();
    }


    public void clearSelectionState() {
        initSelectionMap();
    }

    private void initSelectionMap() {
        // With no rows the map is left as it is.
        if (getItemCount() == 0) {
            return;
        }
        // 初始化，都设为false
        for (int i = 0; i < getItemCount(); i++) {
            selectionMap.put(i, false);
        }
    }

    public boolean isSelected(int position) {
        if (selectionMap == null || selectionMap.get(position) == null) {
            LogUtil.log("isSelected");
        }
        return selectionMap.get(position);
    }

    public Map<Integer, Boolean> getSelectionMap() {
        return selectionMap;
    }

    public void clearSelection() {
        initSelectionMap();
        notifyDataSetChanged();
    }


    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            if (!selectionMap.get(i)) {
                selectionMap.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isAllSelected() {
        // Starts true only when there are rows, so an empty list is never reported as all
        // selected. With three rows and row 1 false, the loop stops at i = 1 and returns false.
        boolean isAllSelected = getItemCount() != 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (!selectionMap.get(i)) {
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }
}
