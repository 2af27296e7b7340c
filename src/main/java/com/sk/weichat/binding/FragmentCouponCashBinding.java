/*
 * Abstract data-binding base for the coupon cash layout, exposing two view references and six
 * bindable variables: a click listener, refresh and load-more listeners, and a RecyclerView
 * adapter, layout manager and item decoration. Getters read the protected fields. Setters are
 * abstract, so a generated subclass decides how a new value reaches the views. The static inflate
 * and bind methods all resolve through ViewDataBinding with R.layout.fragment_coupon_cash. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class FragmentCouponCashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * In FragmentCouponCashBindingImpl this value is only stored. No rebind reads it, so the getter
   * just returns what was last set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;

  @Bindable
  protected Adapter mAdapter;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected ItemDecoration mItemDecoration;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0
   * because none of its variables are observed for changes.
   */
  protected FragmentCouponCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value in mClickListener. The others shown here also schedule a
   * rebind.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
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
   * Inflates the layout and returns its binding. With attachToRoot true the view is added to root.
   */
  @NonNull
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding object created for it, cast
    // to this type by the type argument.
    return ViewDataBinding.<FragmentCouponCashBinding>inflateInternal(inflater, R.layout.fragment_coupon_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent.
    return ViewDataBinding.<FragmentCouponCashBinding>inflateInternal(inflater, R.layout.fragment_coupon_cash, null, false, component);
  }

  public static FragmentCouponCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast fails if the view's layout maps to a binding
    // of another type.
    return (FragmentCouponCashBinding)bind(component, view, R.layout.fragment_coupon_cash);
  }
}
