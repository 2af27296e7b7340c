/*
 * Declares the data-binding class for the activity_member_recharge_discount layout. The class
 * exposes no view fields and no bindable variables. Its constructor only forwards the binding
 * component, root and local field count to ViewDataBinding. The inflate and bind overloads all
 * resolve to ViewDataBinding's static helpers for this layout id. The non-deprecated ones fill in
 * DataBindingUtil's default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class ActivityMemberRechargeDiscountBinding extends ViewDataBinding {
  protected ActivityMemberRechargeDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMemberRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns the binding for it.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityMemberRechargeDiscountBinding>inflateInternal(inflater, R.layout.activity_member_recharge_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives a detached root.
    return ViewDataBinding.<ActivityMemberRechargeDiscountBinding>inflateInternal(inflater, R.layout.activity_member_recharge_discount, null, false, component);
  }

  public static ActivityMemberRechargeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberRechargeDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind finds the binding registered for this layout id. The cast expects the
    // view to come from activity_member_recharge_discount.
    return (ActivityMemberRechargeDiscountBinding)bind(component, view, R.layout.activity_member_recharge_discount);
  }
}
