/*
 * Inflates the logistics company list layout and resolves its empty-state frame, pull-to-refresh
 * list, search input, index side bar and letter popup text into final fields, with a LinearLayout
 * as root. inflate always goes through bind. bind looks up each view in order and either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.view.ClearEditText;

public final class LogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.fl_empty, not an id matching the field name.
   */
  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final ClearEditText searchEdit;

  /**
   * Bound from R.id.sidebar; the capitalisation differs from the field name.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  private LogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyFrame, @NonNull PullToRefreshListView pullRefreshList,
      @NonNull ClearEditText searchEdit, @NonNull SideBar sideBar, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.emptyFrame = emptyFrame;
    this.pullRefreshList = pullRefreshList;
    this.searchEdit = searchEdit;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root reaches bind. Passing true for attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_empty, pull_refresh_list, search_edit, sidebar, text_dialog. The first null
    // breaks out with id still holding that lookup, so later ids are never checked.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout emptyFrame = rootView.findViewById(id);
      if (emptyFrame == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      // The library list type is inferred from the assignment; a view of another class under this
      // id throws ClassCastException rather than reaching the missing-id path.
      PullToRefreshListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though all
      // five lookups passed.
      return new LogisticsCompanyBinding((LinearLayout) rootView, emptyFrame, pullRefreshList,
          searchEdit, sideBar, textDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
