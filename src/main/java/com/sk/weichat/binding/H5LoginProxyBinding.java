/*
 * Wraps the activity_h5_login_proxy layout, whose root is a ConstraintLayout, without binding any
 * child view. bind needs no lookups; it checks only the root and casts it, and both inflate
 * overloads end there.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class H5LoginProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private H5LoginProxyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static H5LoginProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5LoginProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; the root is attached by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_h5_login_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5LoginProxyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected with the plain
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new H5LoginProxyBinding((ConstraintLayout) rootView);
  }
}
