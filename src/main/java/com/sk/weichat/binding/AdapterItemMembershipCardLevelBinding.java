/*
 * Holds the single gradeNameTv view of the adapter_item_membership_card_level layout and a
 * bindable MemberShipCardLevelBean, with static factories that inflate that layout or bind an
 * existing view through ViewDataBinding. The bean is written only through the abstract setter. In
 * AdapterItemMembershipCardLevelBindingImpl, that setter also requests a rebind that puts the
 * bean's grade name into gradeNameTv. Overloads without a component argument supply
 * DataBindingUtil's default component.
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
import com.sk.weichat.bean.MemberShipCardLevelBean;

public abstract class AdapterItemMembershipCardLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeNameTv;

  /**
   * Null until the first setter call; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected MemberShipCardLevelBean memberShipCardLevel;

  protected AdapterItemMembershipCardLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gradeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeNameTv = gradeNameTv;
  }

  public abstract void setMemberShipCardLevel(@Nullable MemberShipCardLevelBean memberShipCardLevel);

  @Nullable
  public MemberShipCardLevelBean getMemberShipCardLevel() {
    return memberShipCardLevel;
  }

  @NonNull
  public static AdapterItemMembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMembershipCardLevelBinding>inflateInternal(inflater, R.layout.adapter_item_membership_card_level, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMembershipCardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<AdapterItemMembershipCardLevelBinding>inflateInternal(inflater, R.layout.adapter_item_membership_card_level, null, false, component);
  }

  public static AdapterItemMembershipCardLevelBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemMembershipCardLevelBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of bind, so the view must come from this layout; bind resolves the binding
    // class from the layout id.
    return (AdapterItemMembershipCardLevelBinding)bind(component, view, R.layout.adapter_item_membership_card_level);
  }
}
