/*
 * Defines the typed view handle for the goods screen. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a tree that is already inflated;
 * both yield an instance whose constructor stores every view it is given. Title bar views, the
 * TabLayout and the ViewPager are public final fields. The click listener is a bindable value
 * whose setter a subclass supplies, while getClickListener reads the shared field. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent.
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
 * Gives typed access to the views of activity_shopmall_goods plus one bindable variable, the click
 * listener. No view field is null after construction.
 */
public abstract class ActivityShopmallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleCenterImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final SkinImageView titleRightImage;

  @NonNull
  public final SkinImageView titleRightRightImage;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final View secant;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  /**
   * Read back by getClickListener and null until set. The layout ties no view to it, so setting it
   * changes nothing on screen.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Argument order must match the casts in the subclass constructor. Swapping two views of the
   * same type would compile but bind the wrong ones.
   */
  protected ActivityShopmallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleCenterImage, SkinImageView titleLeftImage, SkinImageView titleRightImage,
      SkinImageView titleRightRightImage, MergerStatus mergerStatus,
      ProgressBar titleCenterProgress, View secant, TabLayout tabLayout, ViewPager viewPager,
      SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
      SkinTextView titleRightRightText) {
    // _localFieldCount is the number of observable fields the base class tracks. The
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleCenterImage = titleCenterImage;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.titleRightRightImage = titleRightRightImage;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.secant = secant;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  /**
   * Each implementation decides whether storing the listener also marks the binding dirty.
   * ActivityShopmallGoodsBindingImpl only stores it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the value the subclass last stored, or null if none was set.
    return mClickListener;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static ActivityShopmallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to generate
    // layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopmallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shopmall_goods and returns the binding created for it. The
    // generic return type assumes that layout maps to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopmall_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityShopmallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopmallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityShopmallGoodsBinding>inflateInternal(inflater, R.layout.activity_shopmall_goods, null, false, component);
  }

  /**
   * The view must be the root of an activity_shopmall_goods layout, because the result is cast to
   * this class.
   */
  public static ActivityShopmallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopmallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to another
    // class.
    return (ActivityShopmallGoodsBinding)bind(component, view, R.layout.activity_shopmall_goods);
  }
}
