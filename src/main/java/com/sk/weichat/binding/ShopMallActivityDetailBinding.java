/*
 * Holds typed references to the views of the activity_shop_mall_activity_detail layout, along with
 * two bindable variables: a BannerBean and a click listener. The variable setters are abstract,
 * and the getters only return what an implementation stores in mBanner and mOnClickListener. The
 * inflate and bind overloads delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with this layout id. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * The class is abstract, so the data binding library supplies the concrete instance for this
 * layout, and callers work through this type.
 */
public abstract class ShopMallActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button clickButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgArea;

  @NonNull
  public final ImageView titleCenterIcon;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final SkinImageView titleRightIcon;

  @NonNull
  public final SkinImageView titleRightRightIcon;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final View secantView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateContentText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView ruleContentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  /**
   * Returned by getBanner; stays null until a setBanner implementation stores a value.
   */
  @Bindable
  protected BannerBean mBanner;

  /**
   * Returned by getOnClickListener; null until setOnClickListener stores one.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The first three parameters go straight to ViewDataBinding; the view parameters are only
   * stored, with no null checks.
   */
  protected ShopMallActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickButton, CardView cardView, ImageView imgArea, ImageView titleCenterIcon,
      SkinImageView titleLeftIcon, SkinImageView titleRightIcon,
      SkinImageView titleRightRightIcon, MergerStatus mergerStatus,
      ProgressBar titleCenterProgress, View secantView, TextView titleText, TextView dateText,
      TextView dateContentText, TextView descriptionText, TextView ruleText,
      TextView ruleContentText, TextView nameText, SkinTextView titleCenterText,
      SkinTextView titleLeftText, SkinTextView titleRightText, SkinTextView titleRightRightText) {
    // The ViewDataBinding constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickButton = clickButton;
    this.cardView = cardView;
    this.imgArea = imgArea;
    this.titleCenterIcon = titleCenterIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightRightIcon = titleRightRightIcon;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.secantView = secantView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.dateContentText = dateContentText;
    this.descriptionText = descriptionText;
    this.ruleText = ruleText;
    this.ruleContentText = ruleContentText;
    this.nameText = nameText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  public abstract void setBanner(@Nullable BannerBean banner);

  @Nullable
  public BannerBean getBanner() {
    // Reads the field directly, so it reflects the last value stored by setBanner and does nothing
    // else.
    return mBanner;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ShopMallActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil, and it is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, cast to this
    // type by the type argument.
    return ViewDataBinding.<ShopMallActivityDetailBinding>inflateInternal(inflater, R.layout.activity_shop_mall_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMallActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopMallActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root is never attached to anything.
    return ViewDataBinding.<ShopMallActivityDetailBinding>inflateInternal(inflater, R.layout.activity_shop_mall_activity_detail, null, false, component);
  }

  public static ShopMallActivityDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must be a root inflated from this layout for the cast
    // in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopMallActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast depends on the view having been
    // inflated from activity_shop_mall_activity_detail.
    return (ShopMallActivityDetailBinding)bind(component, view, R.layout.activity_shop_mall_activity_detail);
  }
}
