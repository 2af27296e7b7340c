/*
 * Binds the row_select_friend layout, a RelativeLayout holding a check box, an avatar, a text and
 * a plain View, to typed fields. The field names differ from the ids: select_cb, select_iv,
 * select_tv and view fill checkBox, avatarImage, selectText and divider. Both inflate overloads
 * finish in bind, which throws on the first id it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SelectFriendRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CheckBox checkBox;

  public final RoundedImageView avatarImage;

  public final TextView selectText;

  /**
   * Filled from the id view and typed only as View.
   */
  public final View divider;

  private SelectFriendRowBinding(RelativeLayout rootView, CheckBox checkBox,
      RoundedImageView avatarImage, TextView selectText, View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.selectText = selectText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static SelectFriendRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectFriendRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the row itself. If attachToParent is true, the row is
    // added to parent below, so parent must be non-null.
    View root = inflater.inflate(R.layout.row_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectFriendRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The checks run select_cb, select_iv, select_tv, view. For example, a row lacking the avatar
    // reports select_iv and never looks up the last two ids.
    missingId: {
      id = R.id.select_cb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.select_iv;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectFriendRowBinding((RelativeLayout) rootView, checkBox, avatarImage,
          selectText, divider);
    }
    // id still holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
