/*
 * Wraps the activity_jitsi_connecting layout, whose only bound view is its ConstraintLayout root,
 * so bind does no ID lookups and just checks and casts the root.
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

public final class JitsiConnectingBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private JitsiConnectingBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JitsiConnectingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JitsiConnectingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jitsi_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JitsiConnectingBinding2 bind(@NonNull View rootView) {
    // With no children to look up, a null root would pass the cast and yield a binding whose
    // getRoot returns null; this check fails fast instead, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root element to be a ConstraintLayout, or the cast throws
    // ClassCastException.
    return new JitsiConnectingBinding2((ConstraintLayout) rootView);
  }
}
