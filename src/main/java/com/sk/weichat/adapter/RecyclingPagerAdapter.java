/*
 * Base for ViewPager adapters that reuse page views. Pages removed by destroyItem go into a pool,
 * and instantiateItem passes the oldest pooled view to the subclass's createPageView for
 * rebinding. notifyDataSetChanged and getItemPosition work together so that a data change rebuilds
 * every current page through that pool.
 */
package com.sk.weichat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private int pendingRefresh;

    /**
     * FIFO pool of detached pages. destroyItem adds one view, and instantiateItem takes one back
     * out.
     */
    protected LinkedList<View> recycledViews = new LinkedList<>();

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
        recycledViews.add(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Null is passed when the pool is empty, so createPageView must then build a new view.
        View recycledView = recycledViews != null && recycledViews.size() > 0 ? recycledViews.removeFirst() : null;
        View view = createPageView(recycledView, position);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Refresh the first N items if asked to do so
        if (pendingRefresh > 0) {
            // POSITION_NONE makes the pager destroy this page, which pools it, and then
            // instantiate it again. With 3 pages, the next 3 calls return it and later calls fall
            // back to the default.
            --pendingRefresh;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Refresh all existing pages
        pendingRefresh = getCount();
        super.notifyDataSetChanged();
    }

    public abstract int getPageCount();

    public abstract View createPageView(View recycledView, int position);
}
