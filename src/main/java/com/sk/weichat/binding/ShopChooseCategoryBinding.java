/*
 * Declares a data binding for the choose-category layout: fifteen view references plus four
 * bindable variables (an adapter, a layout manager, an item decoration and a refresh listener).
 * The class is abstract. Inflation and binding go through ViewDataBinding, which returns the
 * concrete subclass for activity_shop_choosecate_category, and that subclass implements the four
 * setters. Callers inflate or bind once, then call the setters. The getters only return the
 * matching protected field and do nothing else.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ShopChooseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secant;

  @NonNull
  public final TabLayout tab1Layout;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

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
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Holds an OnRefreshListener from the SmartRefresh library, read back by getRefreshLayout.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshLayout;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor before the view
   * references are stored.
   */
  protected ShopChooseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight,
      SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      RecyclerView recyclerView, View secant, TabLayout tab1Layout, TabItem tabItem1,
      TabItem tabItem2, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft,
      SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.recyclerView = recyclerView;
    this.secant = secant;
    this.tab1Layout = tab1Layout;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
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

  public abstract void setRefreshLayout(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshLayout);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshLayout() {
    return mRefreshLayout;
  }

  @NonNull
  public static ShopChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers need
    // not pass a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot goes straight to inflateInternal, so the data
    // binding library handles attaching rather than an addView call here.
    return ViewDataBinding.<ShopChooseCategoryBinding>inflateInternal(inflater, R.layout.activity_shop_choosecate_category, root, attachToRoot, component);
  }

  @NonNull
  public static ShopChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent.
    return ViewDataBinding.<ShopChooseCategoryBinding>inflateInternal(inflater, R.layout.activity_shop_choosecate_category, null, false, component);
  }

  public static ShopChooseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopChooseCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast. The view is expected
    // to be the root of activity_shop_choosecate_category.
    return (ShopChooseCategoryBinding)bind(component, view, R.layout.activity_shop_choosecate_category);
  }
}
