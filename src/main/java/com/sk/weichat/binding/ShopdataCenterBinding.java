/*
 * Declares the data-binding type for activity_shopdata_center: thirteen view fields covering a
 * title bar, a status view, a divider, a tab strip and a pager, set once by the protected
 * constructor. Its static factories do no lookups themselves; they pass the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract, so instances come from the data-binding runtime through the factories below, not from
 * direct construction.
 */
public abstract class ShopdataCenterBinding extends ViewDataBinding {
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

  @NonNull
  public final TabLayout tab1Layout;

  @NonNull
  public final ViewPager tab1Vp;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  /**
   * The first three arguments go to ViewDataBinding; the remaining thirteen are views from the
   * layout, stored in the same order as the fields.
   */
  protected ShopdataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight,
      SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      View secant, TabLayout tab1Layout, ViewPager tab1Vp, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.secant = secant;
    this.tab1Layout = tab1Layout;
    this.tab1Vp = tab1Vp;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  @NonNull
  public static ShopdataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopdataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this layout ID and its result is cast, so the layout must map to a
    // ShopdataCenterBinding or the cast throws ClassCastException.
    return ((ShopdataCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopdata_center, root, attachToRoot, component));
  }

  @NonNull
  public static ShopdataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopdataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachment false means the returned tree has no parent and gets no layout
    // params from one.
    return ((ShopdataCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopdata_center, null, false, component));
  }

  public static ShopdataCenterBinding bindView(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopdataCenterBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind here is ViewDataBinding's static bind with this layout ID, not a lookup method of this
    // class; its result is cast like the inflate results.
    return (ShopdataCenterBinding)bind(component, view, R.layout.activity_shopdata_center);
  }
}
