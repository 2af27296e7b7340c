/*
 * Exposes the item_label_grid layout's label text and delete icon as typed fields, so callers need
 * no repeated lookups. Both inflate overloads inflate the layout and pass the result to bind. bind
 * finds the two children by ID and builds the instance, and callers that already hold an inflated
 * view can call bind directly.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemLabelGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteLabel;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteLabel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivDeleteLabel = ivDeleteLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only shapes the layout parameters.
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelGridBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID for the error message.
    int id;
    // Lookups run in field order, so if both children are absent the exception names
    // iv_delete_label rather than tv_label.
    missingId: {
      id = R.id.iv_delete_label;
      ImageView ivDeleteLabel = rootView.findViewById(id);
      if (ivDeleteLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout. Any other root type
      // fails here with ClassCastException, and only after both children were found.
      return new ItemLabelGridBinding((RelativeLayout) rootView, ivDeleteLabel, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
