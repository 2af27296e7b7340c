/*
 * Gives typed access to four views of the activity_create_department layout: a Button, a
 * ClearEditText, a TextView and an ImageView under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up the IDs in field order and throws a NullPointerException naming the first
 * one absent. Only when all four are found does it build the instance returned to the caller.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

/**
 * Final, with a private constructor, so bind is the single place instances are created.
 */
public final class CreateDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createDepartmentBtn;

  /**
   * The view under department_edit must be a ClearEditText; a plain EditText makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ClearEditText departmentEdit;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ImageView nameArrowImg1;

  private CreateDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button createDepartmentBtn, @NonNull ClearEditText departmentEdit,
      @NonNull TextView departmentName, @NonNull ImageView nameArrowImg1) {
    this.rootView = rootView;
    this.createDepartmentBtn = createDepartmentBtn;
    this.departmentEdit = departmentEdit;
    this.departmentName = departmentName;
    this.nameArrowImg1 = nameArrowImg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root, not the parent. The manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so after a break id identifies the missing view. If
    // department_edit is absent, the last two lookups never run.
    missingId: {
      id = R.id.create_department_btn;
      Button createDepartmentBtn = rootView.findViewById(id);
      if (createDepartmentBtn == null) {
        break missingId;
      }

      id = R.id.department_edit;
      ClearEditText departmentEdit = rootView.findViewById(id);
      if (departmentEdit == null) {
        break missingId;
      }

      id = R.id.department_name;
      TextView departmentName = rootView.findViewById(id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.name_arrow_img1;
      ImageView nameArrowImg1 = rootView.findViewById(id);
      if (nameArrowImg1 == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new CreateDepartmentBinding((LinearLayout) rootView, createDepartmentBtn,
          departmentEdit, departmentName, nameArrowImg1);
    }
    // Builds the message from the resource name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
