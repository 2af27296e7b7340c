/*
 * Keeps a per-row SparseArray of child views in the row's tag, created on the first lookup, so
 * each found id is searched only once per row.
 */
package com.sk.weichat.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a view inside a list row and remembers it in the row's tag, so the next bind of a
 * recycled row skips findViewById.
 */
public class ViewHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View row, int id) {
        SparseArray<View> holder;
        // Any tag that is not a SparseArray is replaced by a new cache, so this cannot share a row
        // with any other use of setTag(Object), including ViewHolder.
        if (row.getTag() instanceof SparseArray) {
            holder = (SparseArray<View>) row.getTag();
        } else {
            holder = new SparseArray<>();
            row.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = row.findViewById(id);
            // A null from findViewById is stored too, and because get returns null for it, the
            // search runs again next time.
            holder.put(id, child);
        }
        return (T) child;
    }
}
