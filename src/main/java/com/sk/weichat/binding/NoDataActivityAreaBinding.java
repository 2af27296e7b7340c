/*
 * Binds the item_no_data_activity_area layout, which needs only one child view, ll_noData, besides
 * its LinearLayout root; the inflate overloads build the view and pass it to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NoDataActivityAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout noDataLayout;

  private NoDataActivityAreaBinding(LinearLayout rootView,
      LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static NoDataActivityAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoDataActivityAreaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and with
    // attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_no_data_activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoDataActivityAreaBinding bind(View rootView) {
    // With a single required view no labelled block is needed: a null result throws at once,
    // naming ll_noData.
    LinearLayout noDataLayout = (LinearLayout) rootView.findViewById(R.id.ll_noData);
    if (noDataLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_noData);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoDataActivityAreaBinding((LinearLayout) rootView, noDataLayout);
  }
}
