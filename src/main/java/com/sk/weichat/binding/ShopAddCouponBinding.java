/*
 * Binds the coupon-editing screen inflated from R.layout.activity_shop_add_coupon through Android
 * data binding. It keeps one final reference for each of the layout's identified views and three
 * bindable variables: a click listener, a CouponDto and a Boolean enabled flag. The static inflate
 * and bind factories both take a binding component, using DataBindingUtil's default when none is
 * given, and pass it on to ViewDataBinding's inflateInternal or bind together with the layout id.
 * The view references are fixed when the object is built, so a caller first obtains an instance
 * from inflate or bind and then supplies the variables through the abstract setters, whose storage
 * and effect on the views the concrete subclass decides.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CouponDto;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

public abstract class ShopAddCouponBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The coupon being shown or edited; it stays null until setCouponDto is called, so layout
   * expressions that read it must handle the null case.
   */
  @Bindable
  protected CouponDto mCouponDto;

  /**
   * Held as a boxed Boolean, so it has three states: null, true and false. A caller that unboxes
   * getEnabled() before any value has been set gets a NullPointerException rather than false.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Every view field is public and final and is assigned exactly once in the constructor, so
   * callers may keep these references for the life of the binding but can never swap a view out.
   */
  public final ImageView activityClassificationImg;

  public final Button buttonOne;

  public final Button buttonTwo;

  public final ImageView couponImg;

  public final ImageView discountMerchandiseImg;

  public final ImageView endImg;

  /**
   * The ClearEditText fields are the editable inputs of the form; their contents are read straight
   * from these views, since no bindable variable mirrors them.
   */
  public final ClearEditText limitInput;

  public final ClearEditText dayUseLimitInput;

  public final ClearEditText moneyInput;

  public final ClearEditText enableDayInput;

  public final ClearEditText aboveInput;

  public final ClearEditText nameInput;

  public final ClearEditText quantityInput;

  public final ClearEditText enableDayAltInput;

  public final ImageView excludeProductsImg;

  public final ImageView ivTitleCenter;

  public final SkinImageView ivTitleLeft;

  public final SkinImageView ivTitleRight;

  public final SkinImageView ivTitleRightRight;

  public final LinearLayout llTake;

  /**
   * These switch fields keep the m prefix from their view ids, unlike the other view fields, so
   * they read like member fields even though they are public.
   */
  public final SwitchButton mSbActivityOverlay;

  public final SwitchButton mSbIncludeNoDiscount;

  public final SwitchButton mSbOpenCollection;

  public final MergerStatus mergerStatus;

  public final ProgressBar pbTitleCenter;

  public final ImageView restrictionRulesImg;

  public final RelativeLayout rlActivityClassification;

  public final RelativeLayout rlActivityOverlay;

  public final RelativeLayout rlCoupon;

  public final RelativeLayout rlCouponType;

  public final RelativeLayout rlDailyQuantity;

  public final RelativeLayout rlDayLimitUse;

  public final RelativeLayout rlDiscountMerchandise;

  public final RelativeLayout rlDiscountedPrice;

  public final RelativeLayout rlEffective;

  public final RelativeLayout rlEndTime;

  public final RelativeLayout rlExcludeProducts;

  public final RelativeLayout rlFullReduction;

  public final RelativeLayout rlIncludeNoDiscount;

  public final RelativeLayout rlName;

  public final RelativeLayout rlOpenCollection;

  public final RelativeLayout rlQuantity;

  public final RelativeLayout rlRestrictionRules;

  public final RelativeLayout rlStartTime;

  public final RelativeLayout rlValidDate;

  public final View secant;

  public final ImageView startImg;

  public final TextView tvActivity;

  public final TextView tvActivityClassification;

  public final TextView tvCoupon;

  public final TextView tvCouponTip;

  public final TextView tvCouponTip1;

  public final TextView tvCouponType;

  public final TextView tvDailyQuantity;

  public final TextView tvDayLimitUse;

  public final TextView tvDiscount;

  public final TextView tvDiscountMerchandise;

  public final TextView tvDiscountedPrice;

  public final TextView tvEffective;

  public final TextView tvEnd;

  public final TextView tvEndTime;

  public final TextView tvExclude;

  public final TextView tvExcludeProducts;

  public final TextView tvFullReduction;

  public final TextView tvIncludeNoDiscount;

  public final TextView tvName;

  public final TextView tvOpen;

  public final TextView tvOverlay;

  public final TextView tvQuantity;

  public final TextView tvRed;

  public final TextView tvRestriction;

  public final TextView tvRestrictionRules;

  public final TextView tvRestrictionTip;

  public final TextView tvStart;

  public final TextView tvStartTime;

  public final TextView tvTip2;

  public final SkinTextView skinTvTitleCenter;

  public final SkinTextView skinTvTitleLeft;

  public final SkinTextView skinTvTitleRight;

  public final SkinTextView skinTvTitleRightRight;

  public final TextView tvValidDate;

  public final ImageView valuationImg;

  /**
   * Views are matched to fields purely by position. Many neighbouring parameters share a type,
   * such as the long runs of TextView and RelativeLayout, so reordering them would still compile
   * but would silently wire the wrong view into a field.
   */
  protected ShopAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityClassificationImg, Button buttonOne, Button buttonTwo, ImageView couponImg,
      ImageView discountMerchandiseImg, ImageView endImg, ClearEditText limitInput,
      ClearEditText dayUseLimitInput, ClearEditText moneyInput, ClearEditText enableDayInput,
      ClearEditText aboveInput, ClearEditText nameInput, ClearEditText quantityInput,
      ClearEditText enableDayAltInput, ImageView excludeProductsImg, ImageView ivTitleCenter,
      SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight,
      LinearLayout llTake, SwitchButton mSbActivityOverlay, SwitchButton mSbIncludeNoDiscount,
      SwitchButton mSbOpenCollection, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
      ImageView restrictionRulesImg, RelativeLayout rlActivityClassification,
      RelativeLayout rlActivityOverlay, RelativeLayout rlCoupon,
      RelativeLayout rlCouponType, RelativeLayout rlDailyQuantity,
      RelativeLayout rlDayLimitUse, RelativeLayout rlDiscountMerchandise,
      RelativeLayout rlDiscountedPrice, RelativeLayout rlEffective,
      RelativeLayout rlEndTime, RelativeLayout rlExcludeProducts,
      RelativeLayout rlFullReduction, RelativeLayout rlIncludeNoDiscount, RelativeLayout rlName,
      RelativeLayout rlOpenCollection, RelativeLayout rlQuantity,
      RelativeLayout rlRestrictionRules, RelativeLayout rlStartTime,
      RelativeLayout rlValidDate, View secant, ImageView startImg, TextView tvActivity,
      TextView tvActivityClassification, TextView tvCoupon, TextView tvCouponTip,
      TextView tvCouponTip1, TextView tvCouponType, TextView tvDailyQuantity,
      TextView tvDayLimitUse, TextView tvDiscount, TextView tvDiscountMerchandise,
      TextView tvDiscountedPrice, TextView tvEffective, TextView tvEnd, TextView tvEndTime,
      TextView tvExclude, TextView tvExcludeProducts, TextView tvFullReduction,
      TextView tvIncludeNoDiscount, TextView tvName, TextView tvOpen, TextView tvOverlay,
      TextView tvQuantity, TextView tvRed, TextView tvRestriction, TextView tvRestrictionRules,
      TextView tvRestrictionTip, TextView tvStart, TextView tvStartTime, TextView tvTip2,
      SkinTextView skinTvTitleCenter, SkinTextView skinTvTitleLeft, SkinTextView skinTvTitleRight,
      SkinTextView skinTvTitleRightRight, TextView tvValidDate, ImageView valuationImg) {
    // The binding component, root view and local field count go to ViewDataBinding first, because
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClassificationImg = activityClassificationImg;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.couponImg = couponImg;
    this.discountMerchandiseImg = discountMerchandiseImg;
    this.endImg = endImg;
    this.limitInput = limitInput;
    this.dayUseLimitInput = dayUseLimitInput;
    this.moneyInput = moneyInput;
    this.enableDayInput = enableDayInput;
    this.aboveInput = aboveInput;
    this.nameInput = nameInput;
    this.quantityInput = quantityInput;
    this.enableDayAltInput = enableDayAltInput;
    this.excludeProductsImg = excludeProductsImg;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.llTake = llTake;
    this.mSbActivityOverlay = mSbActivityOverlay;
    this.mSbIncludeNoDiscount = mSbIncludeNoDiscount;
    this.mSbOpenCollection = mSbOpenCollection;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.restrictionRulesImg = restrictionRulesImg;
    this.rlActivityClassification = rlActivityClassification;
    this.rlActivityOverlay = rlActivityOverlay;
    this.rlCoupon = rlCoupon;
    this.rlCouponType = rlCouponType;
    this.rlDailyQuantity = rlDailyQuantity;
    this.rlDayLimitUse = rlDayLimitUse;
    this.rlDiscountMerchandise = rlDiscountMerchandise;
    this.rlDiscountedPrice = rlDiscountedPrice;
    this.rlEffective = rlEffective;
    this.rlEndTime = rlEndTime;
    this.rlExcludeProducts = rlExcludeProducts;
    this.rlFullReduction = rlFullReduction;
    this.rlIncludeNoDiscount = rlIncludeNoDiscount;
    this.rlName = rlName;
    this.rlOpenCollection = rlOpenCollection;
    this.rlQuantity = rlQuantity;
    this.rlRestrictionRules = rlRestrictionRules;
    this.rlStartTime = rlStartTime;
    this.rlValidDate = rlValidDate;
    this.secant = secant;
    this.startImg = startImg;
    this.tvActivity = tvActivity;
    this.tvActivityClassification = tvActivityClassification;
    this.tvCoupon = tvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvCouponTip1 = tvCouponTip1;
    this.tvCouponType = tvCouponType;
    this.tvDailyQuantity = tvDailyQuantity;
    this.tvDayLimitUse = tvDayLimitUse;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMerchandise = tvDiscountMerchandise;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvEffective = tvEffective;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvExclude = tvExclude;
    this.tvExcludeProducts = tvExcludeProducts;
    this.tvFullReduction = tvFullReduction;
    this.tvIncludeNoDiscount = tvIncludeNoDiscount;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOverlay = tvOverlay;
    this.tvQuantity = tvQuantity;
    this.tvRed = tvRed;
    this.tvRestriction = tvRestriction;
    this.tvRestrictionRules = tvRestrictionRules;
    this.tvRestrictionTip = tvRestrictionTip;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTip2 = tvTip2;
    this.skinTvTitleCenter = skinTvTitleCenter;
    this.skinTvTitleLeft = skinTvTitleLeft;
    this.skinTvTitleRight = skinTvTitleRight;
    this.skinTvTitleRightRight = skinTvTitleRightRight;
    this.tvValidDate = tvValidDate;
    this.valuationImg = valuationImg;
  }

  /**
   * Plain accessors return the current bindable value as stored, with no copy, and return null for
   * anything not yet set.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public CouponDto getCouponDto() {
    return mCouponDto;
  }

  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * The setters are abstract, so how a new value is stored in the protected fields and pushed into
   * the views is left entirely to the concrete subclass.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setCouponDto(CouponDto couponDto);

  public abstract void setEnabled(Boolean enabled);

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated view is added
   * to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ShopAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the sibling overload. inflateInternal inflates the fixed
   * layout id and returns a binding of this type; component may be null.
   */
  @NonNull
  @Deprecated
  public static ShopAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopAddCouponBinding>inflateInternal(inflater, R.layout.activity_shop_add_coupon, root, attachToRoot, component);
  }

  /**
   * Without a parent the view is inflated detached, so the layout's root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ShopAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach=false, the same detached inflation as the single-argument
    // inflate overload.
    return ViewDataBinding.<ShopAddCouponBinding>inflateInternal(inflater, R.layout.activity_shop_add_coupon, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_shop_add_coupon instead of inflating
   * a new one, again with the default component.
   */
  public static ShopAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can build the binding that belongs to this
    // layout; the result is then cast down to this class.
    return (ShopAddCouponBinding)bind(component, view, R.layout.activity_shop_add_coupon);
  }
}
