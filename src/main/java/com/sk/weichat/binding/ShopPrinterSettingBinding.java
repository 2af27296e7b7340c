/*
 * Binds the activity_shop_printer_setting layout to an object holding its LinearLayout root and
 * twenty-two typed child views. These include buttons, switch buttons, radio buttons in a radio
 * group and text views. Control runs from inflate into bind, or straight into bind with an
 * existing root. bind resolves each child by id against the root and calls the private constructor
 * only after every lookup succeeds, so an instance never exists with a null field. A layout
 * lacking any of the ids makes bind throw instead, naming the first missing resource.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class ShopPrinterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so callers may read them
   * without null checks for the life of the binding.
   */
  @NonNull
  public final TextView addTv;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCloudAdd;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout llMould;

  @NonNull
  public final SwitchButton mSbAuto;

  @NonNull
  public final SwitchButton mSbBackstageAuto;

  @NonNull
  public final SwitchButton mSbManual;

  @NonNull
  public final ImageView nameArrowImg;

  @NonNull
  public final RelativeLayout printerKitchenSelectRl;

  @NonNull
  public final RelativeLayout printerOrderSelectRl;

  @NonNull
  public final RadioButton rbBluetooth;

  @NonNull
  public final RadioButton rbCloudPrint;

  @NonNull
  public final RelativeLayout receiptModelRl;

  @NonNull
  public final RadioGroup rgPrintMode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPre;

  @NonNull
  public final TextView tvPrintMode;

  /**
   * Stores views that bind has already checked and performs no lookup or check of its own. Being
   * private, it can be reached only through bind.
   */
  private ShopPrinterSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull Button btnAdd, @NonNull Button btnCloudAdd, @NonNull Button btnDisconnect,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull RelativeLayout llMould, @NonNull SwitchButton mSbAuto,
      @NonNull SwitchButton mSbBackstageAuto, @NonNull SwitchButton mSbManual,
      @NonNull ImageView nameArrowImg, @NonNull RelativeLayout printerKitchenSelectRl,
      @NonNull RelativeLayout printerOrderSelectRl, @NonNull RadioButton rbBluetooth,
      @NonNull RadioButton rbCloudPrint, @NonNull RelativeLayout receiptModelRl,
      @NonNull RadioGroup rgPrintMode, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOrderPre, @NonNull TextView tvPrintMode) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.btnAdd = btnAdd;
    this.btnCloudAdd = btnCloudAdd;
    this.btnDisconnect = btnDisconnect;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llMould = llMould;
    this.mSbAuto = mSbAuto;
    this.mSbBackstageAuto = mSbBackstageAuto;
    this.mSbManual = mSbManual;
    this.nameArrowImg = nameArrowImg;
    this.printerKitchenSelectRl = printerKitchenSelectRl;
    this.printerOrderSelectRl = printerOrderSelectRl;
    this.rbBluetooth = rbBluetooth;
    this.rbCloudPrint = rbCloudPrint;
    this.receiptModelRl = receiptModelRl;
    this.rgPrintMode = rgPrintMode;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOrderPre = tvOrderPre;
    this.tvPrintMode = tvPrintMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit the root's layout params
    // to that parent. Any add is left to the step below.
    View root = inflater.inflate(R.layout.activity_shop_printer_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ShopPrinterSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id still set.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // naming the view that was not found. A full pass returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both btn_add and tv_name
      // were absent, only btn_add would be reported.
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cloud_add;
      Button btnCloudAdd = rootView.findViewById(id);
      if (btnCloudAdd == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = rootView.findViewById(id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_mould;
      RelativeLayout llMould = rootView.findViewById(id);
      if (llMould == null) {
        break missingId;
      }

      id = R.id.mSbAuto;
      // findViewById infers its type from the assignment. An id present on a view of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      SwitchButton mSbAuto = rootView.findViewById(id);
      if (mSbAuto == null) {
        break missingId;
      }

      id = R.id.mSbBackstageAuto;
      SwitchButton mSbBackstageAuto = rootView.findViewById(id);
      if (mSbBackstageAuto == null) {
        break missingId;
      }

      id = R.id.mSbManual;
      SwitchButton mSbManual = rootView.findViewById(id);
      if (mSbManual == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.printer_kitchen_select_rl;
      RelativeLayout printerKitchenSelectRl = rootView.findViewById(id);
      if (printerKitchenSelectRl == null) {
        break missingId;
      }

      id = R.id.printer_order_select_rl;
      RelativeLayout printerOrderSelectRl = rootView.findViewById(id);
      if (printerOrderSelectRl == null) {
        break missingId;
      }

      id = R.id.rb_bluetooth;
      RadioButton rbBluetooth = rootView.findViewById(id);
      if (rbBluetooth == null) {
        break missingId;
      }

      id = R.id.rb_cloud_print;
      RadioButton rbCloudPrint = rootView.findViewById(id);
      if (rbCloudPrint == null) {
        break missingId;
      }

      id = R.id.receipt_model_rl;
      RelativeLayout receiptModelRl = rootView.findViewById(id);
      if (receiptModelRl == null) {
        break missingId;
      }

      id = R.id.rg_printMode;
      RadioGroup rgPrintMode = rootView.findViewById(id);
      if (rgPrintMode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_pre;
      TextView tvOrderPre = rootView.findViewById(id);
      if (tvOrderPre == null) {
        break missingId;
      }

      // Because this is the last lookup, tv_print_mode is reported only when every earlier view
      // exists.
      id = R.id.tv_print_mode;
      TextView tvPrintMode = rootView.findViewById(id);
      if (tvPrintMode == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ShopPrinterSettingBinding((LinearLayout) rootView, addTv, btnAdd, btnCloudAdd,
          btnDisconnect, ll1, ll2, ll3, llMould, mSbAuto, mSbBackstageAuto, mSbManual,
          nameArrowImg, printerKitchenSelectRl, printerOrderSelectRl, rbBluetooth, rbCloudPrint,
          receiptModelRl, rgPrintMode, tvContent, tvName, tvOrderPre, tvPrintMode);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view. For
    // example, if only the tv_print_mode lookup failed, the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
