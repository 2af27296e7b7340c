/*
 * Data-binding base for the adapter_item_particpate_join_sku layout, exposing an editable price
 * field and two text views plus five bindable variables: a click listener, a RecyclerView adapter,
 * layout manager and item decoration, and a ShopItemTopicApplyLog.Sku. Each setter is abstract and
 * left to a concrete subclass, while each getter returns its protected field. Every inflate and
 * bind overload goes through ViewDataBinding with the same layout ID, using DataBindingUtil's
 * default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.ClearEditText;

public abstract class ParticipateJoinSkuBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Declared with the raw Adapter type, so an adapter of any view holder type can be stored
   * without a generic check.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected ShopItemTopicApplyLog.Sku mSku;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  public final ClearEditText etPrice;

  public final TextView itemName;

  public final TextView price;

  /**
   * The three views are assigned in parameter order; itemName and price are both TextView, so
   * swapping them compiles but binds the wrong views.
   */
  protected ParticipateJoinSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPrice, TextView itemName, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.itemName = itemName;
    this.price = price;
  }

  /**
   * Setters here are abstract, so each getter below only reflects a value if the subclass writes
   * it into the matching protected field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSku(@Nullable ShopItemTopicApplyLog.Sku sku);

  @Nullable
  public ShopItemTopicApplyLog.Sku getSku() {
    return mSku;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public static ParticipateJoinSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateJoinSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given root and attach flag; inflateInternal returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ParticipateJoinSkuBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_join_sku, root, attachToRoot, component);
  }

  public static ParticipateJoinSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateJoinSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ParticipateJoinSkuBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_join_sku, null, false, component);
  }

  public static ParticipateJoinSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateJoinSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which requires the view to be the root of this
    // same layout.
    return (ParticipateJoinSkuBinding)bind(component, view, R.layout.adapter_item_particpate_join_sku);
  }
}
