/*
 * Binds the adapter_item_delivery_company row layout to a DeliveryCompanyBean and exposes ten
 * child views: an avatar image, its container, a CheckBox, the item's RelativeLayout and six
 * TextViews. Callers create the binding with inflate or wrap an already inflated row with bind.
 * They then pass the company to setDeliveryCompany, which a concrete subclass implements.
 * Overloads that omit the component forward DataBindingUtil's default one, and all of them reach
 * ViewDataBinding with the same layout id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.DeliveryCompanyBean;

public abstract class DeliveryCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final CheckBox seeCheckBox;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView riderCountText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverAmtText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView storeNameText;

  /**
   * Backs getDeliveryCompany and is null until a bean has been set.
   */
  @Bindable
  protected DeliveryCompanyBean deliveryCompany;

  /**
   * Six of the view parameters are TextViews and two are RelativeLayouts, so arguments passed in
   * the wrong order would still compile but wire the wrong views to the fields; the order must
   * match the assignments below.
   */
  protected DeliveryCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImg, RelativeLayout rlImg, CheckBox seeCheckBox, RelativeLayout itemRoot,
      TextView deliveryText, TextView riderCountText, TextView serverText, TextView serverAmtText,
      TextView addressText, TextView storeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.rlImg = rlImg;
    this.seeCheckBox = seeCheckBox;
    this.itemRoot = itemRoot;
    this.deliveryText = deliveryText;
    this.riderCountText = riderCountText;
    this.serverText = serverText;
    this.serverAmtText = serverAmtText;
    this.addressText = addressText;
    this.storeNameText = storeNameText;
  }

  public abstract void setDeliveryCompany(@Nullable DeliveryCompanyBean deliveryCompany);

  @Nullable
  public DeliveryCompanyBean getDeliveryCompany() {
    return deliveryCompany;
  }

  @NonNull
  public static DeliveryCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever getDefaultComponent returns, which is null when no default component has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true; otherwise root is used just for
    // layout parameters.
    return ViewDataBinding.<DeliveryCompanyItemBinding>inflateInternal(inflater, R.layout.adapter_item_delivery_company, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the returned row is detached and has to be added to a
    // parent by the caller.
    return ViewDataBinding.<DeliveryCompanyItemBinding>inflateInternal(inflater, R.layout.adapter_item_delivery_company, null, false, component);
  }

  public static DeliveryCompanyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryCompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view should have been inflated from
    // adapter_item_delivery_company.
    return (DeliveryCompanyItemBinding)bind(component, view, R.layout.adapter_item_delivery_company);
  }
}
