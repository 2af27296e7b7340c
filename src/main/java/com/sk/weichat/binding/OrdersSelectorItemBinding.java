/*
 * Binds item_orders_selector, holding six child views (an avatar, a frame, a delete icon, a
 * checkbox and two texts) under a RelativeLayout root. Callers inflate, optionally into a parent,
 * and bind resolves each child by id before the private constructor stores them. If the layout
 * lacks any of the six, binding stops with a NullPointerException naming the first one missing in
 * lookup order.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class OrdersSelectorItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView avatarImage;

  public final FrameLayout contentFrame;

  public final ImageView deleteImage;

  public final CheckBox selectCheckBox;

  public final TextView nameText;

  public final TextView parentNameText;

  private OrdersSelectorItemBinding(RelativeLayout rootView,
      RoundedImageView avatarImage, FrameLayout contentFrame,
      ImageView deleteImage, CheckBox selectCheckBox, TextView nameText,
      TextView parentNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.deleteImage = deleteImage;
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
    this.parentNameText = parentNameText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static OrdersSelectorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrdersSelectorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only feeds layout params, and addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_orders_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrdersSelectorItemBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id; e.g. with avatar_img
    // found but the frame absent, the message names the frame's id rather than a later one such as
    // tv_name.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.fay;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = (ImageView) rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      // The pay and permission item bindings also use select_cb; the search is limited to
      // rootView, so it finds this item's own checkbox.
      id = R.id.select_cb;
      CheckBox selectCheckBox = (CheckBox) rootView.findViewById(id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView parentNameText = (TextView) rootView.findViewById(id);
      if (parentNameText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout.
      return new OrdersSelectorItemBinding((RelativeLayout) rootView, avatarImage, contentFrame,
          deleteImage, selectCheckBox, nameText, parentNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
