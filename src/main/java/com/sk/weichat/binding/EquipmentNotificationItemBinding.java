/*
 * Inflates or wraps the item_equipment_notification layout and exposes two image views, four text
 * views for content, money, name and time, and the root LinearLayout as container. Callers either
 * inflate through one of the two inflate methods or pass an existing view to bind, and every path
 * ends in bind. bind walks six IDs in a fixed order. The first one not found aborts the block and
 * turns into a NullPointerException carrying that ID's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class EquipmentNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private EquipmentNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView newsImage, @NonNull LinearLayout container,
      @NonNull TextView contentText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.newsImage = newsImage;
    this.container = container;
    this.contentText = contentText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentNotificationItemBinding bind(@NonNull View rootView) {
    // Because id is assigned right before each findViewById, its value after a break is always the
    // one that failed. If iv_image and iv_news exist but tv_content does not, the message names
    // tv_content.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView imageView = rootView.findViewById(R.id.iv_image);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView newsImage = rootView.findViewById(R.id.iv_news);
      if (newsImage == null) {
        break missingId;
      }

      // Casting here, between the image and text lookups, means a root that is not a LinearLayout
      // fails with ClassCastException before the text views are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(R.id.tv_money);
      if (moneyText == null) {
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

      return new EquipmentNotificationItemBinding((LinearLayout) rootView, imageView, newsImage,
          container, contentText, moneyText, nameText, timeText);
    }
    // getResourceName turns the numeric ID back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
