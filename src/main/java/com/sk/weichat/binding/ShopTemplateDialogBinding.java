/*
 * Binds the dialog_shop_template layout, whose LinearLayout root must contain a Banner with id
 * banner and a Button with id create_btn; inflate builds the tree, and bind checks both ids before
 * constructing the binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.youth.banner.Banner;

public final class ShopTemplateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button createBtn;

  private ShopTemplateDialogBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button createBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.createBtn = createBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so root is always the new layout
    // and not the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_shop_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTemplateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing view is reported first.
      return new ShopTemplateDialogBinding((LinearLayout) rootView, banner, createBtn);
    }
    // With banner absent, id still holds R.id.banner, and create_btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
