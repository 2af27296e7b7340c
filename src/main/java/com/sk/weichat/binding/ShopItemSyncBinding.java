/*
 * Binds the adapter_item_shopitem_synchronization layout to a ShopItem through AndroidX data
 * binding, exposing a check box, value and label text views, and the bound item. Every inflate and
 * bindView overload ends in ViewDataBinding.inflateInternal or bind with this layout's ID, and the
 * short forms supply DataBindingUtil.getDefaultComponent() as the binding component. setShopItem
 * is implemented by the concrete binding class the library selects for this layout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;

public abstract class ShopItemSyncBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView hotkeyText;

  @NonNull
  public final TextView pluText;

  @NonNull
  public final TextView hotkeyLabelText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final TextView pluLabelText;

  @NonNull
  public final TextView unitPriceLabelText;

  @NonNull
  public final TextView unitPriceText;

  @Bindable
  protected ShopItem mShopItem;

  protected ShopItemSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox checkBox, @NonNull TextView hotkeyText, @NonNull TextView pluText,
      @NonNull TextView hotkeyLabelText, @NonNull TextView itemNameText,
      @NonNull TextView nameLabelText, @NonNull TextView pluLabelText,
      @NonNull TextView unitPriceLabelText, @NonNull TextView unitPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.hotkeyText = hotkeyText;
    this.pluText = pluText;
    this.hotkeyLabelText = hotkeyLabelText;
    this.itemNameText = itemNameText;
    this.nameLabelText = nameLabelText;
    this.pluLabelText = pluLabelText;
    this.unitPriceLabelText = unitPriceLabelText;
    this.unitPriceText = unitPriceText;
  }

  /**
   * This method is abstract here; the layout's concrete binding class supplies the body, and null
   * is an accepted value.
   */
  public abstract void setShopItem(@Nullable ShopItem shopItem);

  @Nullable
  public ShopItem getShopItem() {
    // Returns the field as it stands, which can be null when no item has been bound.
    return mShopItem;
  }

  @NonNull
  public static ShopItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding that wraps the layout's own root view.
    return ViewDataBinding.<ShopItemSyncBinding>inflateInternal(inflater, R.layout.adapter_item_shopitem_synchronization, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attach, so the caller adds getRoot()
    // to a container itself.
    return ViewDataBinding.<ShopItemSyncBinding>inflateInternal(inflater, R.layout.adapter_item_shopitem_synchronization, null, false, component);
  }

  @NonNull
  public static ShopItemSyncBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemSyncBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class registered for this layout ID and attaches it to the view. The
    // cast assumes the view was inflated from this layout.
    return (ShopItemSyncBinding) bind(component, view, R.layout.adapter_item_shopitem_synchronization);
  }
}
