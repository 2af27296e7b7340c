/*
 * Declares the data-binding wrapper for the shop-mall activity layout: typed fields for its views
 * plus five bindable variables, typed as a RecyclerView adapter, layout manager and item
 * decoration and as SmartRefresh refresh and load-more listeners. The variable setters are
 * abstract, so a concrete subclass supplies them, while the getters here only return the stored
 * fields. The static inflate and bind methods all pass R.layout.activity_shop_mall_activity to
 * ViewDataBinding. They use DataBindingUtil's default component unless one is passed to a
 * deprecated overload.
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
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityShopMallActivityBinding extends ViewDataBinding {

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener header;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener footer;
  public final ImageView imageView;

  public final SkinImageView headImage;

  public final SkinImageView shopLogo;

  public final SkinImageView shareImage;

  public final MergerStatus mergerStatus;

  public final ProgressBar progressBar;

  public final View shadowView;

  public final SmartRefreshLayout refreshLayout;

  public final SkinTextView titleText;

  public final SkinTextView nameText;

  public final SkinTextView noticeText;

  public final SkinTextView priceText;

  /**
   * Protected, so only subclasses construct it. _localFieldCount is handed to ViewDataBinding
   * unchanged, and the view references are stored exactly as given.
   */
  protected ActivityShopMallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SkinImageView headImage, SkinImageView shopLogo,
      SkinImageView shareImage, MergerStatus mergerStatus, ProgressBar progressBar, View shadowView,
      SmartRefreshLayout refreshLayout, SkinTextView titleText, SkinTextView nameText,
      SkinTextView noticeText, SkinTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.headImage = headImage;
    this.shopLogo = shopLogo;
    this.shareImage = shareImage;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.shadowView = shadowView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.priceText = priceText;
  }

  /**
   * Abstract: storing the value and applying it to the views is left to the concrete subclass, so
   * calls made through this type dispatch there.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener header);

  public abstract void setFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener footer);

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
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getHeader() {
    return header;
  }

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getFooter() {
    return footer;
  }

  @NonNull
  public static ActivityShopMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, so every
    // non-deprecated entry point resolves its component the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root according to attachToRoot and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityShopMallActivityBinding>inflateInternal(inflater, R.layout.activity_shop_mall_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityShopMallActivityBinding>inflateInternal(inflater, R.layout.activity_shop_mall_activity, null, false, component);
  }

  public static ActivityShopMallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMallActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind is given this layout id so the view is bound as that layout,
    // and the result is cast down to this abstract type.
    return (ActivityShopMallActivityBinding)bind(component, view, R.layout.activity_shop_mall_activity);
  }
}
