/*
 * Binds common_pay_dialog_layout, a RelativeLayout root holding a title, a message, two Buttons
 * and a divider View. Both inflate overloads end in bind. bind finds the five children by ID in
 * sequence and either returns a binding holding all of them or throws for the first one missing.
 * Nothing is cached between calls, so each bind call searches the tree again.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CommonPayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class declared at column_line satisfies this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  private CommonPayDialogBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView messageText, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_pay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The ID spelled negtive is what fills negativeButton, so that exact spelling must stay on
      // the button in the XML.
      id = R.id.negtive;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      // The positive and title IDs also appear in CommonDialogBinding. findViewById only searches
      // inside this rootView, so the same IDs in another layout do not interfere.
      id = R.id.positive;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CommonPayDialogBinding((RelativeLayout) rootView, divider, messageText,
          negativeButton, positiveButton, titleText);
    }
    // id holds the last ID attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
