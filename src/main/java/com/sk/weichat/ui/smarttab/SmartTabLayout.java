/*
 * A horizontally scrolling tab bar driven by a ViewPager. setViewPager builds a text tab per page
 * inside the inner TabStrip and registers a page-change listener. As the pager scrolls, the
 * listener forwards position and fraction to TabStrip, which recolours the tabs and redraws the
 * indicator, and scrolls the bar so the current tab stays centred. Tab clicks go the other way,
 * setting the pager's current item.
 */
package com.sk.weichat.ui.smarttab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.util.ThemeHelper;

/**
 * ViewPager的标签栏: 每页一个标题, 点击切换页面, 当前页标题下有一条主题色的指示线, 随滑动移动
 */
public class SmartTabLayout extends HorizontalScrollView {
    private final TabStrip tabStrip;
    private ViewPager viewPager;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to at least the bar's width, so a few weight-1 tabs
        // share the whole width equally.
        setFillViewport(true);
        // The theme colour is read once here; an existing bar keeps it even if the theme changes
        // later.
        tabStrip = new TabStrip(context, ThemeHelper.getInstance(context).getThemeColor());
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page from the adapter's page titles; set the adapter first.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // 16 dp of side padding converted to pixels, e.g. density 3 gives 48 px on each side.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 splits the strip's width evenly among the tabs.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Sets the colours and indicator for the current page at once, before any scroll event
        // arrives.
        tabStrip.onPageScrolled(pager.getCurrentItem(), 0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: with the bar 1000 px wide and a tab at left 900 and 200 px
                    // wide, the target is 900 - 400 = 500, placing the tab at 400..600 on screen;
                    // HorizontalScrollView clamps targets past either end.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
    }

    /**
     * The tab view of a page, or null when there is no such page.
     */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    /**
     * Holds the tab views and draws the indicator under them from selectedPosition and
     * selectionOffset, which only onPageScrolled updates.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int selectedColor;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context, int selectedColor) {
            super(context);
            this.selectedColor = selectedColor;
            // LinearLayout skips onDraw by default; without this the indicator would never be
            // drawn.
            setWillNotDraw(false);
            indicatorPaint.setColor(selectedColor);
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            // The highlighted tab is the nearest one: position 1 with offset 0.6 rounds to 2, so
            // the next tab takes the colour once the swipe passes halfway.
            for (int i = 0; i < getChildCount(); i++) {
                ((TextView) getChildAt(i)).setTextColor(i == Math.round(position + offset) ? selectedColor : Color.parseColor("#666666"));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            if (selected == null) {
                return;
            }
            float left = selected.getLeft();
            float right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            if (next != null && selectionOffset > 0) {
                // Slides the indicator between the two tabs: tab 1 at 0..200 and tab 2 at 200..400
                // with offset 0.25 give 50..250.
                left += (next.getLeft() - left) * selectionOffset;
                right += (next.getRight() - right) * selectionOffset;
            }
            // A 2 dp line along the strip's bottom edge.
            float thickness = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(left, getHeight() - thickness, right, getHeight(), indicatorPaint);
        }
    }
}
