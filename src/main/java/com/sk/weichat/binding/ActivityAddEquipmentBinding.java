/*
 * Wraps the activity_add_equipment layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves every required id once,
 * wraps the included title bar in its own TitleBarBinding, and throws instead of returning a
 * partly filled binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityAddEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeLayout;

  @NonNull
  public final LinearLayout csyLayout;

  @NonNull
  public final LinearLayout ymsLayout;

  @NonNull
  public final TextView addCsyText;

  @NonNull
  public final TextView addYmsText;

  private ActivityAddEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeLayout, @NonNull LinearLayout csyLayout,
      @NonNull LinearLayout ymsLayout, @NonNull TextView addCsyText,
      @NonNull TextView addYmsText) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.csyLayout = csyLayout;
    this.ymsLayout = ymsLayout;
    this.addCsyText = addCsyText;
    this.addYmsText = addYmsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so parent only supplies layout params; attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent view; if
    // ll_yms is missing, include and ll_csy succeed and the message names ll_yms.
    missingId: {
      id = R.id.include;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include's root is handed to TitleBarBinding.bind before ll_csy is looked up, so the
      // title bar views are resolved inside that included subtree.
      TitleBarBinding binding_includeLayout = TitleBarBinding.bind(includeLayout);

      id = R.id.ll_csy;
      LinearLayout csyLayout = rootView.findViewById(id);
      if (csyLayout == null) {
        break missingId;
      }

      id = R.id.ll_yms;
      LinearLayout ymsLayout = rootView.findViewById(id);
      if (ymsLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_csy;
      TextView addCsyText = rootView.findViewById(id);
      if (addCsyText == null) {
        break missingId;
      }

      id = R.id.tv_add_yms;
      TextView addYmsText = rootView.findViewById(id);
      if (addYmsText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddEquipmentBinding((LinearLayout) rootView, binding_includeLayout,
          csyLayout, ymsLayout, addCsyText, addYmsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
