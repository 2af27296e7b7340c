/*
 * Binds one row_select_contacts_clone row: an avatar, a category title, a check box, a user name
 * and a plain View with id view_bg_friend, under a LinearLayout root. Both inflate overloads go
 * through bind, so every instance has all five views resolved. A row missing any of them makes
 * bind throw instead of returning.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SelectContactsCloneRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView categoryTitle;

  public final CheckBox checkBox;

  public final TextView userNameText;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  public final View viewBgFriend;

  private SelectContactsCloneRowBinding(LinearLayout rootView, RoundedImageView avatarImage,
      TextView categoryTitle, CheckBox checkBox, TextView userNameText, View viewBgFriend) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.categoryTitle = categoryTitle;
    this.checkBox = checkBox;
    this.userNameText = userNameText;
    this.viewBgFriend = viewBgFriend;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static SelectContactsCloneRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectContactsCloneRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the row, which bind expects. The row is attached by
    // hand afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_select_contacts_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectContactsCloneRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run in the order avatar_img, catagory_title, check_box, user_name_tv, view_bg_friend,
    // and each null breaks out at once. For example, a row lacking only view_bg_friend passes four
    // checks before throwing.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.catagory_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view_bg_friend;
      View viewBgFriend = rootView.findViewById(id);
      if (viewBgFriend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectContactsCloneRowBinding((LinearLayout) rootView, avatarImage, categoryTitle,
          checkBox, userNameText, viewBgFriend);
    }
    // id names the lookup that broke out, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
