/*
 * Binds the contacts selection screen: a searchable ListView, an alphabet SideBar with its letter
 * popup text, a horizontal strip of chosen items with an OK button, and a divider view. Each
 * inflate overload parses the layout and hands its root to bind. bind looks up nine ids in a fixed
 * order, and a single missing id aborts the whole bind with an exception. Once built, the holder
 * only exposes these final references and keeps no further state.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.view.HorizontalListView;

public final class SelectContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addedLayout;

  @NonNull
  public final HorizontalListView horizontalListView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  /**
   * Typed as plain View, so the layout may use any view class under this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View dividerView;

  private SelectContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addedLayout, @NonNull HorizontalListView horizontalListView,
      @NonNull ListView listView, @NonNull Button okButton, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchLayout, @NonNull SideBar sideBar, @NonNull TextView textDialog,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.addedLayout = addedLayout;
    this.horizontalListView = horizontalListView;
    this.listView = listView;
    this.okButton = okButton;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params while
    // returning the layout root itself. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing view's id.
    // The order is added_layout, horizontal_list_view, list_view, ok_btn, search_et, search_rl,
    // sidebar, text_dialog, view.
    missingId: {
      id = R.id.added_layout;
      RelativeLayout addedLayout = rootView.findViewById(id);
      if (addedLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_list_view;
      HorizontalListView horizontalListView = rootView.findViewById(id);
      if (horizontalListView == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_rl;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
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

      // findViewById searches the root and its descendants. If two views share this id, the first
      // match found in the tree is the one bound.
      id = R.id.view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new SelectContactsBinding((LinearLayout) rootView, addedLayout, horizontalListView,
          listView, okButton, searchEditText, searchLayout, sideBar, textDialog, dividerView);
    }
    // A missing id becomes a NullPointerException whose message carries the resource name, for
    // example text ending in id/sidebar when only the SideBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
