/*
 * Binds the shop category add screen, whose root is a MyLinearLayout, to twelve child views: two
 * buttons, five label TextViews, two ClearEditText inputs and three SwitchButtons. inflate
 * inflates activity_shop_category_add and hands the root to bind. bind resolves every child by id
 * in a fixed order and only then constructs the object, so an instance never exists with a missing
 * reference. The fields are final and public, so callers read them directly after construction.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;

public final class ShopCategoryAddBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView classSingleText;

  @NonNull
  public final TextView classificationText;

  @NonNull
  public final ClearEditText describeEdit;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SwitchButton sbClassSingle;

  @NonNull
  public final SwitchButton sbClassification;

  @NonNull
  public final SwitchButton sbShow;

  @NonNull
  public final TextView showText;

  /**
   * Private, so the only way to build one is through bind, after all twelve lookups succeed.
   */
  private ShopCategoryAddBinding(@NonNull MyLinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextView classSingleText,
      @NonNull TextView classificationText, @NonNull ClearEditText describeEdit,
      @NonNull TextView describeText, @NonNull ClearEditText nameEdit,
      @NonNull TextView nameText, @NonNull SwitchButton sbClassSingle,
      @NonNull SwitchButton sbClassification, @NonNull SwitchButton sbShow,
      @NonNull TextView showText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.classSingleText = classSingleText;
    this.classificationText = classificationText;
    this.describeEdit = describeEdit;
    this.describeText = describeText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.sbClassSingle = sbClassSingle;
    this.sbClassification = sbClassification;
    this.sbShow = sbShow;
    this.showText = showText;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and no attaching, so the inflated root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // stays false here and is done below with addView, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_shop_category_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCategoryAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. The
    // lookup order therefore decides which view is reported when several are missing: btn_cancle
    // is checked first and show_text last.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.classSingle_text;
      TextView classSingleText = rootView.findViewById(id);
      if (classSingleText == null) {
        break missingId;
      }

      id = R.id.classification_text;
      TextView classificationText = rootView.findViewById(id);
      if (classificationText == null) {
        break missingId;
      }

      id = R.id.describe_edit;
      ClearEditText describeEdit = rootView.findViewById(id);
      if (describeEdit == null) {
        break missingId;
      }

      id = R.id.describe_text;
      TextView describeText = rootView.findViewById(id);
      if (describeText == null) {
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

      id = R.id.sb_classSingle;
      SwitchButton sbClassSingle = rootView.findViewById(id);
      if (sbClassSingle == null) {
        break missingId;
      }

      id = R.id.sb_classification;
      SwitchButton sbClassification = rootView.findViewById(id);
      if (sbClassification == null) {
        break missingId;
      }

      id = R.id.sb_show;
      SwitchButton sbShow = rootView.findViewById(id);
      if (sbShow == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a MyLinearLayout.
      return new ShopCategoryAddBinding((MyLinearLayout) rootView, btnCancel, btnSave,
          classSingleText, classificationText, describeEdit, describeText, nameEdit, nameText,
          sbClassSingle, sbClassification, sbShow, showText);
    }
    // getResourceName turns the id into its package:type/entry form, for example ending in
    // id/name_edit when name_edit is absent. The message then names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
