/*
 * Binds the item_category_manager row: three Buttons, a delete ImageView and a name TextView under
 * a LinearLayout root. Callers obtain it through inflate, which passes the new tree to bind, or
 * through bind directly on a view inflated elsewhere from the same layout. bind fills all five
 * fields or throws, so the constructor never receives a missing child.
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

public final class CategoryManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChildren;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  private CategoryManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnChildren, @NonNull Button btnEdit, @NonNull ImageView ivDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChildren = btnChildren;
    this.btnEdit = btnEdit;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_add, btn_children, btn_edit, iv_delete, tv_name; if two are
    // missing, only the earlier one, such as btn_children before iv_delete, is named in the
    // exception.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_children;
      Button btnChildren = rootView.findViewById(id);
      if (btnChildren == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast matches the declared root field type; a root of any other class
      // throws ClassCastException here.
      return new CategoryManagerBinding((LinearLayout) rootView, btnAdd, btnChildren, btnEdit,
          ivDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
