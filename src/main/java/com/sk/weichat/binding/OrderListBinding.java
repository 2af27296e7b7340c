/*
 * Holds the views of the activity_order_list layout under the Data Binding library, where the
 * other classes here use plain ViewBinding. The class is abstract: a concrete subclass passes the
 * found views in through the protected constructor and implements setClickListener, paired with
 * getClickListener, which reads the bindable mClickListener field. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The forms
 * without a component simply supply DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView titleCenterImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final SkinImageView titleRightImage;

  @NonNull
  public final SkinImageView titleRightRightImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleProgress;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView selectedDateText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Protected so that only a subclass builds it; the first three arguments go straight to
   * ViewDataBinding, and the views are stored as given, with no null checks here.
   */
  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView titleCenterImage, SkinImageView titleLeftImage,
      SkinImageView titleRightImage, SkinImageView titleRightRightImage, LinearLayout tabContainer,
      LinearLayout titleLayout, MergerStatus mergerStatus, ProgressBar titleProgress,
      View divider, TabLayout tabLayout, ViewPager viewPager, TextView selectedDateText,
      SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
      SkinTextView titleRightRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.titleCenterImage = titleCenterImage;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.titleRightRightImage = titleRightRightImage;
    this.tabContainer = tabContainer;
    this.titleLayout = titleLayout;
    this.mergerStatus = mergerStatus;
    this.titleProgress = titleProgress;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.selectedDateText = selectedDateText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  /**
   * Abstract, so how the listener is stored and applied to views is left to the concrete subclass;
   * the annotation allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever is in the bindable field, so the result depends on the subclass's
    // setClickListener having stored the listener there.
    return mClickListener;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater attaches the root to the given parent itself, unlike the
    // manual addView used by the ViewBinding classes here.
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static OrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(component, view, layoutId) returns the base ViewDataBinding type,
    // hence the cast; view is expected to be the root of activity_order_list.
    return (OrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
