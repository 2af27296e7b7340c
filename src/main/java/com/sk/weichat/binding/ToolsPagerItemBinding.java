/*
 * Wraps the item_tools_pager layout, whose root is itself a FitGridView. There are no child views
 * to look up, so bind only checks for null and casts. inflate creates the view and passes it to
 * bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ceryle.fitgridview.FitGridView;

import com.sk.weichat.R;

import java.util.Objects;

public final class ToolsPagerItemBinding implements ViewBinding {
  @NonNull
  private final FitGridView rootView;

  @NonNull
  public static ToolsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsPagerItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" on null input, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a FitGridView fails here with a ClassCastException.
    return new ToolsPagerItemBinding((FitGridView) rootView);
  }

  @NonNull
  public FitGridView getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  private ToolsPagerItemBinding(@NonNull FitGridView rootView) {
    this.rootView = rootView;
  }

}
