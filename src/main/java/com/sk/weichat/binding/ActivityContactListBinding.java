/*
 * Gives direct, non-null references to the views of the activity_contact_list layout, whose root
 * is a LinearLayout. inflate builds the view tree and hands it to bind, which looks up all
 * seventeen required views by id. bind either builds an instance or throws, naming the first view
 * it could not find. Because the constructor is private and reachable only from bind, every field
 * is set and non-null once an instance exists.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.PullToRefreshSlideListView;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class ActivityContactListBinding implements ViewBinding {
  /**
   * The same object getRoot returns, kept with its concrete type for getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout invitedFriendLl;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final View secant;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView sureAddTv;

  @NonNull
  public final TextView textDialog;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  /**
   * Private so that bind is the only caller; bind passes an argument here only after its lookup
   * has found the view.
   */
  private ActivityContactListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout invitedFriendLl, @NonNull ImageView ivTitleCenter,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull SkinImageView ivTitleRightRight, @NonNull MergerStatus mergerStatus,
      @NonNull ProgressBar pbTitleCenter, @NonNull PullToRefreshSlideListView pullRefreshList,
      @NonNull ClearEditText searchEdit, @NonNull View secant, @NonNull SideBar sidebar,
      @NonNull TextView sureAddTv, @NonNull TextView textDialog, @NonNull SkinTextView tvTitleCenter,
      @NonNull SkinTextView tvTitleLeft, @NonNull SkinTextView tvTitleRight) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.invitedFriendLl = invitedFriendLl;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.pullRefreshList = pullRefreshList;
    this.searchEdit = searchEdit;
    this.secant = secant;
    this.sidebar = sidebar;
    this.sureAddTv = sureAddTv;
    this.textDialog = textDialog;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the root typed as LinearLayout, sparing callers the cast they would need with getRoot.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when it attaches. The parent is still passed so the root's layout params
    // can be built from it.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding the new root rather than parent keeps each lookup within this layout's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each break leaves id holding the id of the view that is missing, for the error message
    // below. Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.fl_empty;
      // findViewById takes its type from the assignment, so a view with this id but the wrong
      // class fails with ClassCastException here rather than with the missing-view error.
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.invited_friend_ll;
      LinearLayout invitedFriendLl = rootView.findViewById(id);
      if (invitedFriendLl == null) {
        break missingId;
      }

      id = R.id.iv_title_center;
      ImageView ivTitleCenter = rootView.findViewById(id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView ivTitleRightRight = rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.pb_title_center;
      ProgressBar pbTitleCenter = rootView.findViewById(id);
      if (pbTitleCenter == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshSlideListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.secant;
      // secant is looked up as a plain View, so a view of any class with this id passes.
      View secant = rootView.findViewById(id);
      if (secant == null) {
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

      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ActivityContactListBinding((LinearLayout) rootView, flEmpty, invitedFriendLl,
          ivTitleCenter, ivTitleLeft, ivTitleRight, ivTitleRightRight, mergerStatus, pbTitleCenter,
          pullRefreshList, searchEdit, secant, sidebar, sureAddTv, textDialog, tvTitleCenter,
          tvTitleLeft, tvTitleRight);
    }
    // Reached only through a break. For example, if fl_empty exists but invited_friend_ll does
    // not, id is R.id.invited_friend_ll, and the message ends with its full resource name in the
    // form package:id/invited_friend_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with its name in the message, instead of failing
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
