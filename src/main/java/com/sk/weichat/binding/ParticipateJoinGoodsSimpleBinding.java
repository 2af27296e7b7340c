/*
 * Data-binding base for the adapter_item_particpate_join_goods_simple layout, holding its eleven
 * child views and one bindable ShopItemTopicApplyLog. setApplyLog is abstract and left to a
 * concrete subclass, while getApplyLog just reads the protected field. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout
 * ID. Overloads without a component use DataBindingUtil's default one.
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
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.TextViewLine;

public abstract class ParticipateJoinGoodsSimpleBinding extends ViewDataBinding {
  @Bindable
  protected ShopItemTopicApplyLog mApplyLog;

  public final TextView deleteTv;

  public final TextView editTv;

  public final ImageView imgQuestion;

  public final LinearLayout llPrice;

  public final TextView itemName;

  public final TextViewLine priceTv;

  public final TextView salesPriceTv;

  public final ImageView sdv;

  public final TextView statusTv;

  public final TextView tvTime;

  public final TextView validTimeTv;

  /**
   * Views are assigned in parameter order, so callers must pass them in the order of the fields;
   * several share the TextView type, so a wrong order compiles and silently swaps views.
   * _localFieldCount goes to ViewDataBinding as the count of observed local fields.
   */
  protected ParticipateJoinGoodsSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteTv, TextView editTv, ImageView imgQuestion,
      LinearLayout llPrice, TextView itemName, TextViewLine priceTv, TextView salesPriceTv,
      ImageView sdv, TextView statusTv, TextView tvTime, TextView validTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.imgQuestion = imgQuestion;
    this.llPrice = llPrice;
    this.itemName = itemName;
    this.priceTv = priceTv;
    this.salesPriceTv = salesPriceTv;
    this.sdv = sdv;
    this.statusTv = statusTv;
    this.tvTime = tvTime;
    this.validTimeTv = validTimeTv;
  }

  public abstract void setApplyLog(@Nullable ShopItemTopicApplyLog applyLog);

  @Nullable
  public ShopItemTopicApplyLog getApplyLog() {
    return mApplyLog;
  }

  public static ParticipateJoinGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateJoinGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and the explicit type argument makes
    // inflateInternal return this binding type.
    return ViewDataBinding.<ParticipateJoinGoodsSimpleBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_join_goods_simple, root, attachToRoot, component);
  }

  public static ParticipateJoinGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateJoinGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the view unattached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<ParticipateJoinGoodsSimpleBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_join_goods_simple, null, false, component);
  }

  public static ParticipateJoinGoodsSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateJoinGoodsSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must be the
    // root of this layout.
    return (ParticipateJoinGoodsSimpleBinding)bind(component, view, R.layout.adapter_item_particpate_join_goods_simple);
  }
}
