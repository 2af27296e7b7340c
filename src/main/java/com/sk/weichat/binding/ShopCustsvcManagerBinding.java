/*
 * Binding for the R.layout.activity_shop_custsvc_manager layout, built on ViewDataBinding, with
 * the same shape as ShopCouponTemplateBinding. It adds a click listener property and leaves out
 * that class's search and content views. The constructor stores the views as final fields. Six
 * @Bindable fields hold the click listener, RecyclerView adapter, item decoration, layout manager
 * and two SmartRefreshLayout callbacks. The setters are abstract and the getters return the stored
 * fields. Instances come from the static inflate and bind methods.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ShopCustsvcManagerBinding extends ViewDataBinding {
  /**
   * Here ivTitleLeft is a plain ImageView and ivTitleCenter a SkinImageView, the reverse of their
   * types in ShopCouponTemplateBinding.
   */
  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final View secant;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The types cross the names: mRefreshListener is an OnLoadMoreListener and mRefreshHeader an
   * OnRefreshListener.
   */
  @Bindable
  protected OnLoadMoreListener mRefreshListener;

  @Bindable
  protected OnRefreshListener mRefreshHeader;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the views follow, and must be
   * passed in exactly this order because several share a type.
   */
  protected ShopCustsvcManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, SkinImageView ivTitleCenter, SkinImageView ivTitleRight,
      SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      View secant, SmartRefreshLayout refreshLayout,
      SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight,
      SkinTextView tvTitleRightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.secant = secant;
    this.refreshLayout = refreshLayout;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  /**
   * Abstract; the annotation allows null, and the value is observable only through
   * getClickListener after a subclass stores it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setRefreshListener(@Nullable OnLoadMoreListener refreshListener);

  public abstract void setRefreshHeader(@Nullable OnRefreshListener refreshHeader);

  /**
   * Returns the last listener stored, or null if none has been set.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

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

  @NonNull
  public static ShopCustsvcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCustsvcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as requested and returns the binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ShopCustsvcManagerBinding>inflateInternal(inflater, R.layout.activity_shop_custsvc_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCustsvcManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCustsvcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ShopCustsvcManagerBinding>inflateInternal(inflater, R.layout.activity_shop_custsvc_manager, null, false, component);
  }

  /**
   * The view must come from this layout, because the layout id passed on is fixed.
   */
  public static ShopCustsvcManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCustsvcManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this class.
    return (ShopCustsvcManagerBinding)bind(component, view, R.layout.activity_shop_custsvc_manager);
  }
}
