/*
 * Declares the data-binding base for the activity_store_order_coupon layout. It has twenty view
 * references, several of them skinnable custom views, fixed at construction. It also has six
 * bindable slots: a refresh listener, load-more listener, RecyclerView adapter, layout manager,
 * item decoration and click listener. The static factories inflate or bind the layout through
 * ViewDataBinding and fall back to DataBindingUtil's default component when none is passed. Reads
 * go straight to the protected fields, and all writes go through the abstract setters.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class StoreOrderCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final SkinImageView avatarImage;

  @NonNull
  public final SkinImageView secondImage;

  @NonNull
  public final SkinImageView thirdImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast, whatever
   * widget the layout places here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SkinTextView couponNameText;

  @NonNull
  public final SkinTextView couponValueText;

  @NonNull
  public final SkinTextView couponStatusText;

  @NonNull
  public final SkinTextView couponDateText;

  @NonNull
  public final TextView footerText;

  /**
   * Each bindable slot is null until its setter runs; the getters below return the stored value as
   * is.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  protected View.OnClickListener clickListener;

  protected StoreOrderCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView backImage, ImageView iconImage, ImageView arrowImage,
      SkinImageView avatarImage, SkinImageView secondImage, SkinImageView thirdImage,
      LinearLayout contentLayout, MergerStatus mergerStatus, ProgressBar progressBar,
      RelativeLayout headerLayout, View divider, SmartRefreshLayout refreshLayout,
      TextView titleText, TextView subtitleText, SkinTextView couponNameText,
      SkinTextView couponValueText, SkinTextView couponStatusText, SkinTextView couponDateText,
      TextView footerText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.backImage = backImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.couponNameText = couponNameText;
    this.couponValueText = couponValueText;
    this.couponStatusText = couponStatusText;
    this.couponDateText = couponDateText;
    this.footerText = footerText;
  }

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return refreshListener;
  }

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
    return loadMoreListener;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // A null result means no click listener has been stored yet.
    return clickListener;
  }

  @Deprecated
  @NonNull
  public static StoreOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    // component is handed to the binding that inflateInternal creates.
    return ViewDataBinding.<StoreOrderCouponBinding>inflateInternal(inflater, R.layout.activity_store_order_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static StoreOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent-derived layout params; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<StoreOrderCouponBinding>inflateInternal(inflater, R.layout.activity_store_order_coupon, null, false, component);
  }

  @NonNull
  public static StoreOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreOrderCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding ViewDataBinding builds for view; the result is then cast
    // to this class.
    return (StoreOrderCouponBinding)bind(component, view, R.layout.activity_store_order_coupon);
  }

  public static StoreOrderCouponBinding bind(@NonNull View view) {
    // Same as the component overload but with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The abstract setters accept null. This class never writes the bindable fields, so what storing
   * a value does to the views is left to the concrete subclass.
   */
  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
