/*
 * Binding for the R.layout.activity_shop_coupon_template layout, built on ViewDataBinding. The
 * constructor stores the layout's views as final fields. Five @Bindable fields hold a RecyclerView
 * adapter, an item decoration, a layout manager and two SmartRefreshLayout callbacks. The class is
 * abstract: its setters have no body, so a concrete subclass decides how a value reaches the
 * views, while the getters here only return the stored field. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ShopCouponTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button butSearch;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final View secant;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Match these by type: mRefreshListener holds an OnLoadMoreListener, while mRefreshHeader holds
   * an OnRefreshListener.
   */
  @Bindable
  protected OnLoadMoreListener mRefreshListener;

  @Bindable
  protected OnRefreshListener mRefreshHeader;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. In the
   * parameter list rootLayout comes before llStart, the reverse of their field order, so callers
   * must follow the parameter order.
   */
  protected ShopCouponTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butSearch, FrameLayout frameContent, ImageView ivArrow, ImageView ivTitleCenter,
      SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight,
      LinearLayout rootLayout, LinearLayout llStart, MergerStatus mergerStatus,
      ProgressBar pbTitleCenter, ClearEditText searchEdit, View secant,
      SmartRefreshLayout refreshLayout, TextView tvStart, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    // The super call must come first; after it, each view argument is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.butSearch = butSearch;
    this.frameContent = frameContent;
    this.ivArrow = ivArrow;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.rootLayout = rootLayout;
    this.llStart = llStart;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.searchEdit = searchEdit;
    this.secant = secant;
    this.refreshLayout = refreshLayout;
    this.tvStart = tvStart;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  /**
   * Abstract, so every call runs the subclass's version; the annotation allows null.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setRefreshListener(@Nullable OnLoadMoreListener refreshListener);

  public abstract void setRefreshHeader(@Nullable OnRefreshListener refreshHeader);

  /**
   * Returns the last OnRefreshListener stored in mRefreshHeader, or null if none has been set.
   */
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHeader() {
    return mRefreshHeader;
  }

  public OnLoadMoreListener getRefreshListener() {
    return mRefreshListener;
  }

  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static ShopCouponTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCouponTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the coupon template layout into root as requested and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ShopCouponTemplateBinding>inflateInternal(inflater, R.layout.activity_shop_coupon_template, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing null and false to the overload above.
   */
  @NonNull
  public static ShopCouponTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCouponTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopCouponTemplateBinding>inflateInternal(inflater, R.layout.activity_shop_coupon_template, null, false, component);
  }

  /**
   * The view must come from the coupon template layout, because the layout id passed on is fixed.
   */
  public static ShopCouponTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCouponTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; the layout id tells it which
    // binding to build.
    return (ShopCouponTemplateBinding)bind(component, view, R.layout.activity_shop_coupon_template);
  }
}
