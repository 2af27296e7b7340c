/*
 * Holds direct references to the child views of the fragment_room layout, along with its
 * LinearLayout root, so callers reach them as fields instead of repeating lookups. inflate parses
 * the layout and hands the root to bind. bind resolves five views by id in a fixed order and
 * builds the instance only when all of them are present.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView textDialog;

  private FragmentRoomBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flEmpty,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull EditText searchEdit,
      @NonNull SideBar sidebar, @NonNull TextView textDialog) {
    this.rootLayout = rootLayout;
    this.flEmpty = flEmpty;
    this.pullRefreshList = pullRefreshList;
    this.searchEdit = searchEdit;
    this.sidebar = sidebar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater.inflate would then return the parent
    // instead of the layout's own root. The root is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first absent view. For example, if search_edit is missing, fl_empty and
    // pull_refresh_list pass first and the message names search_edit.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new FragmentRoomBinding((LinearLayout) rootView, flEmpty, pullRefreshList, searchEdit,
          sidebar, textDialog);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
