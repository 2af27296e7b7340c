/*
 * Binds consumerecord_item, a RelativeLayout row with an ImageView at audit_iv, three TextViews
 * for money, name and time, and a LinearLayout at toply. The inflate overloads build the row,
 * optionally append it to a parent, and call bind. bind fetches the five children in order and
 * either returns a binding holding all of them or throws for the first ID not found. Callers then
 * set the row's content through the public final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ConsumeRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView auditImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Bound from ID toply and typed as LinearLayout. A different view class at that ID makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout topLayout;

  private ConsumeRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView auditImage,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.auditImage = auditImage;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row's root even when a parent is given. The parent then
    // only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.consumerecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumeRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is audit_iv, textview_money, textview_name, textview_time, toply. If textview_name and
    // toply were both absent, only textview_name would be reported.
    missingId: {
      id = R.id.audit_iv;
      ImageView auditImage = rootView.findViewById(id);
      if (auditImage == null) {
        break missingId;
      }

      id = R.id.textview_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textview_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.toply;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the root must be a RelativeLayout for this cast.
      return new ConsumeRecordItemBinding((RelativeLayout) rootView, auditImage, moneyText,
          nameText, timeText, topLayout);
    }
    // id still holds the ID of the failed lookup, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
