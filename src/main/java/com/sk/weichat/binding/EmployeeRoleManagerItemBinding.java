/*
 * Inflates or wraps the item_employee_role_manager layout and exposes typed fields for its delete
 * and edit buttons, its info layout and two text views. The one-argument inflate delegates to the
 * three-argument one, which inflates the view, may attach it, then hands it to bind. bind resolves
 * each child by ID in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names that ID. Otherwise it casts the root to LinearLayout and builds
 * the binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class EmployeeRoleManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView parentNameText;

  private EmployeeRoleManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteButton, @NonNull Button editButton,
      @NonNull LinearLayout infoLayout, @NonNull TextView nameText,
      @NonNull TextView parentNameText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.parentNameText = parentNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeRoleManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeRoleManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employee_role_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeRoleManagerItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a null lookup the code following the labeled
    // block reads the ID of the view that failed. For example, if both buttons and info_layout
    // were found, the message names tv_name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button deleteButton = rootView.findViewById(R.id.btn_delete);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button editButton = rootView.findViewById(R.id.btn_edit);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(R.id.info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView parentNameText = rootView.findViewById(R.id.tv_parent_name);
      if (parentNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new EmployeeRoleManagerItemBinding((LinearLayout) rootView, deleteButton, editButton,
          infoLayout, nameText, parentNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
