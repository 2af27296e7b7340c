/*
 * Abstract data-binding base for the commodity list layout. It exposes three views, a
 * RecyclerView, a SmartRefreshLayout and an empty-state TextView, plus four bindable variables: a
 * refresh listener, adapter, layout manager and item decoration. Getters return the protected
 * fields, and the abstract setters leave applying the values to a generated subclass. The static
 * factories inflate or bind through ViewDataBinding with R.layout.fragment_datacenter_commodity,
 * using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

public abstract class FragmentDatacenterCommodityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only held as a reference. The subclass shown applies no bound variable to it, so showing or
   * hiding it is left to the calling code.
   */
  @NonNull
  public final TextView emptyView;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

  @Bindable
  protected Adapter mAdapter;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected ItemDecoration mItemDecoration;

  /**
   * The subclass passes the views in this parameter order: recyclerView, refreshLayout, emptyView.
   */
  protected FragmentDatacenterCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setAdapter(@Nullable Adapter adapter);

  @Nullable
  public Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable ItemDecoration itemDecoration);

  @Nullable
  public ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Inflates and returns the binding, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDatacenterCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatacenterCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding typed through the type
    // argument.
    return ViewDataBinding.<FragmentDatacenterCommodityBinding>inflateInternal(inflater, R.layout.fragment_datacenter_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatacenterCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatacenterCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<FragmentDatacenterCommodityBinding>inflateInternal(inflater, R.layout.fragment_datacenter_commodity, null, false, component);
  }

  public static FragmentDatacenterCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatacenterCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast fails if the view's layout maps to a
    // different binding type.
    return (FragmentDatacenterCommodityBinding)bind(component, view, R.layout.fragment_datacenter_commodity);
  }
}
