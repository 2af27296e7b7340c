/*
 * Describes the binding for the fragment_sales_statements layout: fourteen view fields set once in
 * the constructor, and six bindable values. The bindable values are a click listener, refresh and
 * load-more handlers, and a RecyclerView adapter, layout manager and item decoration. Getters
 * return the protected fields, and the setters are abstract. FragmentSalesStatementsBindingImpl
 * implements the setters by storing the value, marking it dirty and scheduling a rebind. Instances
 * come from the static inflate and bind methods, which resolve the layout through the data binding
 * library and return this abstract type.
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

public abstract class FragmentSalesStatementsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView timeArrowIcon;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final View mainDarkView;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView timeTypeText;

  @NonNull
  public final TextView typeText;

  /**
   * Each bindable value is null until its setter runs. The getters below report the last value set
   * and do not read it back from the views.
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
   * The binding component and root go to ViewDataBinding, and _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentSalesStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContent, ImageView arrowIcon, ImageView calendarIcon,
      ImageView filterIcon, ImageView timeArrowIcon, LinearLayout typeLayout,
      LinearLayout dateLayout, View mainDarkView, RelativeLayout timeLayout,
      SmartRefreshLayout refreshLayout, TextView dateText, TextView headerText,
      TextView timeTypeText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.arrowIcon = arrowIcon;
    this.calendarIcon = calendarIcon;
    this.filterIcon = filterIcon;
    this.timeArrowIcon = timeArrowIcon;
    this.typeLayout = typeLayout;
    this.dateLayout = dateLayout;
    this.mainDarkView = mainDarkView;
    this.timeLayout = timeLayout;
    this.refreshLayout = refreshLayout;
    this.dateText = dateText;
    this.headerText = headerText;
    this.timeTypeText = timeTypeText;
    this.typeText = typeText;
  }

  /**
   * Abstract so the subclass can pair storing the value with a dirty bit and a rebind request;
   * every setter below follows that pattern.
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
   * When attachToRoot is true and root is non-null, the inflated tree is added to root, as with
   * LayoutInflater; otherwise root at most supplies layout params.
   */
  @NonNull
  public static FragmentSalesStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what the library builds, and the result is typed as this abstract
    // class so callers never name the implementation.
    return ViewDataBinding.<FragmentSalesStatementsBinding>inflateInternal(inflater, R.layout.fragment_sales_statements, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, for callers that place the root view themselves.
   */
  @NonNull
  public static FragmentSalesStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalesStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesStatementsBinding>inflateInternal(inflater, R.layout.fragment_sales_statements, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sales_statements instead of inflating a new one.
   */
  public static FragmentSalesStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesStatementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the result is cast back to this type.
    return (FragmentSalesStatementsBinding)bind(component, view, R.layout.fragment_sales_statements);
  }
}
