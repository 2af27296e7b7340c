/*
 * Declares a data binding for the cloud print management layout, exposing thirty view references
 * and one bindable click listener. The class is abstract: ViewDataBinding inflates or binds
 * activity_shop_cloud_print_management and returns the concrete subclass, which implements
 * setClickListener. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view as given, so every field is final and set once. Callers
 * get an instance from an inflate or bind overload, then set the listener. getClickListener
 * returns mClickListener, which is null until something assigns it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.DivideRadioGroup;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

public abstract class ShopCloudPrintManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ClearEditText ceAccount;

  @NonNull
  public final TextView clickGetPrinterCode;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCloudAdd;

  @NonNull
  public final SkinImageView ivCloudIcon;

  @NonNull
  public final SkinImageView ivCloudItemNext;

  @NonNull
  public final SkinImageView ivCloudItemNextImg;

  @NonNull
  public final NumberInputView niMax2;

  @NonNull
  public final LinearLayout rlAdd;

  @NonNull
  public final MergerStatus statusView;

  /**
   * Typed as ClearEditText, so it is an editable field even though its name starts with tv.
   */
  @NonNull
  public final ClearEditText tvPrinterName;

  @NonNull
  public final TextView tvPrinterQuantity;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final RelativeLayout uploadRlLayout;

  /**
   * The two radio buttons and the DivideRadioGroup that follows are held as separate fields, so
   * each button can be read or set directly without going through the group.
   */
  @NonNull
  public final AppCompatRadioButton yljCont;

  @NonNull
  public final AppCompatRadioButton yljCont1;

  @NonNull
  public final DivideRadioGroup yljGroup;

  @NonNull
  public final NumberInputView yljM;

  @NonNull
  public final NumberInputView yljY;

  @NonNull
  public final SwitchButton yljYjsNoPrint;

  @NonNull
  public final View yljYline;

  @NonNull
  public final ClearEditText yljYsCont;

  @NonNull
  public final TextView yljZ;

  @NonNull
  public final TextView yljZ1;

  @NonNull
  public final SkinTextView zqyCloudAccount;

  @NonNull
  public final SkinTextView zqyCloudAccount2;

  @NonNull
  public final SkinTextView zqyCloudAccount3;

  @NonNull
  public final SkinTextView zqyCloudAccount4;

  /**
   * One listener field serves the whole screen. It starts null, and because setClickListener is
   * abstract, what happens to the listener is left to the subclass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor,
   * which runs before the thirty view fields are assigned.
   */
  protected ShopCloudPrintManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancle, Button btnComplete, ClearEditText ceAccount,
      TextView clickGetPrinterCode, ImageView ivBottom, ImageView ivCloudAdd,
      SkinImageView ivCloudIcon, SkinImageView ivCloudItemNext, SkinImageView ivCloudItemNextImg,
      NumberInputView niMax2, LinearLayout rlAdd, MergerStatus statusView,
      ClearEditText tvPrinterName, TextView tvPrinterQuantity, ProgressBar uploadProgressBar,
      RelativeLayout uploadRlLayout, AppCompatRadioButton yljCont,
      AppCompatRadioButton yljCont1, DivideRadioGroup yljGroup, NumberInputView yljM,
      NumberInputView yljY, SwitchButton yljYjsNoPrint, View yljYline, ClearEditText yljYsCont,
      TextView yljZ, TextView yljZ1, SkinTextView zqyCloudAccount, SkinTextView zqyCloudAccount2,
      SkinTextView zqyCloudAccount3, SkinTextView zqyCloudAccount4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnComplete = btnComplete;
    this.ceAccount = ceAccount;
    this.clickGetPrinterCode = clickGetPrinterCode;
    this.ivBottom = ivBottom;
    this.ivCloudAdd = ivCloudAdd;
    this.ivCloudIcon = ivCloudIcon;
    this.ivCloudItemNext = ivCloudItemNext;
    this.ivCloudItemNextImg = ivCloudItemNextImg;
    this.niMax2 = niMax2;
    this.rlAdd = rlAdd;
    this.statusView = statusView;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterQuantity = tvPrinterQuantity;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadRlLayout = uploadRlLayout;
    this.yljCont = yljCont;
    this.yljCont1 = yljCont1;
    this.yljGroup = yljGroup;
    this.yljM = yljM;
    this.yljY = yljY;
    this.yljYjsNoPrint = yljYjsNoPrint;
    this.yljYline = yljYline;
    this.yljYsCont = yljYsCont;
    this.yljZ = yljZ;
    this.yljZ1 = yljZ1;
    this.zqyCloudAccount = zqyCloudAccount;
    this.zqyCloudAccount2 = zqyCloudAccount2;
    this.zqyCloudAccount3 = zqyCloudAccount3;
    this.zqyCloudAccount4 = zqyCloudAccount4;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ShopCloudPrintManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers use the non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCloudPrintManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to inflateInternal as given, leaving attachment to the data binding
    // library rather than an addView call here.
    return ViewDataBinding.<ShopCloudPrintManagementBinding>inflateInternal(inflater, R.layout.activity_shop_cloud_print_management, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCloudPrintManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCloudPrintManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result's root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ShopCloudPrintManagementBinding>inflateInternal(inflater, R.layout.activity_shop_cloud_print_management, null, false, component);
  }

  public static ShopCloudPrintManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCloudPrintManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, so the result is cast. The view
    // should be the root of activity_shop_cloud_print_management.
    return (ShopCloudPrintManagementBinding)bind(component, view, R.layout.activity_shop_cloud_print_management);
  }
}
