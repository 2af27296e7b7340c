/*
 * Wraps the activity_shop_taketime layout, a LinearLayout root holding two ClearEditText inputs
 * with their labels, two extra TextViews, an inner layout and a save button. The inflate overloads
 * create the tree and call bind, which looks up all eight children in ID order and either returns
 * a fully populated binding or throws naming the first missing ID.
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

public final class ShopTaketimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout lsLayout;

  @NonNull
  public final ClearEditText pertaketimeEdit;

  @NonNull
  public final TextView pertaketimeText;

  @NonNull
  public final ClearEditText taketimeEdit;

  @NonNull
  public final TextView taketimeText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters mirror the field order, and bind supplies them in that order.
   */
  private ShopTaketimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout lsLayout, @NonNull ClearEditText pertaketimeEdit,
      @NonNull TextView pertaketimeText, @NonNull ClearEditText taketimeEdit,
      @NonNull TextView taketimeText, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lsLayout = lsLayout;
    this.pertaketimeEdit = pertaketimeEdit;
    this.pertaketimeText = pertaketimeText;
    this.taketimeEdit = taketimeEdit;
    this.taketimeText = taketimeText;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTaketimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTaketimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shop_taketime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTaketimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Every lookup sits inside this labeled block, so a single break skips the return and falls
    // through to the error path with id still set.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Uses the ID ls, which ShopStoreRegisterBinding also looks up; each binding searches only
      // its own root, so the two do not clash.
      id = R.id.ls;
      LinearLayout lsLayout = rootView.findViewById(id);
      if (lsLayout == null) {
        break missingId;
      }

      id = R.id.pertaketime_edit;
      ClearEditText pertaketimeEdit = rootView.findViewById(id);
      if (pertaketimeEdit == null) {
        break missingId;
      }

      id = R.id.pertaketime_text;
      TextView pertaketimeText = rootView.findViewById(id);
      if (pertaketimeText == null) {
        break missingId;
      }

      id = R.id.taketime_edit;
      ClearEditText taketimeEdit = rootView.findViewById(id);
      if (taketimeEdit == null) {
        break missingId;
      }

      id = R.id.taketime_text;
      TextView taketimeText = rootView.findViewById(id);
      if (taketimeText == null) {
        break missingId;
      }

      // tv1 and tv2 are plain TextViews whose IDs carry no role; the binding only guarantees that
      // they exist.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here
      // rather than the missing-view error.
      return new ShopTaketimeBinding((LinearLayout) rootView, btnSave, lsLayout, pertaketimeEdit,
          pertaketimeText, taketimeEdit, taketimeText, tv1, tv2);
    }
    // The resource name of the failing ID is added to the message; for example, an absent
    // taketime_edit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
