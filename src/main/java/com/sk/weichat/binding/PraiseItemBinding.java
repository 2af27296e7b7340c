/*
 * Wraps the item_praise row layout: inflate creates the tree, and bind finds the avatar image and
 * the two text views by ID and stores them with the LinearLayout root. bind throws
 * NullPointerException naming the first ID it cannot find, so every field of a returned binding is
 * set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class PraiseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private PraiseItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatarImg,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; attaching is left to the step below, so root
    // stays the item's own LinearLayout.
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraiseItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.avatar_img;
      // findViewById is generic, so a view of another class under avatar_img throws
      // ClassCastException on this assignment instead of returning null.
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new PraiseItemBinding((LinearLayout) rootView, avatarImg, name, time);
    }
    // Reached only through a break; id then holds the ID that was not found, such as tvTime when
    // the avatar and name exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
