/*
 * Turns the activity_add_employe layout into typed view references: both inflate overloads build
 * the tree and pass its root to bind, which looks up each required child by ID and keeps it in a
 * final field. A missing child ends bind with a NullPointerException naming that ID, so a binding
 * that exists has every field set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.HorizontalListView;

public final class AddEmployeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addedLayout;

  @NonNull
  public final HorizontalListView horizontalListView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Button okButton;

  /**
   * Wrapped binding for the included title bar rather than the bare tb view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private AddEmployeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addedLayout, @NonNull HorizontalListView horizontalListView,
      @NonNull ListView listView, @NonNull Button okButton, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.addedLayout = addedLayout;
    this.horizontalListView = horizontalListView;
    this.listView = listView;
    this.okButton = okButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmployeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmployeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, not the parent; a given
    // parent only supplies layout params. Attachment is done by hand below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_employe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmployeActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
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

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      // Only reached once tb is found, so TitleBarBinding.bind never gets null.
      TitleBarBinding titleBar = TitleBarBinding.bind(tb);

      // The root cast runs after every lookup; a root of another type throws ClassCastException
      // here.
      return new AddEmployeActivityBinding((RelativeLayout) rootView, addedLayout,
          horizontalListView, listView, okButton, titleBar);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order, e.g. list_view when added_layout and horizontal_list_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
