/*
 * Gives typed references to the activity_contacts_msg_invite layout: its LinearLayout root and six
 * required views, including a PullToRefreshSlideListView, a SideBar and three TextViews. inflate
 * builds the tree and passes the root to bind, which looks up each view by id and constructs the
 * instance only if every lookup succeeds. Compared with ActivityContactsBinding, this layout
 * requires share_app_tv and has no fl_empty, so a layout carrying only the other set of ids fails
 * here.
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
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.view.PullToRefreshSlideListView;

public final class ActivityContactsMsgInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invitedFriendLl;

  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  @NonNull
  public final TextView shareAppTv;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView sureAddTv;

  @NonNull
  public final TextView textDialog;

  /**
   * Only bind calls this constructor, and it passes views only after checking each lookup for
   * null.
   */
  private ActivityContactsMsgInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invitedFriendLl, @NonNull PullToRefreshSlideListView pullRefreshList,
      @NonNull TextView shareAppTv, @NonNull SideBar sidebar, @NonNull TextView sureAddTv,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.invitedFriendLl = invitedFriendLl;
    this.pullRefreshList = pullRefreshList;
    this.shareAppTv = shareAppTv;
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
   * Same object as getRoot, typed as the LinearLayout bind requires.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsMsgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsMsgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value returned is always the new root; parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_contacts_msg_invite, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsMsgInviteBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // On a break, id names the first absent view. For example, a layout without share_app_tv
    // leaves the block with id equal to R.id.share_app_tv, and sidebar and the later views are
    // never looked up.
    missingId: {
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

      id = R.id.share_app_tv;
      // The result's class is checked only on assignment, so a non-TextView with this id throws
      // ClassCastException here.
      TextView shareAppTv = rootView.findViewById(id);
      if (shareAppTv == null) {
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

      // The cast makes a non-LinearLayout root fail with ClassCastException even when every id was
      // found.
      return new ActivityContactsMsgInviteBinding((LinearLayout) rootView, invitedFriendLl,
          pullRefreshList, shareAppTv, sidebar, sureAddTv, textDialog);
    }
    // Turns the numeric id into its package:id/name resource name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
