/*
 * Inflates or wraps the item_equipment_notification_text layout and keeps its LinearLayout root,
 * also exposed as container, plus the tv_content text view. The inflate overloads create the view
 * and optionally attach it. bind then performs the single ID lookup and throws a
 * NullPointerException naming tv_content when it is absent.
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

public final class EquipmentNotificationTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  private EquipmentNotificationTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentNotificationTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentNotificationTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_notification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentNotificationTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and sets no id, so a non-LinearLayout root fails with
      // ClassCastException before tv_content is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      return new EquipmentNotificationTextItemBinding((LinearLayout) rootView, container,
          contentText);
    }
    // Only tv_content can reach this line, since it is the sole lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
