/*
 * Exposes the six views of the adapter_item_member_ruler layout and a single bindable
 * MemberRulerBean, plus static factories that inflate the layout or bind an existing view through
 * the androidx data binding entry points. The bean is kept in the protected memberRuler field and
 * written by the abstract setter. In AdapterItemMemberRulerBindingImpl, that setter also schedules
 * a rebind that writes the bean's name and amounts into nameTv and rechargeInfoTv. The getter only
 * returns the field, so it gives the last value set, or null before any call.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberRulerBean;

public abstract class AdapterItemMemberRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final ImageView locationArrowImg;

  @NonNull
  public final TextView rechargeInfoTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rechargeCountTv;

  @Bindable
  protected MemberRulerBean memberRuler;

  protected AdapterItemMemberRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarImg, ImageView locationArrowImg, TextView rechargeInfoTv, TextView dateTv,
      TextView nameTv, TextView rechargeCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImg = calendarImg;
    this.locationArrowImg = locationArrowImg;
    this.rechargeInfoTv = rechargeInfoTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.rechargeCountTv = rechargeCountTv;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind. A null
   * value is accepted.
   */
  public abstract void setMemberRuler(@Nullable MemberRulerBean memberRuler);

  @Nullable
  public MemberRulerBean getMemberRuler() {
    return memberRuler;
  }

  @NonNull
  public static AdapterItemMemberRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMemberRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMemberRulerBinding>inflateInternal(inflater, R.layout.adapter_item_member_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMemberRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMemberRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned binding's root stays detached until the
    // caller adds it.
    return ViewDataBinding.<AdapterItemMemberRulerBinding>inflateInternal(inflater, R.layout.adapter_item_member_ruler, null, false, component);
  }

  public static AdapterItemMemberRulerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemMemberRulerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (AdapterItemMemberRulerBinding)bind(component, view, R.layout.adapter_item_member_ruler);
  }
}
