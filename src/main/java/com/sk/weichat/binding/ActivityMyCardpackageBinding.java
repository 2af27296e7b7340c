/*
 * Declares the binding type for the activity_my_cardpackage layout. It holds public final fields
 * for the title bar views, the divider and the refresh layout, plus four bindable values for a
 * RecyclerView and a refresh listener. The fields are assigned once by the constructor from views
 * that a subclass supplies. The four values have getters here and abstract setters that the
 * subclass implements. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id and return the created binding as
 * this type.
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

/**
 * Binding for activity_my_cardpackage. It holds the layout's views as final fields and four
 * bindable variables. Their setters are abstract here and implemented by the subclass.
 */
public abstract class ActivityMyCardpackageBinding extends ViewDataBinding {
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
  public final View secant;

  /**
   * This is the only view here that receives the refresh listener, which the subclass passes to it
   * when bindings run.
   */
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

  /**
   * These four fields are only stored here. The views receive them when pending bindings execute.
   */
  @Bindable
  protected RecyclerView.Adapter adapter;

  @Bindable
  protected RecyclerView.LayoutManager layoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;

  /**
   * The subclass passes views by position. Several arguments share a type, so swapping two of them
   * still compiles but silently wires the wrong view.
   */
  protected ActivityMyCardpackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight,
      SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      View secant, SmartRefreshLayout refreshLayout, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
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
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Returns null until a value has been set, because the field has no initial value.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  /**
   * Null is accepted, and the subclass hands it on to the refresh layout as it is.
   */
  public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

  @Nullable
  public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
    return refreshListener;
  }

  /**
   * Uses the default binding component and delegates to the deprecated overload.
   */
  @NonNull
  public static ActivityMyCardpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout this binding can inflate. The layout must declare every
    // view the subclass casts from its bindings array.
    return ViewDataBinding.<ActivityMyCardpackageBinding>inflateInternal(inflater, R.layout.activity_my_cardpackage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMyCardpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached to a parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMyCardpackageBinding>inflateInternal(inflater, R.layout.activity_my_cardpackage, null, false, component);
  }

  /**
   * Uses the default binding component, then casts the binding found for the view to this type.
   */
  public static ActivityMyCardpackageBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_my_cardpackage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardpackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is of another class.
    return (ActivityMyCardpackageBinding)bind(component, view, R.layout.activity_my_cardpackage);
  }
}
