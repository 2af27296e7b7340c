/*
 * Binds layout_identifying_code, a RelativeLayout root with a LinearLayout container and a
 * PwdEditText, giving code-entry screens direct field access. bind looks up container_et and then
 * et, and builds the binding only when both exist; otherwise it throws naming the first absent id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.verificationCode.PwdEditText;

public final class IdentifyingCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to container_et; unlike the containers in the address-list and menu bindings, this one
   * is a child, not the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final PwdEditText passwordEditText;

  private IdentifyingCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull PwdEditText passwordEditText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifyingCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.container_et;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.et;
      // The view in the layout must be a PwdEditText; a different class there fails with
      // ClassCastException at this assignment.
      PwdEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's declared return type.
      return new IdentifyingCodeBinding((RelativeLayout) rootView, containerLayout,
          passwordEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
