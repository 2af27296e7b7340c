/*
 * Binds the dialog_shop_store_register layout: a LinearLayout root holding five required views,
 * two SwitchButton and one ClearEditText from the app's own view package. inflate creates the
 * tree, and bind resolves each id in declaration order. A binding is returned only when every id
 * is found.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class ShopStoreRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SwitchButton sbOpenInternal;

  @NonNull
  public final SwitchButton sbOpencityWide;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ShopStoreRegisterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button createBtn, @NonNull ClearEditText nameEdit, @NonNull TextView nameText,
      @NonNull SwitchButton sbOpenInternal, @NonNull SwitchButton sbOpencityWide) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.sbOpenInternal = sbOpenInternal;
    this.sbOpencityWide = sbOpencityWide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopStoreRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopStoreRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the new layout, so false
    // keeps root pointing at the view bind must search; the parent still supplies layout params,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_shop_store_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreRegisterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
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

      id = R.id.sb_OpenInternal;
      // The lookup assigns to SwitchButton; a different view type under sb_OpenInternal throws
      // ClassCastException instead of reaching the missing-view path.
      SwitchButton sbOpenInternal = rootView.findViewById(id);
      if (sbOpenInternal == null) {
        break missingId;
      }

      id = R.id.sb_Opencity_wide;
      SwitchButton sbOpencityWide = rootView.findViewById(id);
      if (sbOpencityWide == null) {
        break missingId;
      }

      return new ShopStoreRegisterDialogBinding((LinearLayout) rootView, createBtn, nameEdit,
          nameText, sbOpenInternal, sbOpencityWide);
    }
    // The id left by the break names the failed view, e.g. a layout without name_text produces a
    // message ending in id/name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
