/*
 * Binds the fragment_shop_mall_participate layout and exposes five of its views, among them a
 * search field, a RecyclerView and a refresh layout. It also holds five bindable values: refresh
 * and load-more listeners, plus the list's layout manager, adapter and item decoration. The static
 * inflate and bind factories pass that layout id to ViewDataBinding, which returns the concrete
 * subclass that implements the abstract setters. Getters return the protected fields directly, so
 * they show a value only after the subclass's setter has stored it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.sk.weichat.view.ClearEditText;

public abstract class ShopMallParticipateBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is set from its own constructor argument, not from _root, so it is not necessarily
   * the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
   * Assigns each view once. The fields are final, so the binding stays tied to the tree it was
   * created for, while _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ShopMallParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataTV, RecyclerView recyclerView, LinearLayout rootView, ClearEditText searchEdit,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTV = noDataTV;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views. A null argument is
   * permitted.
   */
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
   * Uses the default binding component and forwards attachToRoot unchanged, so passing false
   * leaves attaching to the caller.
   */
  @NonNull
  public static ShopMallParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopMallParticipateBinding>inflateInternal(inflater, R.layout.fragment_shop_mall_participate, root, attachToRoot, component);
  }

  /**
   * Parentless form: it inflates with a null root and no attachment, so no container layout params
   * are applied.
   */
  @NonNull
  public static ShopMallParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopMallParticipateBinding>inflateInternal(inflater, R.layout.fragment_shop_mall_participate, null, false, component);
  }

  /**
   * The view must be the root of fragment_shop_mall_participate for the cast in the component
   * overload to hold.
   */
  public static ShopMallParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMallParticipateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopMallParticipateBinding)bind(component, view, R.layout.fragment_shop_mall_participate);
  }
}
