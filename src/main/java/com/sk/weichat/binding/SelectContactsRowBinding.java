/*
 * Binds a row_select_contacts row: an avatar inside a FrameLayout head area, a category title, a
 * check box, a user name and a plain View with id view_bg_friend, under a LinearLayout root.
 * inflate inflates the row and passes it to bind. bind resolves all six ids in order and returns a
 * binding only when every one is found, otherwise it throws naming the first gap.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SelectContactsRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView categoryTitle;

  public final CheckBox checkBox;

  public final FrameLayout headArea;

  public final TextView userNameText;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  public final View viewBgFriend;

  /**
   * Private, so bind is the only caller and it passes only non-null views. The six views follow
   * the order of the field declarations.
   */
  private SelectContactsRowBinding(LinearLayout rootView, RoundedImageView avatarImage,
      TextView categoryTitle, CheckBox checkBox, FrameLayout headArea, TextView userNameText,
      View viewBgFriend) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.categoryTitle = categoryTitle;
    this.checkBox = checkBox;
    this.headArea = headArea;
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

  public static SelectContactsRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectContactsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the row, which bind searches and casts. The manual
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectContactsRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go avatar_img, catagory_title, check_box, head_area, user_name_tv, view_bg_friend,
    // and each null breaks out immediately. For example, a row without head_area reports head_area
    // and never checks the last two ids.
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

      id = R.id.head_area;
      FrameLayout headArea = rootView.findViewById(id);
      if (headArea == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SelectContactsRowBinding((LinearLayout) rootView, avatarImage, categoryTitle,
          checkBox, headArea, userNameText, viewBgFriend);
    }
    // id is the lookup that broke out, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
