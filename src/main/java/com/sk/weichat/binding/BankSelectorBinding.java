/*
 * Gives typed access to the views of the R.layout.activity_bank_selector layout: a FrameLayout, a
 * PullToRefreshListView, a ClearEditText, a SideBar and a TextView. inflate creates the tree and
 * hands its root to bind. bind resolves each view by id and builds the instance, so a constructed
 * binding always has all five view fields set; a missing view makes bind throw.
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

public final class BankSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView textDialog;

  private BankSelectorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull ClearEditText searchEdit,
      @NonNull SideBar sidebar, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.pullRefreshList = pullRefreshList;
    this.searchEdit = searchEdit;
    this.sidebar = sidebar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BankSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout's own root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bank_selector, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the view just looked up, which the code after the
    // block reports. Finding every view returns from inside the block.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = (PullToRefreshListView) rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = (ClearEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = (SideBar) rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = (TextView) rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new BankSelectorBinding((LinearLayout) rootView, flEmpty, pullRefreshList, searchEdit,
          sidebar, textDialog);
    }
    // The numeric id is converted to its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
