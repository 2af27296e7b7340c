/*
 * Holds typed references to the participate layout's image, text, progress and status views, plus
 * a TabLayout and a ViewPager, together with a bindable click listener. The static inflate and
 * bind methods pass DataBindingUtil's default component on to ViewDataBinding, which yields the
 * concrete subclass that fills these fields. The view fields are final and set once in the
 * constructor. The listener is read through getClickListener and written through the subclass's
 * setClickListener.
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

public abstract class ActivityParticipateBinding extends ViewDataBinding {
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
   * Written by the subclass's setClickListener and returned unchanged by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameters arrive by position from the subclass's slot array, so their order must stay in
   * step with the casts there. _localFieldCount is 0.
   */
  protected ActivityParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass only stores the value; it raises no dirty flag and no property change.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_participate into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_participate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, reached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not generated until the view is
    // added to some container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_participate, null, false, component);
  }

  public static ActivityParticipateBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityParticipateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for activity_participate to this type.
    return (ActivityParticipateBinding)bind(component, view, R.layout.activity_participate);
  }
}
