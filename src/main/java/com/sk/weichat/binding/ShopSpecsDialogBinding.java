/*
 * Binds the dialog_shopspecs layout. inflate builds the tree and passes it to bind, which collects
 * five views by id plus the root and hands them to the private constructor. llMain and the private
 * root are the same LinearLayout. Lookups stop at the first absent id with an exception naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopSpecsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancle;

  @NonNull
  public final Button butConfirm;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final TextView tvTitle;

  private ShopSpecsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button butCancle,
      @NonNull Button butConfirm, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvSpecs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancle = butCancle;
    this.butConfirm = butConfirm;
    this.llMain = llMain;
    this.rlTop = rlTop;
    this.rvSpecs = rvSpecs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSpecsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSpecsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so root is the new layout; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_shopspecs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSpecsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.but_cancle;
      Button butCancle = rootView.findViewById(id);
      if (butCancle == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      Button butConfirm = rootView.findViewById(id);
      if (butConfirm == null) {
        break missingId;
      }

      // Cast before rl_top is checked, so a non-LinearLayout root throws ClassCastException even
      // if later ids are also missing.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_specs;
      RecyclerView rvSpecs = rootView.findViewById(id);
      if (rvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShopSpecsDialogBinding((LinearLayout) rootView, butCancle, butConfirm, llMain,
          rlTop, rvSpecs, tvTitle);
    }
    // If rv_specs and tv_title are both absent, the checks stop at rv_specs, and only that name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
