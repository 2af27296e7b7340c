/*
 * Wraps the activity_life_circle layout, binding only its LinearLayout root, so bind does no child
 * lookups and only checks and casts the root.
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

public final class LifeCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LifeCircleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the view is added below only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_life_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCircleBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would reject a null root, since casting null succeeds, so
    // this explicit check fails fast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root element to be a LinearLayout.
    return new LifeCircleBinding((LinearLayout) rootView);
  }
}
