/*
 * Wraps the activity_notification_proxy layout, whose ConstraintLayout root is the only view
 * exposed. inflate builds it and passes it to bind, which null-checks and casts the root.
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

public final class NotificationProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private NotificationProxyBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ConstraintLayout itself instead of parent; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notification_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationProxyBinding bind(@NonNull View rootView) {
    // No findViewById runs here, and a cast of null succeeds, so this check is what stops a null
    // root from becoming a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationProxyBinding((ConstraintLayout) rootView);
  }
}
