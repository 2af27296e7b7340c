/*
 * Reserves dividerSize pixels after each RecyclerView item and paints a divider in that gap.
 * getItemOffsets adds the gap below items in VERTICAL mode and to their right in HORIZONTAL mode.
 * onDraw walks the attached children and fills the matching strip across the parent, minus its
 * padding. The two-argument constructor loads the theme's listDivider drawable. The resource
 * constructor replaces that drawable and takes its intrinsic height as the thickness. The color
 * constructor keeps the theme drawable and adds a Paint, so both can draw on the same strip.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyleView分割线
 *
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int[] ATTRS = {
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int orientation;
    /**
     * Default thickness in pixels, kept only by the two-argument constructor.
     */
    private int dividerSize = 2;
    private Paint paint;

    public ListDividerDecoration(Context context, int orientation, int dividerSize, int dividerColorId) {
        // The theme drawable is loaded first and stays set, so the colored rectangle is painted
        // over it.
        this(context, orientation);
        try {
            this.dividerSize = dividerSize;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // If the color id is missing, the exception is printed and paint keeps Paint's default
            // color.
            paint.setColor(context.getResources().getColor(dividerColorId));
            paint.setStyle(Paint.Style.FILL);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    public ListDividerDecoration(Context context, int orientation, int resId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, resId);
        // The drawable's intrinsic height is used as the thickness in both orientations.
        dividerSize = divider.getIntrinsicHeight();
    }

    public ListDividerDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // Throws IllegalArgumentException for anything but HORIZONTAL or VERTICAL.
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView calls this variant, and the base implementation forwards to the
        // two-argument onDraw above, which does the drawing.
        super.onDraw(c, parent, state);
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin. A child ending at 120 with a 4 px
            // margin and dividerSize 2 gets a strip from 124 to 126.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Same placement as the vertical case, but to the right of the child's right margin.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);

            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {

        // Reached through the base class's four-argument getItemOffsets, which forwards the item's
        // position here. The position is not used, so every item, the last one included, gets the
        // gap.
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
