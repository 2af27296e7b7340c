/*
 * Binds the base_retry layout, which exposes no child views, only its FrameLayout root. inflate
 * builds the tree and hands it to bind, which wraps the root without any id lookups.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class BaseRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseRetryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root view for the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.base_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRetryBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any type other than FrameLayout throws ClassCastException.
    return new BaseRetryBinding((FrameLayout) rootView);
  }
}
