/*
 * Binds a row_transfer row under a LinearLayout root: an avatar, three TextViews, a selection icon
 * and a plain View. inflate builds the row and hands it to bind. bind searches avatar_img,
 * catagory_title, roles, selected_iv, user_name_tv and view in turn. It constructs the binding
 * only when all six are found, and otherwise throws naming the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class TransferRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Found by the id roles.
   */
  @NonNull
  public final TextView roles;

  /**
   * Found by selected_iv; any ImageView subclass under that id is accepted.
   */
  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView userNameText;

  /**
   * Found by the id named view and typed as plain View, so any widget carrying that id fits.
   */
  @NonNull
  public final View background;

  private TransferRowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView categoryTitle, @NonNull TextView roles, @NonNull ImageView selectedIcon,
      @NonNull TextView userNameText, @NonNull View background) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.categoryTitle = categoryTitle;
    this.roles = roles;
    this.selectedIcon = selectedIcon;
    this.userNameText = userNameText;
    this.background = background;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; adding to it is left to the flag.
    View root = inflater.inflate(R.layout.row_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRowBinding bind(@NonNull View rootView) {
    int id;
    // If avatar_img and roles are both absent, the first break fires at avatar_img, so only that
    // id is reported.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.catagory_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.roles;
      TextView roles = rootView.findViewById(id);
      if (roles == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The id named view is searched last, so an error naming it means every earlier child was
      // found.
      id = R.id.view;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all
      // lookups have passed.
      return new TransferRowBinding((LinearLayout) rootView, avatar, categoryTitle, roles,
          selectedIcon, userNameText, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
