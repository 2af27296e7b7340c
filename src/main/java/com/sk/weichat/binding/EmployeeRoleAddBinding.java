/*
 * Wraps the view tree of the activity_employee_role_add layout, holding its root and seven
 * required children: a button, a ClearEditText, text views, an arrow image and a RelativeLayout.
 * inflate inflates the layout and passes the result to bind, which checks each id in order. bind
 * returns an instance only if every view exists, and otherwise throws with the name of the first
 * one missing. Three of the ids (create_btn, name_edit, name_text) are also used by
 * EmployeeAddBinding. Each binding searches only its own root, so they do not interfere.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class EmployeeRoleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView permsArrowImage;

  @NonNull
  public final RelativeLayout permsSelectLayout;

  @NonNull
  public final TextView permsStateText;

  @NonNull
  public final TextView permsText;

  /**
   * The constructor is private, so instances come only from bind, which has null-checked every
   * argument first.
   */
  private EmployeeRoleAddBinding(@NonNull LinearLayout rootView, @NonNull Button createButton,
      @NonNull ClearEditText nameEdit, @NonNull TextView nameText,
      @NonNull ImageView permsArrowImage, @NonNull RelativeLayout permsSelectLayout,
      @NonNull TextView permsStateText, @NonNull TextView permsText) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.permsArrowImage = permsArrowImage;
    this.permsSelectLayout = permsSelectLayout;
    this.permsStateText = permsStateText;
    this.permsText = permsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeRoleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeRoleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is always false here and left to
    // addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_employee_role_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeRoleAddBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set, and control falls
    // through to the throw below.
    missingId: {
      id = R.id.create_btn;
      Button createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.name_edit;
      ClearEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.perms_arrow_img;
      ImageView permsArrowImage = rootView.findViewById(id);
      if (permsArrowImage == null) {
        break missingId;
      }

      id = R.id.perms_select_rl;
      RelativeLayout permsSelectLayout = rootView.findViewById(id);
      if (permsSelectLayout == null) {
        break missingId;
      }

      // perms_state_tv is bound to permsStateText and perms_text to permsText. The field names do
      // not follow the id suffixes, so check this mapping when editing either side.
      id = R.id.perms_state_tv;
      TextView permsStateText = rootView.findViewById(id);
      if (permsStateText == null) {
        break missingId;
      }

      id = R.id.perms_text;
      TextView permsText = rootView.findViewById(id);
      if (permsText == null) {
        break missingId;
      }

      // If the layout's root element is not a LinearLayout, this cast throws ClassCastException,
      // even though all seven children were found.
      return new EmployeeRoleAddBinding((LinearLayout) rootView, createButton, nameEdit, nameText,
          permsArrowImage, permsSelectLayout, permsStateText, permsText);
    }
    // Example: if perms_select_rl is absent, the first five lookups succeed, id holds
    // R.id.perms_select_rl, and the message names that id in package:id/perms_select_rl form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
