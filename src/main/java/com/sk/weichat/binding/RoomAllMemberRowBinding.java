/*
 * Gives typed access to one row_room_all_member row: an avatar, a category title, roles and a user
 * name under a LinearLayout root. inflate creates the row and passes it to bind, which looks up
 * each id in turn. bind builds the binding only when all four are found and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class RoomAllMemberRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView categoryTitle;

  public final TextView rolesText;

  public final TextView userNameText;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private RoomAllMemberRowBinding(LinearLayout rootView, RoundedImageView avatarImage,
      TextView categoryTitle, TextView rolesText, TextView userNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.categoryTitle = categoryTitle;
    this.rolesText = rolesText;
    this.userNameText = userNameText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static RoomAllMemberRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomAllMemberRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the row itself, which bind searches. A given parent
    // still supplies layout params, and attaching happens on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_room_all_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomAllMemberRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order of checks decides which id is reported: avatar_img, catagory_title, roles, then
    // user_name_tv. For example, a row missing both roles and user_name_tv reports roles.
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

      id = R.id.roles;
      TextView rolesText = rootView.findViewById(id);
      if (rolesText == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new RoomAllMemberRowBinding((LinearLayout) rootView, avatarImage, categoryTitle,
          rolesText, userNameText);
    }
    // id is whichever lookup broke out of the block, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
