/*
 * Data-binding base for the product expansion fragment layout, exposing its SmartRefreshLayout and
 * five bindable variables: refresh and load-more listeners, plus a RecyclerView adapter, layout
 * manager and item decoration. The setters are abstract, while the getters read the protected
 * fields directly. Every factory ends in ViewDataBinding's internal inflate or static bind with
 * R.layout.fragment_activity_product_expansion. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

public abstract class ProductExpansionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until a value is stored; getRefreshListener returns it unchanged.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; refreshLayout is
   * the only view this base class keeps.
   */
  protected ProductExpansionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * getRefreshListener returns mRefreshListener, so it reflects a call here only if the
   * implementing subclass stores into that field; the same holds for the other four setter and
   * getter pairs.
   */
  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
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

  @NonNull
  public static ProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit binding component; a null root with attachToRoot
    // false yields a detached tree.
    return ViewDataBinding.<ProductExpansionBinding>inflateInternal(inflater, R.layout.fragment_activity_product_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ProductExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ProductExpansionBinding>inflateInternal(inflater, R.layout.fragment_activity_product_expansion, null, false, component);
  }

  public static ProductExpansionBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductExpansionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves a binding for view from the given layout id; the
    // generic result is cast to this type.
    return (ProductExpansionBinding)bind(component, view, R.layout.fragment_activity_product_expansion);
  }
}
