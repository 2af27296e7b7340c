/*
 * Declares the typed view fields of the activity_product_expansion layout for data binding, as an
 * abstract ViewDataBinding subclass. Its static inflate and bind methods do no view lookups of
 * their own. Instead, they hand the layout ID and a binding component to ViewDataBinding, which
 * produces the binding instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the ones that take a component are marked
 * @Deprecated.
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

public abstract class ProductExpansionBinding2 extends ViewDataBinding {
  @NonNull
  public final MergerStatus mergerStatus;

  /**
   * secant is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View secant;

  /**
   * tab1Layout and tab1Pager are the layout's TabLayout and ViewPager; no code in this class links
   * them to each other.
   */
  @NonNull
  public final TabLayout tab1Layout;

  @NonNull
  public final ViewPager tab1Pager;

  @NonNull
  public final ImageView titleCenterIcon;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinImageView titleRightIcon;

  @NonNull
  public final SkinImageView titleRightRightIcon;

  @NonNull
  public final SkinTextView titleRightRightText;

  @NonNull
  public final SkinTextView titleRightText;

  /**
   * The parameter order (icons, then mergerStatus, the progress bar, secant, the tab views and the
   * texts) differs from the field order, so a caller must follow this list rather than the field
   * declarations.
   */
  protected ProductExpansionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView titleCenterIcon, @NonNull SkinImageView titleLeftIcon,
      @NonNull SkinImageView titleRightIcon, @NonNull SkinImageView titleRightRightIcon,
      @NonNull MergerStatus mergerStatus, @NonNull ProgressBar titleCenterProgress,
      @NonNull View secant, @NonNull TabLayout tab1Layout, @NonNull ViewPager tab1Pager,
      @NonNull SkinTextView titleCenterText, @NonNull SkinTextView titleLeftText,
      @NonNull SkinTextView titleRightText, @NonNull SkinTextView titleRightRightText) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the views are
    // assigned after the super call, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleCenterIcon = titleCenterIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightRightIcon = titleRightRightIcon;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.secant = secant;
    this.tab1Layout = tab1Layout;
    this.tab1Pager = tab1Pager;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  @NonNull
  public static ProductExpansionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so attaching is left to the inflating call, unlike
    // a ViewBinding class that inflates detached and adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpansionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID and the component to ViewDataBinding.inflateInternal, which inflates
    // the layout and returns it as this binding type.
    return ViewDataBinding.<ProductExpansionBinding2>inflateInternal(inflater, R.layout.activity_product_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ProductExpansionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpansionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<ProductExpansionBinding2>inflateInternal(inflater, R.layout.activity_product_expansion, null, false, component);
  }

  @NonNull
  public static ProductExpansionBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpansionBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and the layout ID to ViewDataBinding.bind, and the cast
    // narrows the result to this type.
    return (ProductExpansionBinding2)bind(component, view, R.layout.activity_product_expansion);
  }
}
