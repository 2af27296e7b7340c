/*
 * Declares the data-binding shape of the sales statistics search layout: public final fields for
 * its views, six @Bindable variables, and static factories. The six variables are two refresh
 * listeners, a RecyclerView adapter, a layout manager, an item decoration and a click listener.
 * Setting a variable goes through an abstract setter that the concrete subclass implements; that
 * setter records the value and schedules a rebind, and the getters here only read the stored field
 * back. Every inflate and bind factory passes this layout resource to ViewDataBinding and casts or
 * types the result as this abstract class, so callers never name the concrete subclass.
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
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

/**
 * Abstract so that the variable setters, which must mark dirty state and request a rebind, live in
 * a subclass. This class only stores the values and the view references.
 */
public abstract class ActivitySalesStaticsSearchBinding extends ViewDataBinding {
  /**
   * Holds an OnRefreshListener, not a header view. On rebind it is applied to refreshLayout as its
   * refresh callback.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshHeader;

  /**
   * Likewise holds a load-more listener, not a footer view.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mRefreshFooter;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llFilterSort;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final LinearLayout llFilterSex;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSortType;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
   * remaining arguments become the public view fields.
   */
  protected ActivitySalesStaticsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContent, ImageView ivArrow, ImageView ivCalendar,
      SkinImageView ivTitleLeft, LinearLayout llFilterSort, LinearLayout llFilterDate,
      LinearLayout llFilterSex, RelativeLayout rlSearch, ClearEditText searchEdit,
      SmartRefreshLayout refreshLayout, TextView tvDate, TextView tvCancel, TextView tvSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.ivTitleLeft = ivTitleLeft;
    this.llFilterSort = llFilterSort;
    this.llFilterDate = llFilterDate;
    this.llFilterSex = llFilterSex;
    this.rlSearch = rlSearch;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvCancel = tvCancel;
    this.tvSortType = tvSortType;
  }

  /**
   * The implementation must store the value in mRefreshHeader so that getRefreshHeader returns it.
   */
  public abstract void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHeader() {
    return mRefreshHeader;
  }

  public abstract void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshFooter() {
    return mRefreshFooter;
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivitySalesStaticsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesStaticsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets the generic result of inflateInternal be returned as this
    // class.
    return ViewDataBinding.<ActivitySalesStaticsSearchBinding>inflateInternal(inflater, R.layout.activity_sales_statics_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySalesStaticsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesStaticsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with no parent and no attachment.
    return ViewDataBinding.<ActivitySalesStaticsSearchBinding>inflateInternal(inflater, R.layout.activity_sales_statics_search, null, false, bindingComponent);
  }

  public static ActivitySalesStaticsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesStaticsSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding the view belongs to, and the result is cast
    // down from the base binding type.
    return (ActivitySalesStaticsSearchBinding)bind(bindingComponent, view, R.layout.activity_sales_statics_search);
  }
}
