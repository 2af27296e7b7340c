/*
 * Binds the tree inflated from R.layout.fragment_store_order_manager, which has a root
 * LinearLayout and seven children found by id, among them a SlidingTabLayout, a TabLayout and a
 * ViewPager. inflate creates the tree and passes its root to bind. bind resolves each child in a
 * fixed order and constructs the binding only if all of them exist; otherwise it throws with the
 * name of the first absent id. All view references are final and fixed at construction.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public final class FragmentStoreOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTimeScreening;

  @NonNull
  public final SlidingTabLayout stlLayout;

  @NonNull
  public final TabLayout tab1Layout;

  @NonNull
  public final ViewPager tab1Vp;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentStoreOrderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTimeScreening, @NonNull SlidingTabLayout stlLayout,
      @NonNull TabLayout tab1Layout, @NonNull ViewPager tab1Vp, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTab = llTab;
    this.llTimeScreening = llTimeScreening;
    this.stlLayout = stlLayout;
    this.tab1Layout = tab1Layout;
    this.tab1Vp = tab1Vp;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent only
    // lends layout params, and the root is added below when requested.
    View root = inflater.inflate(R.layout.fragment_store_order_manager, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderManagerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order and stop at the first null, with id still holding that
    // view's id. For example, a tree lacking tab1_vp breaks here with id equal to R.id.tab1_vp
    // after five successful lookups, and tv_selected_date is never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_time_screening;
      LinearLayout llTimeScreening = rootView.findViewById(id);
      if (llTimeScreening == null) {
        break missingId;
      }

      id = R.id.stl_layout;
      SlidingTabLayout stlLayout = rootView.findViewById(id);
      if (stlLayout == null) {
        break missingId;
      }

      id = R.id.tab1_layout;
      TabLayout tab1Layout = rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab1_vp;
      ViewPager tab1Vp = rootView.findViewById(id);
      if (tab1Vp == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentStoreOrderManagerBinding((LinearLayout) rootView, ivArrow, llTab,
          llTimeScreening, stlLayout, tab1Layout, tab1Vp, tvSelectedDate);
    }
    // Resolves the id to its package:id/entry name for the exception message, so the error says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
