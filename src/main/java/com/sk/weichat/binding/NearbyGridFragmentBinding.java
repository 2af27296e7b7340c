/*
 * Binds the nearby_grid_fragment layout, giving typed access to a RecyclerView and the
 * SwipeRefreshLayout around it under a LinearLayout root. inflate creates the view and passes it
 * to bind. bind can also be called on a view a fragment already has, and returns a binding only
 * once both children are found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NearbyGridFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView fragmentListRecyview;

  @NonNull
  public final SwipeRefreshLayout fragmentListSwip;

  private NearbyGridFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView fragmentListRecyview,
      @NonNull SwipeRefreshLayout fragmentListSwip) {
    this.rootLayout = rootLayout;
    this.fragmentListRecyview = fragmentListRecyview;
    this.fragmentListSwip = fragmentListSwip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NearbyGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind gets the layout root; the
    // parent, if asked for, is joined afterwards.
    View root = inflater.inflate(R.layout.nearby_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyGridFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fragment_list_recyview;
      RecyclerView fragmentListRecyview = rootView.findViewById(id);
      if (fragmentListRecyview == null) {
        break missingId;
      }

      id = R.id.fragment_list_swip;
      SwipeRefreshLayout fragmentListSwip = rootView.findViewById(id);
      if (fragmentListSwip == null) {
        break missingId;
      }

      return new NearbyGridFragmentBinding((LinearLayout) rootView, fragmentListRecyview,
          fragmentListSwip);
    }
    // Reached only by a break, so id is the first lookup that failed. getResourceName turns it
    // into a readable package:type/entry name; for example, it ends in id/fragment_list_swip if
    // the list was found but the refresh layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
