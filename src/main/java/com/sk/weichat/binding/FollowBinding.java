/*
 * Binds the follow-list layout to final fields: a LinearLayout root with an empty-state frame, a
 * pull-to-refresh list, an index side bar and a dialog text view. The inflate overloads inflate
 * R.layout.activity_follow and route the root through bind. bind looks up each child in order and
 * throws with the name of the first one it cannot find.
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

public final class FollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  private FollowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull SideBar sideBar,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.pullRefreshList = pullRefreshList;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the resource name held in id.
    int id;
    // id is updated before every lookup, so when sidebar and text_dialog are both missing, the
    // message names sidebar because it is checked first.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(R.id.fl_empty);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = rootView.findViewById(R.id.pull_refresh_list);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sideBar = rootView.findViewById(R.id.sidebar);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(R.id.text_dialog);
      if (textDialog == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FollowBinding((LinearLayout) rootView, flEmpty, pullRefreshList, sideBar,
          textDialog);
    }
    // getResourceName expands the int id into package:id/entry form, for example a name ending in
    // :id/pull_refresh_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
