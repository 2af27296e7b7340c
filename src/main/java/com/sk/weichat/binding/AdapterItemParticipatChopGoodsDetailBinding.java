/*
 * Abstract binding for adapter_item_participat_chop_goods_detail that exposes the item-name,
 * max-price and min-price TextViews and holds one bindable ShopItem.Sku. Subclasses implement
 * setSku, while getSku returns the field as last stored. Inflate overloads all route to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads cast the base bind for
 * the same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.sk.weichat.bean.shop.ShopItem;

public abstract class AdapterItemParticipatChopGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView minPrice;

  /**
   * Read by getSku and written only through the subclass's setSku; it is null until a sku has been
   * set.
   */
  @Bindable
  protected ShopItem.Sku mSku;

  @NonNull
  public final TextView maxPrice;

  /**
   * The parameter order is itemName, maxPrice, minPrice, which differs from the field declaration
   * order. A subclass must pass the views in this order, because swapping two TextViews would
   * still compile.
   */
  protected AdapterItemParticipatChopGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemName, TextView maxPrice, TextView minPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
  }

  /**
   * Each implementation decides whether storing the sku also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setSku(@Nullable ShopItem.Sku sku);

  @Nullable
  public ShopItem.Sku getSku() {
    return mSku;
  }

  @NonNull
  public static AdapterItemParticipatChopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemParticipatChopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the library creates for this layout id.
    return ViewDataBinding.<AdapterItemParticipatChopGoodsDetailBinding>inflateInternal(inflater, R.layout.adapter_item_participat_chop_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemParticipatChopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemParticipatChopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<AdapterItemParticipatChopGoodsDetailBinding>inflateInternal(inflater, R.layout.adapter_item_participat_chop_goods_detail, null, false, component);
  }

  public static AdapterItemParticipatChopGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemParticipatChopGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout.
    return (AdapterItemParticipatChopGoodsDetailBinding)bind(component, view, R.layout.adapter_item_participat_chop_goods_detail);
  }
}
