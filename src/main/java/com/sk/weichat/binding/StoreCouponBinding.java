/*
 * Declares the data-binding class for R.layout.fragment_store_coupon, extending ViewDataBinding.
 * It holds eleven final view references and six @Bindable slots: a click listener, refresh and
 * load-more listeners, and a RecyclerView adapter, layout manager and item decoration. The setters
 * are abstract, so a concrete subclass supplies them, while the getters just return the protected
 * fields, which are null until assigned. The static inflate and bind methods route through
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class StoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View mainDarkview;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected View.OnClickListener mClickListener;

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
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores the eleven views as given; this constructor does no view lookups
   * itself.
   */
  protected StoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, ImageView ivArrow, ImageView ivCalendar, ImageView ivMode,
      LinearLayout llTop, View mainDarkview, RelativeLayout rlRoot, SmartRefreshLayout refreshLayout,
      TextView tvDate, TextView tvFilter, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.ivMode = ivMode;
    this.llTop = llTop;
    this.mainDarkview = mainDarkview;
    this.rlRoot = rlRoot;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
    this.tvType = tvType;
  }

  /**
   * Abstract, so what it does with mClickListener and with the views is decided by the concrete
   * subclass; the same holds for the other five setters.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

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
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null unless a default component has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_store_coupon into root according to attachToRoot and
    // returns the binding created for that layout.
    return ViewDataBinding.<StoreCouponBinding>inflateInternal(inflater, com.sk.weichat.R.layout.fragment_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreCouponBinding>inflateInternal(inflater, com.sk.weichat.R.layout.fragment_store_coupon, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component, by delegating to the two-argument
   * bind.
   */
  public static StoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; the cast
    // throws ClassCastException if the binding made for that layout is not a StoreCouponBinding.
    return (StoreCouponBinding)bind(component, view, com.sk.weichat.R.layout.fragment_store_coupon);
  }
}
