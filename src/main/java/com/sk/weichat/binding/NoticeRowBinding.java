/*
 * Binds the row_notice layout, whose LinearLayout root holds an avatar, a name, a content text and
 * a time text, to typed fields. Both inflate overloads inflate the row and then call bind, which
 * checks each id and either builds the binding or throws.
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

public final class NoticeRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView contentText;

  public final TextView nameText;

  public final TextView timeText;

  private NoticeRowBinding(LinearLayout rootView, RoundedImageView avatarImage, TextView contentText,
      TextView nameText, TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so no cast is needed.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static NoticeRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoticeRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the row itself, which bind needs. If attachToParent is
    // true, the row is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order avatar_iv, content_tv, name_tv, time_tv, and the first null breaks
    // to the throw. So if both name_tv and time_tv are absent, only name_tv is reported.
    missingId: {
      id = R.id.avatar_iv;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new NoticeRowBinding((LinearLayout) rootView, avatarImage, contentText, nameText,
          timeText);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
