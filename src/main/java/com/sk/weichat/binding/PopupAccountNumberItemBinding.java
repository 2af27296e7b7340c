/*
 * Binds item_popup_account_number, exposing a delete icon and a user text under a LinearLayout
 * root; both inflate overloads end in bind, which resolves both children and calls the private
 * constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PopupAccountNumberItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView deleteImage;

  public final TextView userText;

  private PopupAccountNumberItemBinding(LinearLayout rootView,
      ImageView deleteImage, TextView userText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.userText = userText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static PopupAccountNumberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupAccountNumberItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupAccountNumberItemBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break names the first missing view; with iv_delele
    // present but tv_user absent, the error names tv_user.
    missingId: {
      id = R.id.iv_delele;
      ImageView deleteImage = (ImageView) rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView userText = (TextView) rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      // Both children are present; the root must be a LinearLayout, or the cast throws.
      return new PopupAccountNumberItemBinding((LinearLayout) rootView, deleteImage, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
