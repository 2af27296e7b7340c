/*
 * Inflates or wraps the item_equipment_list layout and holds typed references to a RoundImageView
 * avatar and three text views for ID, name and time. Inflation goes through the three-argument
 * inflate, which optionally attaches the view to parent before bind does the lookups. bind checks
 * the children in order and throws on the first missing one, naming it by resource name. container
 * and the root field refer to the same LinearLayout.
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

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class EquipmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private EquipmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull LinearLayout container,
      @NonNull TextView idText, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.container = container;
    this.idText = idText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment happens on the next lines, so
    // bind always receives the inflated item root, not the parent.
    View root = inflater.inflate(R.layout.item_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_img;
      RoundImageView avatarImage = rootView.findViewById(R.id.avatar_img);
      if (avatarImage == null) {
        break missingId;
      }

      // The root doubles as container. This cast does not change id, so a ClassCastException here
      // is not reported through the missing-ID message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_id;
      TextView idText = rootView.findViewById(R.id.tv_id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      return new EquipmentListItemBinding((LinearLayout) rootView, avatarImage, container, idText,
          nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
