/*
 * Declares the data-binding contract for the participation list screen: five bindable inputs for
 * the list and its pull-to-refresh container, plus final handles to five views. The generated
 * subclass implements the abstract setters, which store the value and schedule a rebind; the
 * getters here return what was last set. Callers get an instance through inflate or bind, which go
 * through DataBindingUtil and ViewDataBinding and return the binding created for
 * R.layout.fragment_participate, cast to this type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public abstract class FragmentParticipateBinding extends ViewDataBinding {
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

  public final TextView noDataText;

  public final RecyclerView recyclerView;

  /**
   * A child LinearLayout despite its name; it is not the view getRoot returns, which is the
   * layout's top view.
   */
  public final LinearLayout rootView;

  public final ClearEditText searchEdit;

  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected FragmentParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataText, RecyclerView recyclerView, LinearLayout rootView,
      ClearEditText searchEdit, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the generated subclass can record which input changed and request a rebind.
   */
  public abstract void setRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return refreshListener;
  }

  public abstract void setLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
    return loadMoreListener;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);

  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  public static FragmentParticipateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_participate, adds it to root when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentParticipateBinding>inflateInternal(inflater, R.layout.fragment_participate, root, attachToRoot, component);
  }

  public static FragmentParticipateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipateBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentParticipateBinding>inflateInternal(inflater, R.layout.fragment_participate, null, false, component);
  }

  /**
   * The view must be the root of R.layout.fragment_participate, because the binding is looked up
   * by that layout id.
   */
  public static FragmentParticipateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipateBinding bind(View view, Object component) {
    return (FragmentParticipateBinding)bind(component, view, R.layout.fragment_participate);
  }
}
