/*
 * Draws a divider after every item except the adapter's last one, and reserves matching room for
 * it. getItemOffsets pushes the next item away by the divider's thickness, and onDraw paints the
 * divider into exactly that gap, so both must read the same thickness and orientation. Any
 * orientation other than vertical is treated as horizontal.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: 相邻两项之间画分割线(默认1像素浅灰, 可换成指定的drawable), 最后一项后面不画
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int orientation;
    /**
     * A ColorDrawable reports no intrinsic size (-1), so thickness() turns this default divider
     * into a 1px line.
     */
    private Drawable divider = new ColorDrawable(Color.parseColor("#EEEEEE"));

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     */
    public DividerItemDecoration2(Context context, int orientation) {
        this.orientation = orientation;
    }

    /**
     * The divider; its intrinsic height (or width, for a horizontal list) is the gap, at least 1px.
     */
    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    private int thickness() {
        // Example: a drawable 2px tall in a vertical list gives 2, while the default colour gives
        // max(-1, 1) = 1.
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return Math.max(size, 1);
    }

    private static boolean isLast(View view, RecyclerView parent) {
        // Compares the view's adapter position with the adapter's last index; it needs a non-null
        // adapter, which both callers check first.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null || isLast(view, parent)) {
            outRect.setEmpty();
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the parent's width inside its horizontal padding, starting at the child's
                // bottom where getItemOffsets left the gap.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + thickness());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + thickness(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
