/*
 * Binds the activity_newchat_person_selected layout to its LinearLayout root and four children: a
 * pull-to-refresh list, a ClearEditText, a SideBar and a TextView. inflate creates the views and
 * calls bind. bind resolves the children by id in a fixed order and builds the binding only if all
 * four are present; the first id it fails to find is named in a NullPointerException.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.view.ClearEditText;

public final class NewchatPersonSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  private NewchatPersonSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull ClearEditText searchEdit,
      @NonNull SideBar sideBar, @NonNull TextView textDialog) {
    this.rootLayout = rootView;
    this.pullRefreshList = pullRefreshList;
    this.searchEdit = searchEdit;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewchatPersonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewchatPersonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root instead of parent; the explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newchat_person_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewchatPersonSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id holding the last id tried; for example, when search_edit
    // is missing, sidebar and text_dialog are never searched and the message names search_edit.
    missingId: {
      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The id is sidebar while the field is sideBar, so a missing view is reported under the name
      // ":id/sidebar".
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

      // The root must be a LinearLayout, or the cast throws ClassCastException after all children
      // were found.
      return new NewchatPersonSelectedBinding((LinearLayout) rootView, pullRefreshList, searchEdit,
          sideBar, textDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
