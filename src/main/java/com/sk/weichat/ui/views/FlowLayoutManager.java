/*
 * Lays out every item on each pass, not only the visible ones, and scrolls by moving the children
 * already laid out. verticalOffset and contentHeight are shared by onLayoutChildren, which
 * recomputes them, and scrollVerticallyBy, which clamps against them. Scrolling therefore relies
 * on a layout pass having run first.
 */
package com.sk.weichat.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局(气泡布局): 子项从左到右排列, 一行放不下时换行
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean wrapContent;
    /**
     * How far the content is scrolled up, in pixels. It stays between 0 and contentHeight minus
     * the view height.
     */
    private int verticalOffset;
    private int contentHeight;

    /**
     * @param wrapContent true for a list nested in another list's item: it takes the height of
     *                    all its rows and does not scroll; false lets it scroll vertically
     */
    public FlowLayoutManager(Context context, boolean wrapContent) {
        this.wrapContent = wrapContent;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and placed again from item 0 on every pass.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A row breaks only when the item would cross the right edge and the row already holds
            // something. An item wider than the row therefore sits alone on its row. For example,
            // with right at 300, x at 250 and width 80 the item wraps, while a 400-wide item at x
            // equal to left stays where it is.
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Positions are in content coordinates moved up by verticalOffset, so a new layout
            // keeps the current scroll.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + width, y + height - verticalOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // The last row's height is added here because y only moves down when a row breaks.
        contentHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // If the content shrank below the current scroll, the children move down and the offset is
        // clamped. For example, with an offset of 500 and a maxOffset of 300, the children shift
        // by 200 and the offset becomes 300.
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return !wrapContent;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // Clamped to the range 0 to maxOffset. For example, an offset of 100, a maxOffset of 150
        // and a dy of 80 give a target of 150 and 50 consumed, which tells RecyclerView how much
        // actually scrolled.
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
