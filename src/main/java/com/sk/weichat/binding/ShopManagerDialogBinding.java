/*
 * Holds typed references to the views of the dialog_shop_manager_custom layout, whose root must be
 * a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * nine views by id in a fixed order and passes them, with the root, to the private constructor. A
 * layout that lacks any required id makes bind throw instead of returning a partly filled binding.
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

public final class ShopManagerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancle;

  @NonNull
  public final Button butConfirm;

  @NonNull
  public final LinearLayout llFromTime;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llToTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvOperateTime;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToTime;

  /**
   * Private, so a binding exists only after bind has found every required view; each reference is
   * stored once in a final field.
   */
  private ShopManagerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button butCancle,
      @NonNull Button butConfirm, @NonNull LinearLayout llFromTime, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llToTime, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvOperateTime, @NonNull TextView tvFromTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToTime) {
    this.rootView = rootView;
    this.butCancle = butCancle;
    this.butConfirm = butConfirm;
    this.llFromTime = llFromTime;
    this.llMain = llMain;
    this.llToTime = llToTime;
    this.rlTop = rlTop;
    this.rvOperateTime = rvOperateTime;
    this.tvFromTime = tvFromTime;
    this.tvTitle = tvTitle;
    this.tvToTime = tvToTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, which is what
    // bind needs; attaching happens through addView, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_shop_manager_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopManagerDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_fromTime;
      LinearLayout llFromTime = rootView.findViewById(id);
      if (llFromTime == null) {
        break missingId;
      }

      // The root itself serves as llMain, so no lookup or missing check is made for it; a root
      // that is not a LinearLayout fails this cast with ClassCastException before the remaining
      // ids are checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_toTime;
      LinearLayout llToTime = rootView.findViewById(id);
      if (llToTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_operateTime;
      RecyclerView rvOperateTime = rootView.findViewById(id);
      if (rvOperateTime == null) {
        break missingId;
      }

      id = R.id.tv_fromTime;
      TextView tvFromTime = rootView.findViewById(id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toTime;
      TextView tvToTime = rootView.findViewById(id);
      if (tvToTime == null) {
        break missingId;
      }

      return new ShopManagerDialogBinding((LinearLayout) rootView, butCancle, butConfirm,
          llFromTime, llMain, llToTime, rlTop, rvOperateTime, tvFromTime, tvTitle, tvToTime);
    }
    // getResourceName turns the saved id into a package:type/entry name, so a layout missing only
    // tv_title gives a message ending in id/tv_title; if several ids are missing, only the first
    // in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
