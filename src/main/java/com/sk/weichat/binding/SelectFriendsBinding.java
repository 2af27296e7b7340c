/*
 * Binds the friend selection screen: a searchable ListView with an alphabet SideBar and its popup
 * text, a next button text, and an extension layout. Both inflate overloads parse the layout root
 * and pass it to bind. bind checks seven ids in a fixed order and throws on the first absent one,
 * so a returned holder always has every reference set. Some ids here, such as search_et and
 * sidebar, also appear in the contacts binding. Each bind searches only the root it is given, so
 * the shared names do not clash.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.sortlist.SideBar;

public final class SelectFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectExtensionLayout;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ListView selectListView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  private SelectFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectExtensionLayout, @NonNull TextView nextText,
      @NonNull EditText searchEditText, @NonNull LinearLayout searchLayout,
      @NonNull ListView selectListView, @NonNull SideBar sideBar, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.selectExtensionLayout = selectExtensionLayout;
    this.nextText = nextText;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.selectListView = selectListView;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params, and inflate
    // returns the layout root rather than the parent. An attachToParent of true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view in the order
    // llSelectExtension, next_tv, search_et, search_rl, select_lv, sidebar, text_dialog.
    missingId: {
      id = R.id.llSelectExtension;
      LinearLayout selectExtensionLayout = rootView.findViewById(id);
      if (selectExtensionLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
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

      id = R.id.select_lv;
      ListView selectListView = rootView.findViewById(id);
      if (selectListView == null) {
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

      // All seven lookups succeeded; the cast then requires the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new SelectFriendsBinding((LinearLayout) rootView, selectExtensionLayout, nextText,
          searchEditText, searchLayout, selectListView, sideBar, textDialog);
    }
    // The exception text names the missing id, for example ending in id/select_lv when only the
    // ListView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
