/*
 * Binds the row_select_contacts_jitsi layout to an avatar, a check box and a name text under a
 * RelativeLayout root. The fields avatarImage and checkBox take their views from the ids
 * invite_avatar and invite_ck. bind is the one place that pairs field names with ids.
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

public final class SelectContactsJitsiRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView avatarImage;

  public final CheckBox checkBox;

  public final TextView inviteName;

  private SelectContactsJitsiRowBinding(RelativeLayout rootView, RoundedImageView avatarImage,
      CheckBox checkBox, TextView inviteName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.checkBox = checkBox;
    this.inviteName = inviteName;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static SelectContactsJitsiRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectContactsJitsiRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the row itself for bind. When attachToParent is true, the row is added
    // to parent next, and parent must be non-null.
    View root = inflater.inflate(R.layout.row_select_contacts_jitsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectContactsJitsiRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order is invite_avatar, invite_ck, invite_name, and the first null jumps to the throw.
    // So a row missing the check box reports invite_ck, whether or not the name view exists.
    missingId: {
      id = R.id.invite_avatar;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.invite_ck;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.invite_name;
      TextView inviteName = rootView.findViewById(id);
      if (inviteName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectContactsJitsiRowBinding((RelativeLayout) rootView, avatarImage, checkBox,
          inviteName);
    }
    // id still holds the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
