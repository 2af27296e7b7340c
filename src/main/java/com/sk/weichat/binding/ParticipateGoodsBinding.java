/*
 * Gives typed access to the views of the adapter_item_particpate_goods layout and holds one
 * ShopItemTopicApplyLog record for them, so callers use fields rather than looking views up by id.
 * A caller first gets an instance from an inflate overload, which builds the view tree, or from
 * bind, which wraps a view tree that already exists. It then hands the record to setItem, which a
 * concrete subclass implements, and reads it back through getItem. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, so all of them reach the same layout id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.TextViewLine;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Only the constructor and the static factories are defined here; setItem is left abstract, so a
 * concrete subclass supplies the per-record binding while this class stays the public type that
 * callers hold.
 */
public abstract class ParticipateGoodsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so it points at the
   * same view for the whole life of the binding and needs no null check after construction.
   */
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView categoryArrowImg;

  @NonNull
  public final ImageView categoryArrowImg1;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ClearEditText edtGoodsNum;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ClearEditText etActivityDayInventory;

  @NonNull
  public final ClearEditText etLimitDay;

  @NonNull
  public final ClearEditText etTotalActivityInventory;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView limitDayText;

  @NonNull
  public final RelativeLayout llEndTime;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final RelativeLayout llStartTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextViewLine priceTv;

  @NonNull
  public final RelativeLayout rlActivityDayInventory;

  @NonNull
  public final RelativeLayout rlGoodsLimitedRules;

  @NonNull
  public final RelativeLayout rlGoodsNum;

  @NonNull
  public final RelativeLayout rlLimitDay;

  @NonNull
  public final RelativeLayout rlSellTime;

  @NonNull
  public final RelativeLayout rlTotalActivityInventory;

  @NonNull
  public final TextView salesPriceTv;

  @NonNull
  public final ImageView sdv;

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
  public final TextView statusTv;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTotalInventory;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Protected so that the subclass's setItem can write it; getItem is the only public read, and
   * the field is null until something assigns it.
   */
  @Bindable
  protected ShopItemTopicApplyLog item;

  /**
   * This parameter order is a contract with AdapterItemParticpateGoodsBindingImpl, which passes views by
   * slot in this same order, so both must change together. Many adjacent parameters are TextView
   * or RelativeLayout, so a swap compiles and silently wires the wrong view.
   */
  protected ParticipateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, ImageView categoryArrowImg, ImageView categoryArrowImg1,
      TextView deleteTv, TextView editTv, ClearEditText edtGoodsNum, TextView endTime,
      ClearEditText etActivityDayInventory, ClearEditText etLimitDay,
      ClearEditText etTotalActivityInventory, ImageView imgQuestion, TextView limitDayText,
      RelativeLayout llEndTime, LinearLayout llLimit, LinearLayout llPrice, LinearLayout llPromotion,
      RelativeLayout llStartTime, LinearLayout llTime, TextView itemName, TextViewLine priceTv,
      RelativeLayout rlActivityDayInventory, RelativeLayout rlGoodsLimitedRules,
      RelativeLayout rlGoodsNum, RelativeLayout rlLimitDay, RelativeLayout rlSellTime,
      RelativeLayout rlTotalActivityInventory, TextView salesPriceTv, ImageView sdv,
      ImageView sellTimeArrowImg, TextView sellTimeText, TextViewMarquee sellTimeTv,
      ImageView specsArrowImg12, TextView startTime, TextView statusTv,
      TextView tvAcitivityLimitedRules, TextView tvAr, TextView tvDayInventory,
      TextView tvEndTime, TextView tvNum, TextView tvPromotion, TextView tvPromotionTip,
      TextView tvStartTime, TextView tvTime, TextView tvDuration, TextView tvTotalInventory,
      View separator1, View separator2, View separator3, View separator4) {
    // The superclass stores the component, the root view and the count of observed local fields.
    // It must run first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.categoryArrowImg = categoryArrowImg;
    this.categoryArrowImg1 = categoryArrowImg1;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.edtGoodsNum = edtGoodsNum;
    this.endTime = endTime;
    this.etActivityDayInventory = etActivityDayInventory;
    this.etLimitDay = etLimitDay;
    this.etTotalActivityInventory = etTotalActivityInventory;
    this.imgQuestion = imgQuestion;
    this.limitDayText = limitDayText;
    this.llEndTime = llEndTime;
    this.llLimit = llLimit;
    this.llPrice = llPrice;
    this.llPromotion = llPromotion;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.itemName = itemName;
    this.priceTv = priceTv;
    this.rlActivityDayInventory = rlActivityDayInventory;
    this.rlGoodsLimitedRules = rlGoodsLimitedRules;
    this.rlGoodsNum = rlGoodsNum;
    this.rlLimitDay = rlLimitDay;
    this.rlSellTime = rlSellTime;
    this.rlTotalActivityInventory = rlTotalActivityInventory;
    this.salesPriceTv = salesPriceTv;
    this.sdv = sdv;
    this.sellTimeArrowImg = sellTimeArrowImg;
    this.sellTimeText = sellTimeText;
    this.sellTimeTv = sellTimeTv;
    this.specsArrowImg12 = specsArrowImg12;
    this.startTime = startTime;
    this.statusTv = statusTv;
    this.tvAcitivityLimitedRules = tvAcitivityLimitedRules;
    this.tvAr = tvAr;
    this.tvDayInventory = tvDayInventory;
    this.tvEndTime = tvEndTime;
    this.tvNum = tvNum;
    this.tvPromotion = tvPromotion;
    this.tvPromotionTip = tvPromotionTip;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvDuration = tvDuration;
    this.tvTotalInventory = tvTotalInventory;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  /**
   * Abstract because the view updates for a record live in the concrete subclass; callers that
   * hold this type still call it polymorphically.
   */
  public abstract void setItem(@Nullable ShopItemTopicApplyLog item);

  @Nullable
  public ShopItemTopicApplyLog getItem() {
    return item;
  }

  @NonNull
  public static ParticipateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, so every path ends in
    // the same inflateInternal call and layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root. With attachToRoot false, root only
    // supplies layout parameters and the caller must add the returned root view itself. With true,
    // the view is added to root at once.
    return ViewDataBinding.<ParticipateGoodsBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, again filling in the default component before it forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root view's layout parameters are not resolved against any
    // container, which suits views placed later by code rather than by inflation into a list.
    return ViewDataBinding.<ParticipateGoodsBinding>inflateInternal(inflater, R.layout.adapter_item_particpate_goods, null, false, component);
  }

  public static ParticipateGoodsBinding bind(@NonNull View view) {
    // Wraps views that something else has already inflated, using the default component, instead
    // of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipateGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class; the layout
    // id tells it which binding to build for the view.
    return (ParticipateGoodsBinding)bind(component, view, R.layout.adapter_item_particpate_goods);
  }
}
