/*
 * Binds the common_dialog_layout layout: a RelativeLayout root with a rounded image, a close icon,
 * title and positive texts, three Buttons and a LinearLayout. inflate creates the view tree and
 * hands it to bind. bind looks up all eight children by ID and only constructs the object when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent ID. The
 * fields are public and final, so callers read the views directly once bind returns.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button kickRoomButton;

  /**
   * Bound from the ID llManagerButton. The view at that ID must be a LinearLayout, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout managerButtons;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final Button setManagerButton;

  @NonNull
  public final Button shutUpButton;

  @NonNull
  public final TextView titleText;

  private CommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView ivClose, @NonNull Button kickRoomButton,
      @NonNull LinearLayout managerButtons, @NonNull TextView positiveText,
      @NonNull Button setManagerButton, @NonNull Button shutUpButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
    this.kickRoomButton = kickRoomButton;
    this.managerButtons = managerButtons;
    this.positiveText = positiveText;
    this.setManagerButton = setManagerButton;
    this.shutUpButton = shutUpButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given parent for layout params but not allowed to attach, so root is always the
    // layout's own RelativeLayout; attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, image, ivClose, kick_room, llManagerButton, positive,
    // set_manager, shut_up, title. The first one that returns null breaks out with id left at that
    // view's ID.
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kick_room;
      Button kickRoomButton = rootView.findViewById(id);
      if (kickRoomButton == null) {
        break missingId;
      }

      id = R.id.llManagerButton;
      LinearLayout managerButtons = rootView.findViewById(id);
      if (managerButtons == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positiveText = rootView.findViewById(id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.set_manager;
      Button setManagerButton = rootView.findViewById(id);
      if (setManagerButton == null) {
        break missingId;
      }

      id = R.id.shut_up;
      Button shutUpButton = rootView.findViewById(id);
      if (shutUpButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new CommonDialogBinding((RelativeLayout) rootView, image, ivClose, kickRoomButton,
          managerButtons, positiveText, setManagerButton, shutUpButton, titleText);
    }
    // For example, if kick_room is missing, id still holds that ID, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
