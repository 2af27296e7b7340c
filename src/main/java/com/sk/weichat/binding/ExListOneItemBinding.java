/*
 * Inflates or wraps the item_exlist_one layout and keeps typed references to a check box, a
 * RelativeLayout box and a title text view under a LinearLayout root. Both inflate methods end in
 * bind, which finds checkbox, rl_box and tv_title in that order. It throws a NullPointerException
 * naming the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ExListOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView titleText;

  private ExListOneItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout rlBox, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rlBox = rlBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExListOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExListOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. When attachToParent is true the view
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exlist_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExListOneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = rootView.findViewById(R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = rootView.findViewById(R.id.rl_box);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ExListOneItemBinding((LinearLayout) rootView, checkBox, rlBox, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
