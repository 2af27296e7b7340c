/*
 * Binds the row_item_delete_style layout, whose LinearLayout root holds two LinearLayout children
 * exposed as itemDeleteStyle1 and itemEditStyle1. A binding is created through inflate, which
 * builds the tree, or directly through bind when the caller already has the root view. bind checks
 * both children in turn and throws at the first one it cannot find, so a returned binding always
 * has both fields non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RowItemDeleteStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDeleteStyle1;

  @NonNull
  public final LinearLayout itemEditStyle1;

  private RowItemDeleteStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDeleteStyle1, @NonNull LinearLayout itemEditStyle1) {
    this.rootView = rootView;
    this.itemDeleteStyle1 = itemDeleteStyle1;
    this.itemEditStyle1 = itemEditStyle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDeleteStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDeleteStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_delete_style, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDeleteStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_delete_style1;
      // findViewById is generic, so the result is cast to LinearLayout on assignment. A view with
      // this ID but of another type throws ClassCastException before reaching the null check.
      LinearLayout itemDeleteStyle1 = rootView.findViewById(id);
      if (itemDeleteStyle1 == null) {
        break missingId;
      }

      id = R.id.item_edit_style1;
      LinearLayout itemEditStyle1 = rootView.findViewById(id);
      if (itemEditStyle1 == null) {
        break missingId;
      }

      return new RowItemDeleteStyleBinding((LinearLayout) rootView, itemDeleteStyle1, itemEditStyle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
