/*
 * Holds typed references to every view of the batch-setting activity layout and one bindable click
 * listener, and supplies the static entry points that inflate or bind that layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout resource to ViewDataBinding. The concrete subclass then locates
 * the views, passes them into this constructor by position, and later pushes the listener onto six
 * of them. Every view field is final and assigned once in the constructor. The listener is changed
 * only through the abstract setClickListener.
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

import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Cannot be created directly; instances come from inflate or bind, and
 * ActivityParticipateBatchSettingBindingImpl supplies the view lookup and the rebinding logic.
 */
public abstract class ActivityParticipateBatchSettingBinding extends ViewDataBinding {
  /**
   * One of the six views that receive mClickListener in the subclass's executeBindings. The other
   * five are llBatchActivity, llYouHui, mainBar, rlBatchSettingClassify and rlSellTime.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView categoryArrowImg;

  @NonNull
  public final ImageView categoryArrowImg1;

  @NonNull
  public final ClearEditText edtGoodsNum;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ClearEditText etActivityDayInventory;

  @NonNull
  public final ClearEditText etActivityPrice;

  @NonNull
  public final ClearEditText etDiscountPrice;

  @NonNull
  public final ClearEditText etLimitDay;

  @NonNull
  public final ClearEditText etTotalActivityInventory;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final TextView limitDayText;

  @NonNull
  public final RelativeLayout llBatchActivity;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llYouHui;

  @NonNull
  public final RelativeLayout mainBar;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final RelativeLayout rlActivityDayInventory;

  @NonNull
  public final RelativeLayout rlBatchSettingClassify;

  @NonNull
  public final RelativeLayout rlGoodsNum;

  @NonNull
  public final RelativeLayout rlLimitDay;

  @NonNull
  public final RelativeLayout rlSellTime;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final RelativeLayout rlTotalActivityInventory;

  @NonNull
  public final View secant;

  @NonNull
  public final ImageView sellTimeArrowImg;

  @NonNull
  public final TextView sellTimeText;

  @NonNull
  public final TextViewMarquee sellTimeTv;

  @NonNull
  public final ImageView specsArrowImg12;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvAcitivityLimitedRules;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvDayInventory;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotionTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  @NonNull
  public final TextView tvTotalInventory;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDivider6;

  @NonNull
  public final View viewDivider7;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The arguments are supplied by position from the subclass's slot array. Swapping two
   * views of the same type, for example two TextViews, would still compile but would wire the
   * wrong view to the field.
   */
  protected ActivityParticipateBatchSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView categoryArrowImg,
      ImageView categoryArrowImg1, ClearEditText edtGoodsNum, TextView endTime,
      ClearEditText etActivityDayInventory, ClearEditText etActivityPrice,
      ClearEditText etDiscountPrice, ClearEditText etLimitDay, ClearEditText etTotalActivityInventory,
      ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight,
      SkinImageView ivTitleRightRight, TextView limitDayText, RelativeLayout llBatchActivity,
      LinearLayout llLimit, LinearLayout llYouHui, RelativeLayout mainBar, MergerStatus mergerStatus,
      ProgressBar pbTitleCenter, RelativeLayout rlActivityDayInventory,
      RelativeLayout rlBatchSettingClassify, RelativeLayout rlGoodsNum, RelativeLayout rlLimitDay,
      RelativeLayout rlSellTime, LinearLayout rlTime, RelativeLayout rlTotalActivityInventory,
      View secant, ImageView sellTimeArrowImg, TextView sellTimeText, TextViewMarquee sellTimeTv,
      ImageView specsArrowImg12, TextView startTime, TextView tvAcitivityLimitedRules, TextView tvAr,
      TextView tvDayInventory, TextView tvEndTime, TextView tvNum, TextView tvPromotion,
      TextView tvPromotionTip, TextView tvStartTime, SkinTextView tvTitleCenter,
      SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight,
      TextView tvTotalInventory, View viewDivider, View viewDivider1, View viewDivider2,
      View viewDivider3, View viewDivider4, View viewDivider5, View viewDivider6, View viewDivider7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.categoryArrowImg = categoryArrowImg;
    this.categoryArrowImg1 = categoryArrowImg1;
    this.edtGoodsNum = edtGoodsNum;
    this.endTime = endTime;
    this.etActivityDayInventory = etActivityDayInventory;
    this.etActivityPrice = etActivityPrice;
    this.etDiscountPrice = etDiscountPrice;
    this.etLimitDay = etLimitDay;
    this.etTotalActivityInventory = etTotalActivityInventory;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.limitDayText = limitDayText;
    this.llBatchActivity = llBatchActivity;
    this.llLimit = llLimit;
    this.llYouHui = llYouHui;
    this.mainBar = mainBar;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.rlActivityDayInventory = rlActivityDayInventory;
    this.rlBatchSettingClassify = rlBatchSettingClassify;
    this.rlGoodsNum = rlGoodsNum;
    this.rlLimitDay = rlLimitDay;
    this.rlSellTime = rlSellTime;
    this.rlTime = rlTime;
    this.rlTotalActivityInventory = rlTotalActivityInventory;
    this.secant = secant;
    this.sellTimeArrowImg = sellTimeArrowImg;
    this.sellTimeText = sellTimeText;
    this.sellTimeTv = sellTimeTv;
    this.specsArrowImg12 = specsArrowImg12;
    this.startTime = startTime;
    this.tvAcitivityLimitedRules = tvAcitivityLimitedRules;
    this.tvAr = tvAr;
    this.tvDayInventory = tvDayInventory;
    this.tvEndTime = tvEndTime;
    this.tvNum = tvNum;
    this.tvPromotion = tvPromotion;
    this.tvPromotionTip = tvPromotionTip;
    this.tvStartTime = tvStartTime;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
    this.tvTotalInventory = tvTotalInventory;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider7 = viewDivider7;
  }

  /**
   * The subclass stores the listener, flags it dirty, announces the property change and requests a
   * rebind. Callers holding only this base type can still set it through this declaration.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last stored value, which is null before any set. The value can be newer than
    // what the views hold, because the views receive it only on the next binding pass.
    return mClickListener;
  }

  @NonNull
  public static ActivityParticipateBatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityParticipateBatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_participate_batch_setting, attaching it to root only when
    // attachToRoot is true. When attachToRoot is false, root only supplies layout parameters,
    // following LayoutInflater's rules.
    return ViewDataBinding.inflateInternal(inflater, com.sk.weichat.R.layout.activity_participate_batch_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParticipateBatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, reached through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityParticipateBatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not generated until the view is
    // added to some container.
    return ViewDataBinding.inflateInternal(inflater, com.sk.weichat.R.layout.activity_participate_batch_setting, null, false, component);
  }

  public static ActivityParticipateBatchSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityParticipateBatchSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view. The cast narrows its
    // general ViewDataBinding result to this type.
    return (ActivityParticipateBatchSettingBinding)bind(component, view, com.sk.weichat.R.layout.activity_participate_batch_setting);
  }
}
