/*
 * Declares the binding for the fragment_sales_statistics layout: twelve views fixed at
 * construction, including sort, date and time controls and a SmartRefreshLayout. It also holds six
 * bindable values for a click listener, refresh and load-more handlers, and a RecyclerView
 * adapter, layout manager and item decoration. The getters read the protected fields. The abstract
 * setters are supplied by FragmentSalesStatisticsBindingImpl, which stores each value, flags it
 * and asks for a rebind. The static inflate and bind methods obtain instances through the data
 * binding library for this layout id.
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

public abstract class FragmentSalesStatisticsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final View mainDarkView;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView headerText;

  /**
   * These values start null and change through the setters of the subclass. Reading one gives the
   * last value passed in, not state pulled from a view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshHandler;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreHandler;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Forwards the component, root and observable field count to ViewDataBinding, then keeps each
   * view in a final field.
   */
  protected FragmentSalesStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContent, ImageView arrowIcon, ImageView calendarIcon,
      LinearLayout typeLayout, LinearLayout dateLayout, LinearLayout timeLayout, View mainDarkView,
      RelativeLayout sortLayout, SmartRefreshLayout refreshLayout, TextView dateText,
      TextView sortText, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.arrowIcon = arrowIcon;
    this.calendarIcon = calendarIcon;
    this.typeLayout = typeLayout;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.mainDarkView = mainDarkView;
    this.sortLayout = sortLayout;
    this.refreshLayout = refreshLayout;
    this.dateText = dateText;
    this.sortText = sortText;
    this.headerText = headerText;
  }

  /**
   * Each abstract setter is implemented to store the value and schedule a rebind, so a new value
   * reaches the views on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRefreshHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHandler);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setLoadMoreHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreHandler);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreHandler() {
    return mLoadMoreHandler;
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

  /**
   * With attachToRoot true and a non-null root, the inflated tree becomes a child of root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by id and returns it as this abstract type, which hides the concrete
    // class from callers.
    return ViewDataBinding.<FragmentSalesStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sales_statistics, root, attachToRoot, component);
  }

  /**
   * Leaves the inflated root unattached for the caller to place.
   */
  @NonNull
  public static FragmentSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sales_statistics, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout rather than parsing it again.
   */
  public static FragmentSalesStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result back to this class.
    return (FragmentSalesStatisticsBinding)bind(component, view, R.layout.fragment_sales_statistics);
  }
}
