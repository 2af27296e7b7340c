/*
 * Holds typed references to the item_great_list row: an avatar, the row container and three text
 * views. inflate builds the tree and calls bind, which checks the avatar and the three text views
 * by ID and builds the binding only when all of them exist. The container field is not looked up;
 * it is the root view itself, so getRoot, getRootLayout and container all return one object.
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

public final class ItemGreatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Same object as rootLayout: bind stores the cast root here instead of a child it found.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ItemGreatListBinding(@NonNull LinearLayout rootLayout, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout container, @NonNull TextView idText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.container = container;
    this.idText = idText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGreatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the row stays detached; attaching happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_great_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreatListBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run in the order avatar_img, tv_id, tv_name, tv_time, and id keeps the last one
    // tried, so a row missing both tv_id and tv_time reports tv_id.
    missingId:
    {
      id = R.id.avatar_img;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself serves as the container.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_id;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemGreatListBinding((LinearLayout) rootView, avatar, container, idText, nameText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
