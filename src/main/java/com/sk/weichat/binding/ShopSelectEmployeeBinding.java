/*
 * Declares the data-binding type for activity_shop_select_employee. It holds typed references to
 * the title bar, search, progress and refresh views, plus five bindable variables that feed a
 * list: two refresh listeners, an adapter, a layout manager and an item decoration. The setters
 * are abstract, so storing and applying each value is left to a concrete subclass; the getters
 * here only read the protected fields back. Instances come only from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract  class ShopSelectEmployeeBinding extends ViewDataBinding {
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
   * Each view field is final and is set once in the constructor, so a binding refers to one view
   * tree for its whole life.
   */
  public final ImageView ivSearch;

  public final SkinImageView ivTitleLeft;

  public final SkinImageView ivTitleCenter;

  public final SkinImageView ivTitleRight;

  public final MergerStatus mergerStatus;

  public final TextView tvSearchHint;

  public final ProgressBar progressBar;

  public final FrameLayout frameLayout;

  public final ClearEditText searchEdit;

  public final View dividerView;

  public final SmartRefreshLayout refreshLayout;

  public final SkinTextView tvTitleLeft;

  public final SkinTextView tvTitleCenter;

  public final SkinTextView tvTitleRight;

  public final SkinTextView tvTitleRightRight;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActivityShopSelectEmployeeBindingImpl passes 0. The views arrive already cast by the subclass.
   */
  protected ShopSelectEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, SkinImageView ivTitleLeft, SkinImageView ivTitleCenter,
      SkinImageView ivTitleRight, MergerStatus mergerStatus, TextView tvSearchHint,
      ProgressBar progressBar, FrameLayout frameLayout, ClearEditText searchEdit,
      View dividerView, SmartRefreshLayout refreshLayout, SkinTextView tvTitleLeft,
      SkinTextView tvTitleCenter, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleRight = ivTitleRight;
    this.mergerStatus = mergerStatus;
    this.tvSearchHint = tvSearchHint;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.searchEdit = searchEdit;
    this.dividerView = dividerView;
    this.refreshLayout = refreshLayout;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  /**
   * The concrete binding decides how a new refresh listener is stored and applied.
   * getRefreshListener returns whatever has been placed in mRefreshListener, or null before that.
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

  /**
   * The adapter, layout manager and item decoration follow the same pattern: an abstract setter,
   * and a getter returning the matching protected field.
   */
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
  public static ShopSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. The deprecated
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shop_select_employee with the given root and attach flag.
    // It returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ShopSelectEmployeeBinding>inflateInternal(inflater, R.layout.activity_shop_select_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the returned root is
    // detached.
    return ViewDataBinding.<ShopSelectEmployeeBinding>inflateInternal(inflater, R.layout.activity_shop_select_employee, null, false, component);
  }

  public static ShopSelectEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSelectEmployeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast assumes the view came from
    // activity_shop_select_employee. The layout id passed along tells the library which binding to
    // build for the view.
    return (ShopSelectEmployeeBinding)bind(component, view, R.layout.activity_shop_select_employee);
  }
}
