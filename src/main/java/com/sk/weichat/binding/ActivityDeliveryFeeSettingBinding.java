/*
 * Holds the views of the delivery-fee settings screen for data binding: edit fields and labels for
 * fee, delivery time, scope, maximum scope and increases, title-bar parts built from skin views,
 * and a click-handler variable. The class is abstract. Every inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind for R.layout.activity_delivery_fee_setting, and
 * the result is cast to this type. Each overload uses DataBindingUtil's default component unless a
 * component is passed in. Callers set the layout's handler through setClickHandler, which a
 * concrete subclass must implement, and read it back through getClickHandler.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityDeliveryFeeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ClearEditText deliveryTimeEdit;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final ClearEditText feeEdit;

  @NonNull
  public final RelativeLayout feeSelectLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ClearEditText increaseDeliveryFeeEdit;

  @NonNull
  public final TextView increaseDeliveryFeeText;

  @NonNull
  public final ClearEditText increaseTimeEdit;

  @NonNull
  public final TextView increaseTimeText;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final LinearLayout lsLayout;

  @NonNull
  public final ClearEditText maxScopeEdit;

  @NonNull
  public final TextView maxScopeText;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final ClearEditText scopeEdit;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final View secant;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Stores each child view as passed, with no null checks. Many parameters share a type, so the
   * argument order must match the fields exactly. For example, swapping feeEdit and scopeEdit
   * would still compile but would bind the wrong inputs.
   */
  protected ActivityDeliveryFeeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ClearEditText deliveryTimeEdit, TextView deliveryTimeText,
      ClearEditText feeEdit, RelativeLayout feeSelectLayout, TextView feeText,
      ClearEditText increaseDeliveryFeeEdit, TextView increaseDeliveryFeeText,
      ClearEditText increaseTimeEdit, TextView increaseTimeText, ImageView ivTitleCenter,
      SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight,
      LinearLayout llTake, LinearLayout lsLayout, ClearEditText maxScopeEdit,
      TextView maxScopeText, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      ClearEditText scopeEdit, TextView scopeText, View secant, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    // The binding component, the root and the local field count go to ViewDataBinding before any
    // view field is assigned, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deliveryTimeEdit = deliveryTimeEdit;
    this.deliveryTimeText = deliveryTimeText;
    this.feeEdit = feeEdit;
    this.feeSelectLayout = feeSelectLayout;
    this.feeText = feeText;
    this.increaseDeliveryFeeEdit = increaseDeliveryFeeEdit;
    this.increaseDeliveryFeeText = increaseDeliveryFeeText;
    this.increaseTimeEdit = increaseTimeEdit;
    this.increaseTimeText = increaseTimeText;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.llTake = llTake;
    this.lsLayout = lsLayout;
    this.maxScopeEdit = maxScopeEdit;
    this.maxScopeText = maxScopeText;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.scopeEdit = scopeEdit;
    this.scopeText = scopeText;
    this.secant = secant;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityDeliveryFeeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which stays null unless the app registered one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryFeeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ActivityDeliveryFeeSettingBinding>inflateInternal(inflater, R.layout.activity_delivery_fee_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryFeeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryFeeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as calling inflate(inflater, null,
    // false) with this component.
    return ViewDataBinding.<ActivityDeliveryFeeSettingBinding>inflateInternal(inflater, R.layout.activity_delivery_fee_setting, null, false, component);
  }

  public static ActivityDeliveryFeeSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component instead of inflating
    // anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryFeeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_delivery_fee_setting, because
    // that is the layout id passed to ViewDataBinding.bind.
    return (ActivityDeliveryFeeSettingBinding)bind(component, view, R.layout.activity_delivery_fee_setting);
  }
}
