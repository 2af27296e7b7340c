/*
 * Gives typed access to the shop member search screen: its title-left image, search field and
 * SmartRefreshLayout. It also holds five bindable values: the RecyclerView adapter, layout manager
 * and item decoration, plus SmartRefreshLayout's refresh and load-more listeners. Instances come
 * from the static inflate or bind factories, which use the fixed layout id
 * R.layout.activity_shop_member_search. Each bindable value sits in a protected field that a
 * getter reads back and that is null until assigned. The setters are abstract, so applying a value
 * to the views falls to the concrete subclass.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

public abstract class ShopMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Refresh and load-more listeners are separate fields, so either can be supplied without the
   * other; each getter returns null for one never set.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMoreListener;

  /**
   * Stores the three views unchanged in their final fields; _localFieldCount goes to
   * ViewDataBinding for its tracking of observable local fields.
   */
  protected ShopMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinImageView titleLeftImage, ClearEditText searchEdit, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftImage = titleLeftImage;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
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

  /**
   * Abstract like the other setters, so only the subclass decides whether and when the listener
   * reaches refreshLayout; the getter reports just the stored field.
   */
  public abstract void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefreshListener() {
    return mOnRefreshListener;
  }

  public abstract void setOnLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMoreListener() {
    return mOnLoadMoreListener;
  }

  @NonNull
  public static ShopMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered, and keeps
    // the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated view is returned
    // unattached.
    return (ShopMemberSearchBinding)ViewDataBinding.<ShopMemberSearchBinding>inflateInternal(inflater, R.layout.activity_shop_member_search, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // window or container.
    return (ShopMemberSearchBinding)ViewDataBinding.<ShopMemberSearchBinding>inflateInternal(inflater, R.layout.activity_shop_member_search, null, false, component);
  }

  public static ShopMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must be inflated from
    // activity_shop_member_search; the base-type result is cast to this class.
    return (ShopMemberSearchBinding)bind(component, view, R.layout.activity_shop_member_search);
  }
}
