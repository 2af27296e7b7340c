/*
 * Binds the fans-member layout to final fields: a LinearLayout root with an empty-state frame, a
 * swipe list, a refresh layout and a search field. Both inflate overloads inflate
 * R.layout.activity_fans_member and pass the result to bind. bind looks up every required child
 * and throws if one is absent, so a FansMemberBinding is only built once all four views were
 * found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FansMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClearEditText searchEdit;

  private FansMemberBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ClearEditText searchEdit) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansMemberBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the resource name held in id.
    int id;
    // id is set before each lookup, so the message names the first view checked that was null; if
    // both fl_empty and search_edit are missing, only fl_empty is reported.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(R.id.fl_empty);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FansMemberBinding((LinearLayout) rootView, flEmpty, recyclerView, refreshLayout,
          searchEdit);
    }
    // getResourceName gives the full package:type/entry form, so a missing search field yields a
    // message ending in :id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
