/*
 * Wraps the order-list layout and gives typed access to its pull-to-refresh root and the swipe
 * list inside it. Both inflate overloads end in bind, which can also be called on an existing
 * tree. bind requires only the list view and fails fast if it is absent. The root itself is the
 * refresh container, so rootLayout and refreshLayout hold the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 订单
 */
public final class FragmentOrderBinding implements ViewBinding {
    private final SmartRefreshLayout rootLayout;

    public final SmartRefreshLayout refreshLayout;

    public final SwipeRecyclerView rightRecyclerView;

    private FragmentOrderBinding(SmartRefreshLayout rootView, SmartRefreshLayout refreshLayout, SwipeRecyclerView rightRecyclerView) {
        this.rootLayout = rootView;
        this.refreshLayout = refreshLayout;
        this.rightRecyclerView = rightRecyclerView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public SmartRefreshLayout getRootLayout() {
        return rootLayout;
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the parent only supplies layout params.
        // attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderBinding bind(View rootView) {
        // Cast without a check: a root of another type fails with ClassCastException, not with the
        // missing-view message.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        SwipeRecyclerView rightRecyclerView = (SwipeRecyclerView) rootView.findViewById(R.id.rightRecyclerView);
        if (rightRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rightRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentOrderBinding(refreshLayout, refreshLayout, rightRecyclerView);
    }
}
