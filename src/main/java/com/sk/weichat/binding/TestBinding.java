/*
 * Wraps a layout whose root is itself a CustomCancelView and exposes that single view as
 * cancelView. bind performs no id lookups, so it never raises the missing-view error the other
 * bindings use.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.window.CustomCancelView;

import java.util.Objects;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final CustomCancelView rootView;

  @NonNull
  public final CustomCancelView cancelView;

  private TestBinding(@NonNull CustomCancelView rootView, @NonNull CustomCancelView cancelView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public CustomCancelView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A null root fails immediately here with the message rootView rather than later at the cast.
    Objects.requireNonNull(rootView, "rootView");
    
    // The root and cancelView are the same object; the cast throws ClassCastException if
    // activity_test's root is another type.
    CustomCancelView cancelView = (CustomCancelView) rootView;

    return new TestBinding((CustomCancelView) rootView, cancelView);
  }
}
