/*
 * Abstract data-binding base for the data-center home layout. It holds twelve view references,
 * among them a header, a tab layout, several text fields and a trend curve, plus one bindable
 * click listener. The constructor stores each view into a final field. The click listener setter
 * is abstract and the getter returns the protected field. The static factories inflate or bind
 * through ViewDataBinding with R.layout.fragment_datacenter_home, using DataBindingUtil's default
 * component when none is given.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.lineChar.TrendCurveView;

public abstract class FragmentDatacenterHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout chartContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTrend;

  /**
   * The only bindable variable. It stays null until a subclass's setClickListener stores a value.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvUnit;

  /**
   * A chart view type from the app's own view package.
   */
  @NonNull
  public final TrendCurveView trendCurve;

  /**
   * The parameter order differs from the field order: trendCurve comes third and tvDate fifth. A
   * subclass must pass the views in this order or the fields receive the wrong views.
   */
  protected FragmentDatacenterHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerLayout, ImageView ivIcon, TrendCurveView trendCurve,
      LinearLayout contentLayout, TextView tvDate, RelativeLayout chartContainer,
      FrameLayout frameLayout, TabLayout tabLayout, TextView tvSummary, TextView tvTrend,
      TextView tvLabel, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivIcon = ivIcon;
    this.contentLayout = contentLayout;
    this.chartContainer = chartContainer;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
    this.tvTrend = tvTrend;
    this.tvLabel = tvLabel;
    this.tvUnit = tvUnit;
    this.trendCurve = trendCurve;
  }

  /**
   * The subclass decides whether setting the listener also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates and returns the binding, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDatacenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatacenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed through the type
    // argument.
    return ViewDataBinding.<FragmentDatacenterHomeBinding>inflateInternal(inflater, R.layout.fragment_datacenter_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatacenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatacenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentDatacenterHomeBinding>inflateInternal(inflater, R.layout.fragment_datacenter_home, null, false, component);
  }

  public static FragmentDatacenterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatacenterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast fails if the view's layout maps to another binding
    // type.
    return (FragmentDatacenterHomeBinding)bind(component, view, R.layout.fragment_datacenter_home);
  }
}
