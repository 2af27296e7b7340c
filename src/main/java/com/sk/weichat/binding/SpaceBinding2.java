/*
 * Holds the root of the activity_space layout, which binds no child views, so binding consists
 * only of casting the root to a LinearLayout.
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

public final class SpaceBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpaceBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpaceBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, but attaching happens by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBinding2 bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with no root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceBinding2((LinearLayout) rootView);
  }
}
