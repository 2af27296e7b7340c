/*
 * Binds the activity_notice_list layout to its LinearLayout root, a TextView and a
 * PullToRefreshSlideListView. inflate creates the views and hands the root to bind. bind looks up
 * the empty id and then pull_refresh_list, and returns the binding only when both exist; otherwise
 * it throws with the resource name of the first one that is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PullToRefreshSlideListView;

public final class NoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  private NoticeListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull PullToRefreshSlideListView pullRefreshList) {
    this.rootLayout = rootView;
    this.emptyView = emptyView;
    this.pullRefreshList = pullRefreshList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated LinearLayout rather than parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The field is emptyView but the id is empty, so if this view is missing the message ends in
      // ":id/empty" and pull_refresh_list is never searched.
      id = R.id.empty;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshSlideListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout throws ClassCastException here.
      return new NoticeListBinding((LinearLayout) rootView, emptyView, pullRefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
