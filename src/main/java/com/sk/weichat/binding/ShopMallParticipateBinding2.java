/*
 * Holds typed references to the views of the activity_shop_mall_participate layout, including a
 * TabLayout and a ViewPager. It has a single bindable variable, a click listener, whose setter is
 * abstract and whose getter returns the stored mOnClickListener. The inflate and bind overloads
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * The class is abstract, so the data binding library provides the concrete instance; callers use
 * it only through this type and its fields.
 */
public abstract class ShopMallParticipateBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final SkinImageView titleCenterImage;

  @NonNull
  public final SkinImageView titleRightImage;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  /**
   * Returned by getOnClickListener; null until a setOnClickListener implementation stores a
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ShopMallParticipateBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, SkinImageView titleLeftImage,
      SkinImageView titleCenterImage, SkinImageView titleRightImage, MergerStatus mergerStatus,
      ProgressBar progressBar, View divider, TabLayout tabLayout, ViewPager viewPager,
      SkinTextView titleLeftText, SkinTextView titleCenterText, SkinTextView titleRightText,
      SkinTextView titleRightRightText) {
    // The ViewDataBinding constructor must run before any field is assigned; the views are stored
    // as given, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleLeftImage = titleLeftImage;
    this.titleCenterImage = titleCenterImage;
    this.titleRightImage = titleRightImage;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleLeftText = titleLeftText;
    this.titleCenterText = titleCenterText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Reads the field directly, so it returns the last listener stored and null before any has
    // been set.
    return mOnClickListener;
  }

  @NonNull
  public static ShopMallParticipateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallParticipateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shop_mall_participate into root as attachToRoot directs
    // and returns the binding typed by the type argument.
    return ViewDataBinding.<ShopMallParticipateBinding2>inflateInternal(inflater, R.layout.activity_shop_mall_participate, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMallParticipateBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallParticipateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is returned unattached.
    return ViewDataBinding.<ShopMallParticipateBinding2>inflateInternal(inflater, R.layout.activity_shop_mall_participate, null, false, component);
  }

  public static ShopMallParticipateBinding2 bind(@NonNull View view) {
    // Uses the default component; the view must be a root inflated from this layout for the cast
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMallParticipateBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast assumes the view was inflated from
    // activity_shop_mall_participate.
    return (ShopMallParticipateBinding2)bind(component, view, R.layout.activity_shop_mall_participate);
  }
}
