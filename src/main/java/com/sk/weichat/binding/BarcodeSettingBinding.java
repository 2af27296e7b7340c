/*
 * Declares the data-binding type for R.layout.activity_barcode_setting. It has final fields for
 * ClearEditText boxes and labels for barcode, name and value, a confirm button, icons, title
 * views, a MergerStatus, a ProgressBar and a header RelativeLayout. It also has two @Bindable
 * variables, a click listener and a ShopStore.ItemCodeConfig. As with
 * BarcodeScaleSynchronizationBinding, the class is abstract and instances come from the inflate
 * and bind factories, which route through ViewDataBinding. When no component is given, those
 * factories use DataBindingUtil.getDefaultComponent(). The setters are abstract, and the getters
 * only return the protected fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class BarcodeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText barcodeEdit;

  @NonNull
  public final TextView barcodeLabel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  @NonNull
  public final ClearEditText valueEdit;

  @NonNull
  public final TextView valueLabel;

  /**
   * Read back by getClickListener; stays null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Holds a ShopStore.ItemCodeConfig for the layout; this class only stores it and never reads its
   * contents.
   */
  @Bindable
  protected ShopStore.ItemCodeConfig itemCodeConfig;

  protected BarcodeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText barcodeEdit, TextView barcodeLabel, Button confirmButton,
      ClearEditText nameEdit, TextView nameLabel, ImageView scanIcon, SkinImageView ivTitleLeft,
      SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, MergerStatus mergerStatus,
      ProgressBar progressBar, View divider, ImageView arrowIcon, TextView priceLabel,
      RelativeLayout headerLayout, TextView codeLabel, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight,
      ClearEditText valueEdit, TextView valueLabel) {
    // Every view argument is stored unchanged in the matching public field. Swapping two arguments
    // of the same type, such as nameEdit and valueEdit, would quietly bind the wrong view to a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeEdit = barcodeEdit;
    this.barcodeLabel = barcodeLabel;
    this.confirmButton = confirmButton;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
    this.scanIcon = scanIcon;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.priceLabel = priceLabel;
    this.headerLayout = headerLayout;
    this.codeLabel = codeLabel;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
    this.valueEdit = valueEdit;
    this.valueLabel = valueLabel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract, so storing the value in itemCodeConfig is left to the concrete class;
   * getItemCodeConfig only returns that field.
   */
  public abstract void setItemCodeConfig(@Nullable ShopStore.ItemCodeConfig ItemCodeConfig);

  @Nullable
  public ShopStore.ItemCodeConfig getItemCodeConfig() {
    return itemCodeConfig;
  }

  @NonNull
  public static BarcodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal unchanged, so with true the inflated tree
    // is added to root.
    return ViewDataBinding.<BarcodeSettingBinding>inflateInternal(inflater, R.layout.activity_barcode_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with the default component to the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<BarcodeSettingBinding>inflateInternal(inflater, R.layout.activity_barcode_setting, null, false, component);
  }

  public static BarcodeSettingBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to; its general
    // result is cast to BarcodeSettingBinding.
    return (BarcodeSettingBinding)bind(component, view, R.layout.activity_barcode_setting);
  }
}
