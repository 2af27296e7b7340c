/*
 * Binds the fragment_shop_mall_product_expansion layout and exposes only its SmartRefreshLayout as
 * a field. It also holds five bindable values: refresh and load-more listeners, plus a
 * RecyclerView layout manager, adapter and item decoration. Instances come from the static inflate
 * and bind factories, which hand the layout id to ViewDataBinding. The setters are abstract and
 * implemented by a concrete subclass, while each getter returns its protected field, which stays
 * null until that subclass stores a value.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

public abstract class ShopMallProductExpansionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the implementing subclass can store here the value its setter receives.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected Adapter mAdapter;

  @Bindable
  protected ItemDecoration mItemDecoration;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;

  /**
   * Passes the binding component, root and _localFieldCount unchanged to ViewDataBinding and keeps
   * the single view reference in a final field.
   */
  protected ShopMallProductExpansionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable Adapter adapter);

  @Nullable
  public Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable ItemDecoration itemDecoration);

  @Nullable
  public ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  /**
   * Default-component form that forwards root and attachToRoot exactly as given.
   */
  @NonNull
  public static ShopMallProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopMallProductExpansionBinding>inflateInternal(inflater, R.layout.fragment_shop_mall_product_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMallProductExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form with an explicit component. It hands null and false to
   * inflateInternal, so the tree is neither given parent layout params nor attached.
   */
  @NonNull
  @Deprecated
  public static ShopMallProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopMallProductExpansionBinding>inflateInternal(inflater, R.layout.fragment_shop_mall_product_expansion, null, false, component);
  }

  public static ShopMallProductExpansionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The cast assumes the view was inflated from fragment_shop_mall_product_expansion,
   * since that layout id selects which binding is built.
   */
  @Deprecated
  public static ShopMallProductExpansionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopMallProductExpansionBinding)bind(component, view, R.layout.fragment_shop_mall_product_expansion);
  }
}
