/*
 * Inflates the fragment_friend layout and binds six of its views to typed final fields under a
 * LinearLayout root, among them a PullToRefreshListView and a SideBar. Both inflate overloads end
 * in bind, which finds each required ID in a fixed order or throws naming the first missing one.
 * The private constructor only stores what bind found.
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

public final class FriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout friendRl;

  @NonNull
  public final TextView loadFragment;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView textDialog;

  /**
   * Reached only from bind once all six views are found. The two TextView parameters sit apart but
   * share a type, so swapping loadFragment and textDialog in the call would compile and mix them
   * up.
   */
  private FriendListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout friendRl, @NonNull TextView loadFragment,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull SideBar sidebar,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.friendRl = friendRl;
    this.loadFragment = loadFragment;
    this.pullRefreshList = pullRefreshList;
    this.sidebar = sidebar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attach; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the attach is a separate step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run from fl_empty to text_dialog, and the first null leaves the block with id naming
    // that view. With both sidebar and text_dialog absent, sidebar is the one reported.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.friend_rl;
      LinearLayout friendRl = rootView.findViewById(id);
      if (friendRl == null) {
        break missingId;
      }

      id = R.id.load_fragment;
      TextView loadFragment = rootView.findViewById(id);
      if (loadFragment == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = rootView.findViewById(id);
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

      // The layout's root element must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FriendListBinding((LinearLayout) rootView, flEmpty, friendRl, loadFragment,
          pullRefreshList, sidebar, textDialog);
    }
    // Reports the missing view by its resource name rather than its number, inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
