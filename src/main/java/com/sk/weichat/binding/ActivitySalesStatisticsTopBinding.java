/*
 * Holds typed references to the ten views of the sales summary header and offers two ways to get a
 * binding: inflate the layout fresh, or bind a view that was already inflated. Every path ends in
 * a ViewDataBinding helper keyed by R.layout.activity_sales_statistics_top. Because this class is
 * abstract, that helper returns an instance of a concrete subclass. The fields are final and set
 * once in the constructor, so callers read them directly after inflate or bind returns.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Base binding for the sales summary header (activity_sales_statistics_top): order count, goods
 * count and the amounts, with a toggle and an arrow that show or hide the detail rows. It declares
 * no variables; the screens fill the texts themselves.
 */
public abstract class ActivitySalesStatisticsTopBinding extends ViewDataBinding {
  /**
   * Each field is filled from the constructor argument in the same position, so swapping two
   * TextView arguments would silently point a field at the wrong view.
   */
  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvSalesQty;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvRetailAmount;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnToggle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvFaceAmount;

  @NonNull
  public final TextView tvOnlineAmount;

  @NonNull
  public final TextView tvMemberAmount;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete subclass
   * passes 0.
   */
  protected ActivitySalesStatisticsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSalesCount, TextView tvSalesQty, TextView tvTotalAmount,
      TextView tvRetailAmount, TextView btnToggle, ImageView ivArrow, LinearLayout layoutDetail,
      TextView tvFaceAmount, TextView tvOnlineAmount, TextView tvMemberAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSalesCount = tvSalesCount;
    this.tvSalesQty = tvSalesQty;
    this.tvTotalAmount = tvTotalAmount;
    this.tvRetailAmount = tvRetailAmount;
    this.btnToggle = btnToggle;
    this.ivArrow = ivArrow;
    this.layoutDetail = layoutDetail;
    this.tvFaceAmount = tvFaceAmount;
    this.tvOnlineAmount = tvOnlineAmount;
    this.tvMemberAmount = tvMemberAmount;
  }

  @NonNull
  public static ActivitySalesStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding mapped to this layout id.
    return ViewDataBinding.<ActivitySalesStatisticsTopBinding>inflateInternal(inflater, R.layout.activity_sales_statistics_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesStatisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller has to add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesStatisticsTopBinding>inflateInternal(inflater, R.layout.activity_sales_statistics_top, null, false, component);
  }

  public static ActivitySalesStatisticsTopBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the lookup by layout id to find the
    // matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesStatisticsTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySalesStatisticsTopBinding)bind(component, view, R.layout.activity_sales_statistics_top);
  }
}
