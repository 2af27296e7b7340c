/*
 * Binds the nearby_near_grid_fragment layout, which carries the same list and refresh view ids as
 * the plain grid layout plus a StateView. inflate builds the view unattached and hands it to bind.
 * bind resolves the three children in order and either returns a binding with all of them or
 * throws for the first missing one.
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

import com.github.nukc.stateview.StateView;
import com.sk.weichat.R;

public final class NearbyNearGridFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView fragmentListRecyview;

  @NonNull
  public final SwipeRefreshLayout fragmentListSwip;

  @NonNull
  public final StateView stateView;

  private NearbyNearGridFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView fragmentListRecyview,
      @NonNull SwipeRefreshLayout fragmentListSwip, @NonNull StateView stateView) {
    this.rootLayout = rootLayout;
    this.fragmentListRecyview = fragmentListRecyview;
    this.fragmentListSwip = fragmentListSwip;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NearbyNearGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the result is never attached and layout
    // attributes on the root that need a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyNearGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_near_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyNearGridFragmentBinding bind(@NonNull View rootView) {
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

      // StateView is looked up last, so a layout missing both it and an earlier child reports the
      // earlier one.
      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; because the children are
      // checked first, a missing child is reported before any cast failure.
      return new NearbyNearGridFragmentBinding((LinearLayout) rootView, fragmentListRecyview,
          fragmentListSwip, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
