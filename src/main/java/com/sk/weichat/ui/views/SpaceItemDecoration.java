/*
 * Every item gets the same right and bottom gap. In a grid the gaps therefore fall between items
 * and also after the last column and the last row.
 */
package com.sk.weichat.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距: 每项右侧和下方留出相同的空白
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * @param space the gap in pixels
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    /**
     * @param spaceDp the gap in dp
     */
    public SpaceItemDecoration(int spaceDp, Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5 dp at density
        // 1.5 is 7.5 px and becomes 8.
        this((int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }
}
