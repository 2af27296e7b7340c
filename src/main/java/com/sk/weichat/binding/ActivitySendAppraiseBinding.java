/*
 * Holds typed references to the views of the activity_send_appraise layout, plus one bindable
 * ActivityAreaBean. The views fall into three groups: a title bar of icons, titles and a progress
 * bar; a swipe recycler inside a nested scroll view; and three rating bars, each paired with a
 * text view. The class is abstract: the static inflate and bind methods go through the
 * data-binding library, which builds the concrete subclass, and that subclass supplies the setter
 * for the bean. Callers read the views from the public final fields and get the bean back through
 * getActivityArea.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySendAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final SkinImageView leftIcon;

  @NonNull
  public final SkinImageView rightIcon;

  @NonNull
  public final SkinImageView rightRightIcon;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleProgress;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRatingBar describeRating;

  @NonNull
  public final AppCompatRatingBar logisticsRating;

  @NonNull
  public final AppCompatRatingBar serverRating;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView logisticsText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final SkinTextView centerTitle;

  @NonNull
  public final SkinTextView leftTitle;

  @NonNull
  public final SkinTextView rightTitle;

  @NonNull
  public final SkinTextView rightRightTitle;

  /**
   * Written only by the subclass's setActivityArea, so it stays null, and getActivityArea returns
   * null, until that setter has been called.
   */
  @Bindable
  protected ActivityAreaBean mActivityArea;

  /**
   * Receives each view already located by the subclass and stores it in its field.
   * _localFieldCount is passed on to ViewDataBinding and tells it how many observable fields the
   * subclass tracks.
   */
  protected ActivitySendAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerIcon, SkinImageView leftIcon, SkinImageView rightIcon,
      SkinImageView rightRightIcon, LinearLayout focusLayout, MergerStatus mergerStatus,
      ProgressBar titleProgress, SwipeRecyclerView recyclerView, NestedScrollView scrollView,
      View divider, AppCompatRatingBar describeRating, AppCompatRatingBar logisticsRating,
      AppCompatRatingBar serverRating, TextView describeText, TextView logisticsText,
      TextView serverText, SkinTextView centerTitle, SkinTextView leftTitle,
      SkinTextView rightTitle, SkinTextView rightRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightRightIcon = rightRightIcon;
    this.focusLayout = focusLayout;
    this.mergerStatus = mergerStatus;
    this.titleProgress = titleProgress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.divider = divider;
    this.describeRating = describeRating;
    this.logisticsRating = logisticsRating;
    this.serverRating = serverRating;
    this.describeText = describeText;
    this.logisticsText = logisticsText;
    this.serverText = serverText;
    this.centerTitle = centerTitle;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
    this.rightRightTitle = rightRightTitle;
  }

  /**
   * Left to the concrete subclass, which decides whether setting the bean also schedules a rebind.
   */
  public abstract void setActivityArea(@Nullable ActivityAreaBean activityArea);

  @Nullable
  public ActivityAreaBean getActivityArea() {
    return mActivityArea;
  }

  /**
   * Uses the default binding component. When root is given, it supplies the layout parameters for
   * the inflated top view, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivitySendAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_send_appraise and returns the binding the library builds for that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySendAppraiseBinding>inflateInternal(inflater, R.layout.activity_send_appraise, root, attachToRoot, component);
  }

  /**
   * Inflates without a container, so the top view is not attached and takes no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivitySendAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendAppraiseBinding>inflateInternal(inflater, R.layout.activity_send_appraise, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySendAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view passed in must come from
    // activity_send_appraise.
    return (ActivitySendAppraiseBinding)bind(component, view, R.layout.activity_send_appraise);
  }
}
