/*
 * Wraps the view tree of the activity_employee_add layout and keeps typed references to its root
 * and thirteen required child views. The inflate methods inflate that layout and pass the root to
 * bind. bind can also be called on a view that was inflated elsewhere. bind looks up every child
 * by resource id in a fixed order. It builds an instance only when all of them are found, and
 * otherwise throws an exception that names the first id it could not find. All fields are final,
 * so a binding keeps the views it found at bind time.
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

public final class EmployeeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView orderVisibleImage;

  /**
   * This field is bound to id order_visible_rl. Field names here do not mirror the ids, so check
   * the mapping in bind when renaming either side.
   */
  @NonNull
  public final RelativeLayout orderVisibleLayout;

  @NonNull
  public final TextView orderVisibleText;

  @NonNull
  public final TextView orderVisibleTextView;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView roleArrowImage;

  @NonNull
  public final RelativeLayout roleLayout;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView roleTextView;

  private EmployeeAddBinding(@NonNull LinearLayout rootView, @NonNull Button createButton,
      @NonNull ClearEditText nameEdit, @NonNull TextView nameText,
      @NonNull ImageView orderVisibleImage, @NonNull RelativeLayout orderVisibleLayout,
      @NonNull TextView orderVisibleText, @NonNull TextView orderVisibleTextView,
      @NonNull ClearEditText phoneEdit, @NonNull TextView phoneText,
      @NonNull ImageView roleArrowImage, @NonNull RelativeLayout roleLayout,
      @NonNull TextView roleText, @NonNull TextView roleTextView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.orderVisibleImage = orderVisibleImage;
    this.orderVisibleLayout = orderVisibleLayout;
    this.orderVisibleText = orderVisibleText;
    this.orderVisibleTextView = orderVisibleTextView;
    this.phoneEdit = phoneEdit;
    this.phoneText = phoneText;
    this.roleArrowImage = roleArrowImage;
    this.roleLayout = roleLayout;
    this.roleText = roleText;
    this.roleTextView = roleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element have no container to turn
    // them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. Attaching is always
    // false here and is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeAddBinding bind(@NonNull View rootView) {
    // After a failed lookup breaks out of the block, this variable still holds the id that was
    // being looked up, and the error message below relies on that.
    int id;
    // This is a labeled block. Each failed lookup breaks out of it, skipping the constructor and
    // falling through to the throw; a pass where every lookup succeeds returns from inside.
    missingId: {
      id = R.id.create_btn;
      // findViewById searches rootView and all its descendants. Lookups run in this order, so when
      // several views are missing, only the first one is reported.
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

      id = R.id.order_visible_img;
      ImageView orderVisibleImage = rootView.findViewById(id);
      if (orderVisibleImage == null) {
        break missingId;
      }

      id = R.id.order_visible_rl;
      RelativeLayout orderVisibleLayout = rootView.findViewById(id);
      if (orderVisibleLayout == null) {
        break missingId;
      }

      id = R.id.order_visible_text;
      TextView orderVisibleText = rootView.findViewById(id);
      if (orderVisibleText == null) {
        break missingId;
      }

      id = R.id.order_visible_tv;
      TextView orderVisibleTextView = rootView.findViewById(id);
      if (orderVisibleTextView == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      ClearEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.role_arrow_img;
      ImageView roleArrowImage = rootView.findViewById(id);
      if (roleArrowImage == null) {
        break missingId;
      }

      id = R.id.role_rl;
      RelativeLayout roleLayout = rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTextView = rootView.findViewById(id);
      if (roleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new EmployeeAddBinding((LinearLayout) rootView, createButton, nameEdit, nameText,
          orderVisibleImage, orderVisibleLayout, orderVisibleText, orderVisibleTextView, phoneEdit,
          phoneText, roleArrowImage, roleLayout, roleText, roleTextView);
    }
    // Example: if create_btn is found but name_edit is not, id here is R.id.name_edit. The message
    // then ends with its full resource name, of the form package:id/name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
