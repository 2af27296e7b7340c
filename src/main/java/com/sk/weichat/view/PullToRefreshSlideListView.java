/*
 * Pull-to-refresh wrapper whose base class calls createRefreshableView to build the inner
 * SlideListView; the XML attributes are handed on to that list, and the list gets the standard
 * android.R.id.list id.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.roamer.slidelistview.SlideListView;

/**
 * 可下拉刷新的侧滑列表: PullToRefresh包着一个SlideListView(列表项可侧滑出操作按钮)
 */
public class PullToRefreshSlideListView extends PullToRefreshAdapterViewBase<SlideListView> {

    public PullToRefreshSlideListView(Context context) {
        super(context);
    }

    public PullToRefreshSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SlideListView createRefreshableView(Context context, AttributeSet attrs) {
        SlideListView listView = new SlideListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }
}
