/*
 * Binds the views of R.layout.activity_shop_order_submi_rename: an included sub-layout, a
 * ClearEditText and a TextView under a LinearLayout root. bind looks up each ID in order, wraps
 * the include in TitleBarBinding, and returns a binding only when all three are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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
import com.sk.weichat.view.ClearEditText;

public final class ShopOrderSubmitRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding include;

  /**
   * This is the app's own ClearEditText class. bind casts to it, so the layout element must be
   * that class or a subclass.
   */
  @NonNull
  public final ClearEditText renameEdit;

  @NonNull
  public final TextView tvEditCount;

  private ShopOrderSubmitRenameBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding include, @NonNull ClearEditText renameEdit,
      @NonNull TextView tvEditCount) {
    this.rootView = rootView;
    this.include = include;
    this.renameEdit = renameEdit;
    this.tvEditCount = tvEditCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderSubmitRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderSubmitRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is passed to bind. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_shop_order_submi_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderSubmitRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is checked first. If it is missing, the exception names include and the edit
      // field is never looked up.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included layout's root is turned into a nested TitleBarBinding before the remaining
      // lookups run.
      TitleBarBinding binding_include = TitleBarBinding.bind(include);

      id = R.id.rename_edit;
      ClearEditText renameEdit = (ClearEditText) rootView.findViewById(id);
      if (renameEdit == null) {
        break missingId;
      }

      id = R.id.tv_editCount;
      TextView tvEditCount = (TextView) rootView.findViewById(id);
      if (tvEditCount == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast requires a LinearLayout at the
      // top of the layout.
      return new ShopOrderSubmitRenameBinding((LinearLayout) rootView, binding_include, renameEdit,
          tvEditCount);
    }
    // Converts the failing int ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
