/*
 * Inflates or wraps the item_exlist_two layout, holding its LinearLayout root, a check box and a
 * title text view. inflate builds the view, optionally attaches it, and passes it to bind. bind
 * looks up checkbox, then title, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ExListTwoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  private ExListTwoItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExListTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExListTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exlist_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExListTwoItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labeled block can name the failed view.
    // If checkbox is found but title is not, the message names title.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = rootView.findViewById(R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      return new ExListTwoItemBinding((LinearLayout) rootView, checkBox, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
