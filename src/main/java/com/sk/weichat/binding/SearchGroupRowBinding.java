/*
 * Binds the row_search_group layout, a RelativeLayout with a group avatar and a group name, to two
 * typed fields. inflate inflates the row and hands it to bind, which looks up group_avatar and
 * then group_name and throws on the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SearchGroupRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView groupAvatar;

  public final TextView groupName;

  private SearchGroupRowBinding(RelativeLayout rootView, RoundedImageView groupAvatar,
      TextView groupName) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static SearchGroupRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchGroupRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the row itself for bind. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchGroupRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If both views are absent, only group_avatar is reported, because its check runs first and
    // breaks out.
    missingId: {
      id = R.id.group_avatar;
      RoundedImageView groupAvatar = rootView.findViewById(id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when both ids
      // resolve.
      return new SearchGroupRowBinding((RelativeLayout) rootView, groupAvatar, groupName);
    }
    // id holds the failed lookup, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
