/*
 * Shows a fragment whose whole content is the empty-list layout; it loads nothing, so initData
 * does nothing on either the first or a later call.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.CachedViewFragment;

public class EmptyListFragment extends CachedViewFragment {

    public EmptyListFragment() {
    }

    public static EmptyListFragment newInstance() {
        EmptyListFragment fragment = new EmptyListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_empty_view;
    }

    @Override
    protected void initData(Bundle onSavedInstanceState, boolean isInit) {

    }
}
