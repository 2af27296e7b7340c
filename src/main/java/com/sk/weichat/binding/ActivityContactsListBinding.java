/*
 * Gives typed references to the activity_contacts_list layout: a LinearLayout root and five
 * required views, namely a FrameLayout, a nested LinearLayout, a PullToRefreshSlideListView, a
 * SideBar and a TextView. inflate creates the tree and bind fills the fields by id. bind throws on
 * the first view it cannot find, so a constructed instance has every field non-null. Its view set
 * matches ActivityContactsBinding's except that it has no sure_add_tv.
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

public final class ActivityContactsListBinding implements ViewBinding {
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
  public final TextView textDialog;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull LinearLayout invitedFriendLl,
      @NonNull PullToRefreshSlideListView pullRefreshList, @NonNull SideBar sidebar,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.invitedFriendLl = invitedFriendLl;
    this.pullRefreshList = pullRefreshList;
    this.sidebar = sidebar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed counterpart of getRoot, returning the same LinearLayout instance.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the root without attaching it, so the inflater returns that root itself; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order, and the first null ends the block, so only one missing
    // view is ever reported even if several are absent.
    missingId: {
      id = R.id.fl_empty;
      // A view with this id but of another class fails here with ClassCastException, not with the
      // missing-view message.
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

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityContactsListBinding((LinearLayout) rootView, flEmpty, invitedFriendLl,
          pullRefreshList, sidebar, textDialog);
    }
    // For example, if only text_dialog is absent, the first four lookups succeed and the message
    // names R.id.text_dialog by its package:id/text_dialog resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
