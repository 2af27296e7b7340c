/*
 * Binds the adapter_item_shop_member_card layout to a ShopMemberBean through AndroidX data
 * binding, exposing a store logo, a card image, and text views for card number, integral, money
 * and customer name. Instances come from the inflate and bindView overloads, which end in
 * ViewDataBinding.inflateInternal or bind with this layout's ID; the short forms pass
 * DataBindingUtil.getDefaultComponent(). setShopMember is abstract here and left to the concrete
 * binding class.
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
import com.sk.weichat.bean.ShopMemberBean;

public abstract class ShopMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storeLogoImage;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final ImageView vipCardImage;

  @Bindable
  protected ShopMemberBean mShopMember;

  protected ShopMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView storeLogoImage, @NonNull TextView cardNoText,
      @NonNull TextView integralText, @NonNull TextView moneyText,
      @NonNull TextView customerNameText, @NonNull ImageView vipCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeLogoImage = storeLogoImage;
    this.cardNoText = cardNoText;
    this.integralText = integralText;
    this.moneyText = moneyText;
    this.customerNameText = customerNameText;
    this.vipCardImage = vipCardImage;
  }

  public abstract void setShopMember(@Nullable ShopMemberBean shopMember);

  @Nullable
  public ShopMemberBean getShopMember() {
    // Returns the field as is, which is null whenever no member has been stored in it.
    return mShopMember;
  }

  @NonNull
  public static ShopMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both return the same kind
    // of binding for the same inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopMemberCardBinding>inflateInternal(inflater, R.layout.adapter_item_shop_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ShopMemberCardBinding>inflateInternal(inflater, R.layout.adapter_item_shop_member_card, null, false, component);
  }

  @NonNull
  public static ShopMemberCardBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberCardBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_item_shop_member_card, the
    // layout ID passed to bind.
    return (ShopMemberCardBinding) bind(component, view, R.layout.adapter_item_shop_member_card);
  }
}
