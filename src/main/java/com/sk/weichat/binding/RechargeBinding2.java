/*
 * Data-binding base for the adapter_item_recharge layout, holding two linear layouts, two text
 * views and one bindable MemberRulerBean. setMemberRuler is abstract and left to a concrete
 * subclass, and getMemberRuler only returns the protected field. The inflate overloads delegate to
 * inflateInternal and the bind overloads to ViewDataBinding.bind, all with this layout ID and
 * DataBindingUtil's default component when none is given.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberRulerBean;

public abstract class RechargeBinding2 extends ViewDataBinding {
  @Bindable
  protected MemberRulerBean mMemberRuler;

  public final LinearLayout llRoot;

  public final LinearLayout llBack;

  public final TextView tvGiveMoney;

  public final TextView tvRechargeAmount;

  /**
   * Views are assigned in parameter order; llRoot and llBack share a type, as do the two text
   * views, so a swapped argument compiles but binds the wrong view.
   */
  protected RechargeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, LinearLayout llBack, TextView tvGiveMoney, TextView tvRechargeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llBack = llBack;
    this.tvGiveMoney = tvGiveMoney;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  /**
   * Passing null is allowed by the annotation, so layout expressions reading this variable must
   * handle a missing value.
   */
  public abstract void setMemberRuler(@Nullable MemberRulerBean memberRuler);

  @Nullable
  public MemberRulerBean getMemberRuler() {
    return mMemberRuler;
  }

  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<RechargeBinding2>inflateInternal(inflater, R.layout.adapter_item_recharge, root, attachToRoot, component);
  }

  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root nothing is attached and no parent layout params apply; the caller adds the
    // root later.
    return ViewDataBinding.<RechargeBinding2>inflateInternal(inflater, R.layout.adapter_item_recharge, null, false, component);
  }

  public static RechargeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of adapter_item_recharge.
    return (RechargeBinding2)bind(component, view, R.layout.adapter_item_recharge);
  }
}
