/*
 * Binds the item_shop_opentime layout and exposes fourteen required views under a LinearLayout
 * root: a delete icon, two container layouts, two radio groups with four radio buttons, a
 * SwitchButton, a ClearEditText and three text views. inflate creates the tree and delegates to
 * bind, which checks ids in a fixed order and stops at the first one it cannot find. Each call
 * therefore reports at most one missing view. The binding stores only final view references and
 * configures none of them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class ItemShopOpentimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llSpecifyTime;

  @NonNull
  public final RadioButton rbNextDay;

  @NonNull
  public final RadioButton rbSameDay;

  @NonNull
  public final RadioButton rbSpecifyDuration;

  @NonNull
  public final RadioButton rbSpecifyTime;

  @NonNull
  public final RadioGroup rgServices;

  @NonNull
  public final RadioGroup rgSpecify;

  @NonNull
  public final SwitchButton sbOpenTakeOut;

  @NonNull
  public final ClearEditText specifyTimeEdit;

  @NonNull
  public final TextView tvServicesTime;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  /**
   * The constructor is private, so instances come only from bind after every view has been found;
   * its parameters follow the lookup order in bind.
   */
  private ItemShopOpentimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llServices, @NonNull LinearLayout llSpecifyTime,
      @NonNull RadioButton rbNextDay, @NonNull RadioButton rbSameDay,
      @NonNull RadioButton rbSpecifyDuration, @NonNull RadioButton rbSpecifyTime,
      @NonNull RadioGroup rgServices, @NonNull RadioGroup rgSpecify,
      @NonNull SwitchButton sbOpenTakeOut, @NonNull ClearEditText specifyTimeEdit,
      @NonNull TextView tvServicesTime, @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llServices = llServices;
    this.llSpecifyTime = llSpecifyTime;
    this.rbNextDay = rbNextDay;
    this.rbSameDay = rbSameDay;
    this.rbSpecifyDuration = rbSpecifyDuration;
    this.rbSpecifyTime = rbSpecifyTime;
    this.rgServices = rgServices;
    this.rgSpecify = rgSpecify;
    this.sbOpenTakeOut = sbOpenTakeOut;
    this.specifyTimeEdit = specifyTimeEdit;
    this.tvServicesTime = tvServicesTime;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOpentimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand neither gives the inflater a parent for layout params nor attaches the
    // result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOpentimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the root itself; the manual addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_opentime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOpentimeBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_time_to is absent, the first thirteen lookups succeed, id is left on
    // R.id.tv_time_to, and the exception names that id.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_services;
      LinearLayout llServices = rootView.findViewById(id);
      if (llServices == null) {
        break missingId;
      }

      id = R.id.ll_specify_time;
      LinearLayout llSpecifyTime = rootView.findViewById(id);
      if (llSpecifyTime == null) {
        break missingId;
      }

      // The radio buttons are found from the layout root rather than from their RadioGroup,
      // because findViewById searches the whole subtree.
      id = R.id.rb_nextday;
      RadioButton rbNextDay = rootView.findViewById(id);
      if (rbNextDay == null) {
        break missingId;
      }

      id = R.id.rb_sameday;
      RadioButton rbSameDay = rootView.findViewById(id);
      if (rbSameDay == null) {
        break missingId;
      }

      id = R.id.rb_specify_duration;
      RadioButton rbSpecifyDuration = rootView.findViewById(id);
      if (rbSpecifyDuration == null) {
        break missingId;
      }

      id = R.id.rb_specify_time;
      RadioButton rbSpecifyTime = rootView.findViewById(id);
      if (rbSpecifyTime == null) {
        break missingId;
      }

      id = R.id.rg_services;
      RadioGroup rgServices = rootView.findViewById(id);
      if (rgServices == null) {
        break missingId;
      }

      id = R.id.rg_specify;
      RadioGroup rgSpecify = rootView.findViewById(id);
      if (rgSpecify == null) {
        break missingId;
      }

      id = R.id.sb_OpenTake_out;
      // findViewById is generic, so a view with this id that is not a SwitchButton fails with
      // ClassCastException on assignment, not with the missing-view exception.
      SwitchButton sbOpenTakeOut = rootView.findViewById(id);
      if (sbOpenTakeOut == null) {
        break missingId;
      }

      id = R.id.specify_time_edit;
      ClearEditText specifyTimeEdit = rootView.findViewById(id);
      if (specifyTimeEdit == null) {
        break missingId;
      }

      id = R.id.tv_services_time;
      TextView tvServicesTime = rootView.findViewById(id);
      if (tvServicesTime == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = rootView.findViewById(id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = rootView.findViewById(id);
      if (tvTimeTo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopOpentimeBinding((LinearLayout) rootView, ivDelete, llServices,
          llSpecifyTime, rbNextDay, rbSameDay, rbSpecifyDuration, rbSpecifyTime, rgServices,
          rgSpecify, sbOpenTakeOut, specifyTimeEdit, tvServicesTime, tvTimeFrom, tvTimeTo);
    }
    // getResourceName converts the int saved in id into its package:type/entry name, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
