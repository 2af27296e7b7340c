/*
 * Binds activity_tradetype_selector, exposing its RecyclerView, TabLayout and three TabItem
 * references. bind looks the views up in that order and builds the binding only once every check
 * passes. The first failing id is reported through a NullPointerException carrying its resource
 * name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

/**
 * View binding for activity_tradetype_selector. The root must be a LinearLayout, and the
 * RecyclerView and the TabLayout are required. The TabLayout turns its TabItems into tabs, so
 * each of the three tabs is required, while the TabItem fields may be null.
 */
public final class TradeTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tab1Layout;

  /**
   * May be null even in a valid binding, because bind accepts a missing TabItem when the TabLayout
   * has a tab at the matching index.
   */
  @Nullable
  public final TabItem tabItem1;

  @Nullable
  public final TabItem tabItem2;

  @Nullable
  public final TabItem tabItem3;

  private TradeTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tab1Layout,
      @Nullable TabItem tabItem1, @Nullable TabItem tabItem2, @Nullable TabItem tabItem3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tab1Layout = tab1Layout;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tradetype_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The TabLayout must be found before the TabItem checks, because each of them falls back to
      // its tabs.
      id = R.id.tab1_layout;
      TabLayout tab1Layout = rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab_item1;
      TabItem tabItem1 = rootView.findViewById(id);
      // A missing TabItem fails only when getTabAt also returns null for its index, which it does
      // for an index at or beyond the tab count.
      if (tabItem1 == null && tab1Layout.getTabAt(0) == null) {
        break missingId;
      }

      id = R.id.tab_item2;
      TabItem tabItem2 = rootView.findViewById(id);
      if (tabItem2 == null && tab1Layout.getTabAt(1) == null) {
        break missingId;
      }

      id = R.id.tab_item3;
      TabItem tabItem3 = rootView.findViewById(id);
      // Example: with no TabItem found and a TabLayout holding two tabs, indexes 0 and 1 pass,
      // getTabAt(2) returns null, and the exception names tab_item3.
      if (tabItem3 == null && tab1Layout.getTabAt(2) == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, else it throws
      // ClassCastException.
      return new TradeTypeSelectorBinding((LinearLayout) rootView, recyclerView, tab1Layout,
          tabItem1, tabItem2, tabItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
