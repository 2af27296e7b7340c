/*
 * Binds the file action popup layout: a RelativeLayout root holding a LinearLayout pop panel and
 * four Buttons for cancel, delete, information and instant. inflate produces the tree detached and
 * optionally attaches it. bind then resolves the five ids in order and throws naming the first
 * missing one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class InstantPopupBinding implements ViewBinding {
  /**
   * The RelativeLayout root is distinct from popLayout, which is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button informationButton;

  @NonNull
  public final Button instantButton;

  @NonNull
  public final LinearLayout popLayout;

  private InstantPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button deleteButton, @NonNull Button informationButton,
      @NonNull Button instantButton, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.informationButton = informationButton;
    this.instantButton = instantButton;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.file_instant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantPopupBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      // findViewById's generic result is cast to Button by this assignment, so a non-Button view
      // under this id throws ClassCastException rather than reaching the missing-view message.
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_information;
      Button informationButton = rootView.findViewById(id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.btn_instant;
      Button instantButton = rootView.findViewById(id);
      if (instantButton == null) {
        break missingId;
      }

      // Checked last, so a missing pop panel is reported only when all four buttons are present.
      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new InstantPopupBinding((RelativeLayout) rootView, cancelButton, deleteButton,
          informationButton, instantButton, popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
