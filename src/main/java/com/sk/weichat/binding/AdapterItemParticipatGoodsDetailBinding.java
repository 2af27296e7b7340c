/*
 * Abstract binding for adapter_item_participat_goods_detail that exposes four TextViews (price
 * label, item name, price and sales price) and one bindable ShopItem.Sku. The subclass implements
 * setSku and derives the sales-price text from the stored sku; getSku returns the last stored
 * value. Inflate overloads end in inflateInternal with this layout id, and bind overloads cast the
 * base bind for the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterItemParticipatGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView itemName;

  /**
   * Null until setSku runs; the subclass reads it when it formats the sales price.
   */
  @Bindable
  protected ShopItem.Sku mSku;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView salesPrice;

  /**
   * Views arrive as priceLabel, itemName, price, salesPrice. The subclass takes them from
   * different slots of its bindings array, so this order and its casts must stay in step.
   */
  protected AdapterItemParticipatGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceLabel, TextView itemName, TextView price,
      TextView salesPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLabel = priceLabel;
    this.itemName = itemName;
    this.price = price;
    this.salesPrice = salesPrice;
  }

  /**
   * The implementation also sets a dirty bit, notifies property 3 and requests a rebind.
   */
  public abstract void setSku(@Nullable ShopItem.Sku sku);

  @Nullable
  public ShopItem.Sku getSku() {
    return mSku;
  }

  @NonNull
  public static AdapterItemParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the library builds for this layout id.
    return ViewDataBinding.<AdapterItemParticipatGoodsDetailBinding>inflateInternal(inflater, R.layout.adapter_item_participat_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without layout parameters taken
    // from a parent.
    return ViewDataBinding.<AdapterItemParticipatGoodsDetailBinding>inflateInternal(inflater, R.layout.adapter_item_participat_goods_detail, null, false, component);
  }

  public static AdapterItemParticipatGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemParticipatGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (AdapterItemParticipatGoodsDetailBinding)bind(component, view, R.layout.adapter_item_participat_goods_detail);
  }
}
