/*
 * Lays items out like a plain LinearLayoutManager, but smooth scrolling brings the target item to
 * the middle of the RecyclerView at a slower speed. Each smoothScrollToPosition call builds a
 * CenterSmoothScroller that changes where LinearSmoothScroller stops and how fast it moves.
 */
package com.sk.weichat.ui.shop.LinearLayoutManagers;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 居中显示的LayoutManager
 */

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The state argument is not read; a new scroller is created for every request.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Ignores snapPreference and returns the shift that puts the view's midpoint on the box's
         * midpoint; e.g. box 0–1000, view 700–900 gives 500 − 800 = −300, moving the view 300 px
         * toward the start.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            //将selectPosition位置放到中间
            return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * Milliseconds per pixel: 100 / densityDpi, e.g. 0.25 ms per pixel at 400 dpi.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 100 / (float) displayMetrics.densityDpi;
        }

    }

}
