/*
 * Binds the description-editing screen, a LinearLayout root that holds an EditText and an included
 * title bar. inflate inflates the layout and passes its root to bind. bind finds the EditText by
 * et_desc and the title bar by tb, and wraps the title bar in TitleBarBinding. If either view is
 * absent, it throws a NullPointerException naming the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText descriptionEdit, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.descriptionEdit = descriptionEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is attached only through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_desc;
      EditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.tb;
      // The included title bar is fetched as a plain View, and TitleBarBinding.bind then builds
      // the nested binding that is stored in titleBar.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Fails with a ClassCastException if rootView is not a LinearLayout.
      return new ActivityDescriptionBinding((LinearLayout) rootView, descriptionEdit,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
