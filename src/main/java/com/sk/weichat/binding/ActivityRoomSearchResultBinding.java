/*
 * Wraps a layout whose root is a MyLinearLayout and exposes no child views, so binding is only a
 * null check and a cast of the root. inflate uses the same pattern as the other bindings: inflate
 * without attaching, then add the root to the parent if asked.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

import java.util.Objects;

public final class ActivityRoomSearchResultBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  private ActivityRoomSearchResultBinding(@NonNull MyLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSearchResultBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is "rootView". There are no child
    // lookups, so no missing id can be reported.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a MyLinearLayout.
    return new ActivityRoomSearchResultBinding((MyLinearLayout) rootView);
  }
}
