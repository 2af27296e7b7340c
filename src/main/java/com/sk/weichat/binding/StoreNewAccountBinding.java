/*
 * Declares the data-binding base for the activity_store_new_account layout. It has eight view
 * references fixed at construction and six bindable slots: refresh and load-more listeners, a
 * RecyclerView adapter, layout manager, item decoration and click listener. Instances come from
 * the static inflate and bind factories, which go through ViewDataBinding with either a given
 * binding component or DataBindingUtil's default one. The getters read the protected fields
 * directly, and writes go only through the abstract setters.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Data binding for activity_store_new_account, with final view references plus six bindable
 * variables. The setters are abstract; ActivityStoreNewAccountBindingImpl stores each value and schedules
 * a rebind.
 */
public abstract class StoreNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView infoText;

  /**
   * Each bindable field starts null and stays null until its setter assigns it; the getters return
   * whatever is stored without checking.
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

  protected StoreNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, ImageView calendarImage, SkinImageView titleLeftImage,
      RelativeLayout headerLayout, ClearEditText searchEdit, SmartRefreshLayout refreshLayout,
      TextView dateText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.calendarImage = calendarImage;
    this.titleLeftImage = titleLeftImage;
    this.headerLayout = headerLayout;
    this.searchEdit = searchEdit;
    this.refreshLayout = refreshLayout;
    this.dateText = dateText;
    this.infoText = infoText;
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
  public static StoreNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding through the given component.
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<StoreNewAccountBinding>inflateInternal(inflater, R.layout.activity_store_new_account, root, attachToRoot, component);
  }

  @NonNull
  public static StoreNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<StoreNewAccountBinding>inflateInternal(inflater, R.layout.activity_store_new_account, null, false, component);
  }

  @NonNull
  public static StoreNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreNewAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for view; the result is then cast
    // to this class.
    return (StoreNewAccountBinding)bind(component, view, R.layout.activity_store_new_account);
  }

  public static StoreNewAccountBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every setter is abstract and accepts null. Whether storing a value also refreshes the views
   * depends on the concrete subclass, since this class never writes the bindable fields itself.
   */
  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
