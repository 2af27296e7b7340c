/*
 * Wraps a row_new_friend view tree in final typed fields, so a caller reaches the avatar, texts,
 * layouts and two action buttons without repeated lookups. Both inflate overloads inflate the
 * layout and then call bind, so every path ends in the same id checks. bind either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class NewFriendRowBinding implements ViewBinding {
  /**
   * Exposed by getRootLayout with its concrete RelativeLayout type, while getRoot satisfies
   * ViewBinding with a plain View.
   */
  private final RelativeLayout rootView;
  public final Button actionButton1;

  public final Button actionButton2;

  public final LinearLayout actionLayout;

  public final RoundedImageView avatarImage;

  public final TextView descriptionText;

  public final LinearLayout infoLayout;

  public final TextView nickNameText;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private NewFriendRowBinding(RelativeLayout rootView, Button actionButton1, Button actionButton2,
      LinearLayout actionLayout, RoundedImageView avatarImage, TextView descriptionText,
      LinearLayout infoLayout, TextView nickNameText) {
    this.rootView = rootView;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.descriptionText = descriptionText;
    this.infoLayout = infoLayout;
    this.nickNameText = nickNameText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shortcut for a row with no parent, so nothing is attached.
   */
  public static NewFriendRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewFriendRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This always passes false, even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the row, and bind would then search and cast the wrong view.
    // The parent is still passed so it can supply the row's layout params.
    View root = inflater.inflate(R.layout.row_new_friend, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewFriendRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the checks run in
    // order and stop at the first gap. For example, if both buttons exist but action_ll does not,
    // the message names action_ll and the later ids are never checked.
    missingId: {
      id = R.id.action_btn_1;
      Button actionButton1 = rootView.findViewById(id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.action_btn_2;
      Button actionButton2 = rootView.findViewById(id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.action_ll;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here even though every id was found.
      return new NewFriendRowBinding((RelativeLayout) rootView, actionButton1, actionButton2,
          actionLayout, avatarImage, descriptionText, infoLayout, nickNameText);
    }
    // This point is reached only through a break, so id still holds the failed lookup.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
