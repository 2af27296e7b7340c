/*
 * Item offsets for a staggered grid, chosen by the scroll orientation given at construction.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流间距: 沿滚动方向每项后留出间距, 横向两侧各留一半
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int orientation;

    /**
     * @param spacing     in pixels
     * @param orientation StaggeredGridLayoutManager.VERTICAL or HORIZONTAL, the scroll direction
     */
    public SpacingItemDecoration(Context context, int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical example: spacing 20 gives 10 left, 10 right and 20 below each item, so
        // neighbors in a row sit 20 apart, the same as rows; an odd spacing of 15 gives halves of
        // 7 and a 14 px side gap.
        int half = spacing / 2;
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            outRect.set(half, 0, half, spacing);
        } else {
            // Any orientation other than VERTICAL is handled as horizontal, with the roles of the
            // axes swapped.
            outRect.set(0, half, spacing, half);
        }
    }
}
