/*
 * Wraps the root LinearLayout of R.layout.activity_motify_dptname and four required child views in
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by ID. Only when every lookup succeeds does bind call the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * first absent ID.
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
 * An immutable set of fields used to create a view from
 * R.layout.activity_motify_dptname.
 */
public final class ModifyDepartmentNameBinding implements ViewBinding {
  /**
   * Kept private. getRootLayout exposes it as a LinearLayout and getRoot as a plain View, so both
   * return the same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button createDepartmentBtn;

  @NonNull
  public final ClearEditText departmentEdit;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ImageView nameArrowImg1;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ModifyDepartmentNameBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button createDepartmentBtn, @NonNull ClearEditText departmentEdit,
      @NonNull TextView departmentName, @NonNull ImageView nameArrowImg1) {
    this.rootLayout = rootLayout;
    this.createDepartmentBtn = createDepartmentBtn;
    this.departmentEdit = departmentEdit;
    this.departmentName = departmentName;
    this.nameArrowImg1 = nameArrowImg1;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ModifyDepartmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyDepartmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below. Passing parent still lets the root's layout params
    // be built for that container.
    View root = inflater.inflate(R.layout.activity_motify_dptname, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyDepartmentNameBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the labeled block is left early it holds the ID of the
    // first view that was not found.
    int id;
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

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ModifyDepartmentNameBinding((LinearLayout) rootView, createDepartmentBtn,
          departmentEdit, departmentName, nameArrowImg1);
    }
    // Turns the numeric ID into its resource name for the message. For example, if department_edit
    // is absent, the lookups stop there and the error names that ID, not name_arrow_img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
