/*
 * Wraps the screen_av layout, whose only exposed view is its own RelativeLayout root. bind does no
 * child lookups, so a missing id can never make it fail. It fails only on a null root or a root of
 * another type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class ScreenAvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  private ScreenAvBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAvBinding bind(@NonNull View rootView) {
    // A null root fails here, with "rootView" as the exception message.
    Objects.requireNonNull(rootView, "rootView");
    // The layout field and rootView refer to the same object, so getRoot and layout return the
    // same view.
    RelativeLayout layout = (RelativeLayout) rootView;
    return new ScreenAvBinding((RelativeLayout) rootView, layout);
  }
}
