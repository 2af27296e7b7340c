/*
 * Gives typed references to the activity_contacts layout: its LinearLayout root plus six required
 * views, among them a PullToRefreshSlideListView, a SideBar and two TextViews. inflate builds the
 * tree and passes the root to bind, which resolves each view by id in the order the fields are
 * declared. It throws on the first view that is absent, so an instance never holds a null view.
 * This layout has none of the title or search views that ActivityContactListBinding requires.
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

import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.view.PullToRefreshSlideListView;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout invitedFriendLl;

  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView sureAddTv;

  @NonNull
  public final TextView textDialog;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout invitedFriendLl,
      @NonNull PullToRefreshSlideListView pullRefreshList, @NonNull SideBar sidebar,
      @NonNull TextView sureAddTv, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.invitedFriendLl = invitedFriendLl;
    this.pullRefreshList = pullRefreshList;
    this.sidebar = sidebar;
    this.sureAddTv = sureAddTv;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the root already typed as LinearLayout, the type bind insists on.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because attaching through the inflater would make it return parent
    // instead of the new root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the view that is absent, and the lookups after it never run. For
    // example, a missing sidebar exits with id equal to R.id.sidebar.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.invited_friend_ll;
      LinearLayout invitedFriendLl = rootView.findViewById(id);
      if (invitedFriendLl == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshSlideListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.sure_add_tv;
      TextView sureAddTv = rootView.findViewById(id);
      if (sureAddTv == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      // Succeeds only when rootView is itself a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityContactsBinding((LinearLayout) rootView, flEmpty, invitedFriendLl,
          pullRefreshList, sidebar, sureAddTv, textDialog);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
