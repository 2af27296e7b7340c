/*
 * Declares the data-binding holder for the activity_coupon_cash_top layout, which exposes a single
 * text view. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the layout ID to ViewDataBinding's
 * internal inflate or bind. The class is abstract, so instances come only from those library
 * calls.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class CouponCashTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTop;

  /**
   * Hands the binding component, root view and count of tracked local fields to ViewDataBinding,
   * then keeps the text view.
   */
  protected CouponCashTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTop = tvTop;
  }

  @NonNull
  public static CouponCashTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag is forwarded unchanged, so the library decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponCashTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponCashTopBinding>inflateInternal(inflater, R.layout.activity_coupon_cash_top, root, attachToRoot, component);
  }

  @NonNull
  public static CouponCashTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponCashTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which matches the two-argument inflate used with
    // the default component.
    return ViewDataBinding.<CouponCashTopBinding>inflateInternal(inflater, R.layout.activity_coupon_cash_top, null, false, component);
  }

  public static CouponCashTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponCashTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout ID and returns it as a general
    // ViewDataBinding, hence the cast.
    return (CouponCashTopBinding)bind(component, view, R.layout.activity_coupon_cash_top);
  }
}
