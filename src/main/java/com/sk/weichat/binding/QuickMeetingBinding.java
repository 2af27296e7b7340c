/*
 * Wraps the activity_quick_meeting layout and exposes only its ConstraintLayout root; no child
 * views are bound, so bind does no ID lookups.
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

public final class QuickMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QuickMeetingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; when attachToParent is true, addView adds the
    // root afterwards.
    View root = inflater.inflate(R.layout.activity_quick_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickMeetingBinding bind(@NonNull View rootView) {
    // The only check bind makes; any non-null view passes it, and a root that is not a
    // ConstraintLayout then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuickMeetingBinding((ConstraintLayout) rootView);
  }
}
