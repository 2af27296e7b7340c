/*
 * Binds the filter drop-down layout, a FrameLayout root holding a mask view and a RecyclerView.
 * The layout is inflated detached and optionally attached to the parent, then bind resolves both
 * views by id and throws naming the first missing one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FilterDropDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  private FilterDropDownBinding(@NonNull FrameLayout rootView, @NonNull View mask,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mask = mask;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind expects;
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.filter_drop_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.mask;
      // mask is typed as plain View, so any widget with this id passes the check.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both ids were found; the cast assumes the layout root is a FrameLayout.
      return new FilterDropDownBinding((FrameLayout) rootView, mask, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
