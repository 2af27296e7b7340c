/*
 * Declares the data-binding holder for layout activity_activity_area. It keeps final references to
 * its image, text, progress, status and refresh views, plus a bindable RecyclerView adapter,
 * layout manager and item decoration and two SmartRefreshLayout listeners. The inflate and bind
 * factories all route to ViewDataBinding, passing either DataBindingUtil's default component or
 * one the caller gives. The setters for the bindable values are left abstract.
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

public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SkinImageView areaIv;

  @NonNull
  public final SkinImageView moreIv;

  @NonNull
  public final SkinImageView deleteIv;

  @NonNull
  public final MergerStatus statusView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkinTextView titleText;

  @NonNull
  public final SkinTextView tipText;

  @NonNull
  public final SkinTextView okText;

  @NonNull
  public final SkinTextView cancelText;

  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  /**
   * Typed as a refresh listener rather than a header view; refreshFooter below likewise holds a
   * load-more listener.
   */
  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding first, since Java
   * requires the superclass constructor to run before the view fields are set.
   */
  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, SkinImageView areaIv, SkinImageView moreIv, SkinImageView deleteIv,
      MergerStatus statusView, ProgressBar progressBar, View divider,
      SmartRefreshLayout refreshLayout, SkinTextView titleText, SkinTextView tipText,
      SkinTextView okText, SkinTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.areaIv = areaIv;
    this.moreIv = moreIv;
    this.deleteIv = deleteIv;
    this.statusView = statusView;
    this.progressBar = progressBar;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.tipText = tipText;
    this.okText = okText;
    this.cancelText = cancelText;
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
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHeader() {
    return refreshHeader;
  }

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshFooter() {
    return refreshFooter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader);

  public abstract void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter);

  /**
   * Uses the app-wide default component from DataBindingUtil, which is null unless one was set,
   * and forwards to the deprecated four-argument form.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, inflation and view lookup go through
    // ViewDataBinding.inflateInternal with this class's layout id, and the explicit type argument
    // types the result.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_activity_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_activity_area, null, false, component);
  }

  public static ActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityAreaBinding)bind(component, view, R.layout.activity_activity_area);
  }
}
