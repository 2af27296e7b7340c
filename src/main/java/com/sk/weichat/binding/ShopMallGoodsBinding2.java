/*
 * Binds the adapter_item_shopmall_goods1 layout to a ShopMallItem through AndroidX data binding,
 * exposing name, price, status and drop text views, two images, a price layout and a TextViewLine.
 * Instances are created only through the inflate and bindView overloads, which reach
 * ViewDataBinding.inflateInternal or bind with this layout's ID; the short forms pass
 * DataBindingUtil.getDefaultComponent(). The item is supplied through setShopMallItem, whose body
 * lives in the concrete binding class for this layout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopMallItem;
import com.sk.weichat.view.TextViewLine;

public abstract class ShopMallGoodsBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView dropText;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextViewLine priceLineText;

  @NonNull
  public final TextView salesPriceText;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ShopMallItem mShopMallItem;

  protected ShopMallGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView dropText, @NonNull ImageView questionImage,
      @NonNull LinearLayout priceLayout, @NonNull TextView itemNameText,
      @NonNull TextViewLine priceLineText, @NonNull TextView salesPriceText,
      @NonNull ImageView goodsImage, @NonNull TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropText = dropText;
    this.questionImage = questionImage;
    this.priceLayout = priceLayout;
    this.itemNameText = itemNameText;
    this.priceLineText = priceLineText;
    this.salesPriceText = salesPriceText;
    this.goodsImage = goodsImage;
    this.statusText = statusText;
  }

  public abstract void setShopMallItem(@Nullable ShopMallItem shopMallItem);

  @Nullable
  public ShopMallItem getShopMallItem() {
    // Returns the field as it stands, which is null when nothing has been bound.
    return mShopMallItem;
  }

  @NonNull
  public static ShopMallGoodsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallGoodsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_shopmall_goods1 and binds its root; attachToRoot decides whether root
    // gains the new view.
    return ViewDataBinding.<ShopMallGoodsBinding2>inflateInternal(inflater, R.layout.adapter_item_shopmall_goods1, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMallGoodsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallGoodsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container,
    // and the caller attaches getRoot() itself.
    return ViewDataBinding.<ShopMallGoodsBinding2>inflateInternal(inflater, R.layout.adapter_item_shopmall_goods1, null, false, component);
  }

  @NonNull
  public static ShopMallGoodsBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallGoodsBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class registered for this layout ID. Casting to this type assumes
    // the view was inflated from that layout.
    return (ShopMallGoodsBinding2) bind(component, view, R.layout.adapter_item_shopmall_goods1);
  }
}
