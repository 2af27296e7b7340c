/*
 * Supplies typed access to R.layout.activity_category_manager. inflate creates the LinearLayout
 * root and may add it to a parent, and bind resolves each child by id in turn before building the
 * holder. getRoot returns the view bind received. Lookups stop at the first failure and throw with
 * that id, so a holder is returned only when every child, or each tab item's tab, is present.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of R.layout.activity_category_manager: the add and sort rows, the list with its
 * refresh layout, and a tab layout with two tab items. The tab layout turns its tab items into tabs
 * and keeps no child view for them, so a tab item counts as found when its tab is there, and its
 * field is then null.
 */
public final class ActivityCategoryManagerBinding implements ViewBinding {
    public final LinearLayout addLayout;
    public final SwipeRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final LinearLayout rootView;
    public final LinearLayout sortLayout;
    public final TabLayout tabLayout;
    /**
     * May be null even in a returned holder.
     */
    public final TabItem tabItem1;
    public final TabItem tabItem2;

    /**
     * Receives tabItem and tabItem2 exactly as findViewById returned them, which may be null; the
     * other arguments are non-null when called from bind.
     */
    private ActivityCategoryManagerBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, SwipeRecyclerView swipeRecyclerView, SmartRefreshLayout smartRefreshLayout, TabLayout tabLayout, TabItem tabItem, TabItem tabItem2) {
        this.rootView = linearLayout;
        this.addLayout = linearLayout2;
        this.sortLayout = linearLayout3;
        this.recyclerView = swipeRecyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tabItem1 = tabItem;
        this.tabItem2 = tabItem2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCategoryManagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCategoryManagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.activity_category_manager, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityCategoryManagerBinding bind(View view) {
        // Lookups run ll_add, ll_sort, recyclerView, refreshLayout, tab1_layout, tab_item1 and
        // then tab_item2, with i updated before each so the throw names the first that fails.
        int i = R.id.ll_add;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_add);
        if (linearLayout != null) {
            i = R.id.ll_sort;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_sort);
            if (linearLayout2 != null) {
                i = R.id.recyclerView;
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.recyclerView);
                if (swipeRecyclerView != null) {
                    i = R.id.refreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
                    if (smartRefreshLayout != null) {
                        i = R.id.tab1_layout;
                        // The tab layout has id tab1_layout; it must be found before the tab item
                        // checks, because they call getTabAt on it.
                        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab1_layout);
                        if (tabLayout != null) {
                            i = R.id.tab_item1;
                            TabItem tabItem = (TabItem) view.findViewById(R.id.tab_item1);
                            // getTabAt returns null for an index outside 0 to getTabCount()-1, so
                            // this passes either with a TabItem view or with at least one tab. For
                            // example, with two tabs and no TabItem child, tabItem is null but
                            // getTabAt(0) is not, and the lookup counts as found.
                            if (tabItem != null || tabLayout.getTabAt(0) != null) {
                                i = R.id.tab_item2;
                                TabItem tabItem2 = (TabItem) view.findViewById(R.id.tab_item2);
                                // Index 1 needs at least two tabs; with only one tab and no
                                // tab_item2 view, i stays R.id.tab_item2 and the throw names it.
                                if (tabItem2 != null || tabLayout.getTabAt(1) != null) {
                                    // The root is cast to LinearLayout here, and tabItem or
                                    // tabItem2 may be passed as null.
                                    return new ActivityCategoryManagerBinding((LinearLayout) view, linearLayout, linearLayout2, swipeRecyclerView, smartRefreshLayout, tabLayout, tabItem, tabItem2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders i as package:type/entry; an id absent from the resources throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
