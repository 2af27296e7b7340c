package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

/**
 * Holds the list, the tab layout and the two tab items of R.layout.activity_category_selector. The
 * tab layout turns its tab items into tabs and keeps no child view for them, so a tab item counts as
 * found when its tab is there, and its field is then null.
 */
public final class ActivityCategorySelectorBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TabItem tabItem1;
    public final TabItem tabItem2;

    /**
     * Both TabItem parameters share a type, so swapping them compiles silently and exchanges
     * tabItem1 with tabItem2.
     */
    private ActivityCategorySelectorBinding(LinearLayout linearLayout, RecyclerView recyclerView, TabLayout tabLayout, TabItem tabItem, TabItem tabItem2) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tabItem1 = tabItem;
        this.tabItem2 = tabItem2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCategorySelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCategorySelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.activity_category_selector, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityCategorySelectorBinding bind(View view) {
        // i starts at the first id and advances before each lookup. If only tab_item2 is missing,
        // the exception names tab_item2.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.tab1_layout;
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab1_layout);
            if (tabLayout != null) {
                i = R.id.tab_item1;
                TabItem tabItem = (TabItem) view.findViewById(R.id.tab_item1);
                if (tabItem != null || tabLayout.getTabAt(0) != null) {
                    i = R.id.tab_item2;
                    TabItem tabItem2 = (TabItem) view.findViewById(R.id.tab_item2);
                    if (tabItem2 != null || tabLayout.getTabAt(1) != null) {
                        // The root cast throws ClassCastException if the layout's top view is not
                        // a LinearLayout.
                        return new ActivityCategorySelectorBinding((LinearLayout) view, recyclerView, tabLayout, tabItem, tabItem2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
