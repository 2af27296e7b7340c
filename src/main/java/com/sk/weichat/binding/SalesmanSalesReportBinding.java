/*
 * Exposes the views of the fragment_salesman_sales_report layout as final fields and holds six
 * bindable values: a click listener, refresh and load-more listeners, and a RecyclerView adapter,
 * layout manager and item decoration. Callers get an instance from the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding. Values are then pushed through the
 * abstract setters, which a concrete subclass implements. Each getter only returns its protected
 * field, so it reflects a setter call only once the subclass has stored the value there.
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
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

public abstract class SalesmanSalesReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View mainDarkview;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSortType;

  /**
   * Bindable fields are protected so the implementing subclass can write them from its setters.
   * Each one stays null until that happens, so every getter below may return null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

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
   * Stores each view reference exactly once. The fields are final, so a binding stays tied to the
   * view tree it was built from. The component, root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected SalesmanSalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, ImageView ivArrow, ImageView ivCalendar, LinearLayout layoutBottom,
      LinearLayout layoutMiddle, LinearLayout layoutTop, View mainDarkview, RelativeLayout rlContent,
      SmartRefreshLayout refreshLayout, TextView tvDate, TextView tvTitle, TextView tvSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.mainDarkview = mainDarkview;
    this.rlContent = rlContent;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvSortType = tvSortType;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the views. A null argument is
   * allowed, as the annotation shows.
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
   * Uses the default binding component. For example, inflate(inflater, container, false) gives the
   * tree container's layout params but leaves attaching it to the caller.
   */
  @NonNull
  public static SalesmanSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The layout id is named here and in
   * the other component-taking factories, and the remaining overloads funnel into them.
   */
  @NonNull
  @Deprecated
  public static SalesmanSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalesmanSalesReportBinding>inflateInternal(inflater, R.layout.fragment_salesman_sales_report, root, attachToRoot, component);
  }

  /**
   * Parentless form. It ends in a null root and false, so the returned tree has no container
   * layout params until something adds it to a parent.
   */
  @NonNull
  public static SalesmanSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesmanSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalesmanSalesReportBinding>inflateInternal(inflater, R.layout.fragment_salesman_sales_report, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must be the root of fragment_salesman_sales_report,
   * because the cast in the component overload assumes the binding built for that layout id.
   */
  public static SalesmanSalesReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesmanSalesReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (SalesmanSalesReportBinding)bind(component, view, R.layout.fragment_salesman_sales_report);
  }
}
