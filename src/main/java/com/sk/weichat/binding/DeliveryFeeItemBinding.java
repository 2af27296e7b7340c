/*
 * Gives typed handles to the sixteen views of the adapter_item_delivery_fee row layout: four
 * ClearEditText inputs, three RelativeLayouts, eight TextViews and a delete icon. Unlike the other
 * row bindings here, it declares no bindable variable and no setter, so binding pushes nothing
 * into these views. Callers write to the fields and read from them directly. A new row comes from
 * inflate and an existing one is wrapped by bind, and each defaults the binding component when
 * none is passed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public abstract class DeliveryFeeItemBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText feeEdit;

  @NonNull
  public final RelativeLayout feeSelectLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ClearEditText fullReductionFeeEdit;

  @NonNull
  public final RelativeLayout fullReductionFeeSelectLayout;

  @NonNull
  public final TextView fullReductionFeeText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ClearEditText minAmtEdit;

  @NonNull
  public final RelativeLayout minAmtSelectLayout;

  @NonNull
  public final TextView minAmtText;

  /**
   * Of the four inputs, only scopeEdit has no RelativeLayout of its own; fee, fullReductionFee and
   * minAmt each have a select layout.
   */
  @NonNull
  public final ClearEditText scopeEdit;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Sixteen view arguments share a few types (four ClearEditText, three RelativeLayout, eight
   * TextView), so a misordered call still compiles; the order must match the field assignments
   * below.
   */
  protected DeliveryFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText feeEdit, RelativeLayout feeSelectLayout, TextView feeText,
      ClearEditText fullReductionFeeEdit, RelativeLayout fullReductionFeeSelectLayout,
      TextView fullReductionFeeText, ImageView deleteIcon, ClearEditText minAmtEdit,
      RelativeLayout minAmtSelectLayout, TextView minAmtText, ClearEditText scopeEdit,
      TextView scopeText, TextView label1, TextView label2, TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeEdit = feeEdit;
    this.feeSelectLayout = feeSelectLayout;
    this.feeText = feeText;
    this.fullReductionFeeEdit = fullReductionFeeEdit;
    this.fullReductionFeeSelectLayout = fullReductionFeeSelectLayout;
    this.fullReductionFeeText = fullReductionFeeText;
    this.deleteIcon = deleteIcon;
    this.minAmtEdit = minAmtEdit;
    this.minAmtSelectLayout = minAmtSelectLayout;
    this.minAmtText = minAmtText;
    this.scopeEdit = scopeEdit;
    this.scopeText = scopeText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @NonNull
  public static DeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_delivery_fee; attachToRoot decides whether root receives the row or
    // only lends its layout parameters.
    return ViewDataBinding.<DeliveryFeeItemBinding>inflateInternal(inflater, R.layout.adapter_item_delivery_fee, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached, and the root view's layout parameters
    // take effect only once a caller adds it to a container.
    return ViewDataBinding.<DeliveryFeeItemBinding>inflateInternal(inflater, R.layout.adapter_item_delivery_fee, null, false, component);
  }

  public static DeliveryFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryFeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by the adapter_item_delivery_fee layout id, so a view from another layout will not
    // produce this binding.
    return (DeliveryFeeItemBinding)bind(component, view, R.layout.adapter_item_delivery_fee);
  }
}
