/*
 * Gives typed access to the eight TextViews of the adapter_item_coupon_store row layout and holds
 * the StoreCouponReport the row shows. Callers get an instance from an inflate overload, which
 * builds a new row, or from bind, which wraps a view already inflated from that layout. They then
 * pass the report to setCouponReport, whose body a concrete subclass must supply. Overloads
 * without a component argument fill in DataBindingUtil's default component, and every overload
 * ends in one of two ViewDataBinding calls that use this layout's id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.StoreCouponReport;

public abstract class CouponStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmt;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderTotal;

  /**
   * Written only through setCouponReport, so it stays null until a report is set and
   * getCouponReport can return null for a fresh row.
   */
  @Bindable
  protected StoreCouponReport mCouponReport;

  /**
   * Each view is stored once in a final field, so these references never change for the life of
   * the binding; the count argument goes straight to ViewDataBinding.
   */
  protected CouponStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAmt, TextView couponCount, TextView couponName, TextView couponType,
      TextView date, TextView itemCount, TextView orderCount, TextView orderTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmt = couponAmt;
    this.couponCount = couponCount;
    this.couponName = couponName;
    this.couponType = couponType;
    this.date = date;
    this.itemCount = itemCount;
    this.orderCount = orderCount;
    this.orderTotal = orderTotal;
  }

  public abstract void setCouponReport(@Nullable StoreCouponReport couponReport);

  @Nullable
  public StoreCouponReport getCouponReport() {
    return mCouponReport;
  }

  @NonNull
  public static CouponStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller adds the row later.
    return ViewDataBinding.<CouponStoreItemBinding>inflateInternal(inflater, R.layout.adapter_item_coupon_store, root, attachToRoot, component);
  }

  @NonNull
  public static CouponStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's width and height parameters cannot be resolved at inflate
    // time, so the caller must attach the returned view itself.
    return ViewDataBinding.<CouponStoreItemBinding>inflateInternal(inflater, R.layout.adapter_item_coupon_store, null, false, component);
  }

  public static CouponStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding by the layout id, and the result is cast to this class, so
    // the view should come from adapter_item_coupon_store.
    return (CouponStoreItemBinding)bind(component, view, R.layout.adapter_item_coupon_store);
  }
}
