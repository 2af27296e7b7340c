/*
 * Defines the typed data-binding holder for the adapter_item_particpate_join_goods layout. It
 * exposes a large set of view references: image views, text views, layout containers,
 * ClearEditText inputs, TextViewMarquee fields and a TextViewLine. It also exposes a single
 * bindable variable holding a ShopItemTopicApplyLog. The static factories mirror those of the
 * detail binding and always pass the join-goods layout id to ViewDataBinding. Reading the item
 * goes through the getter, while setting it goes through an abstract setter that a subclass
 * provides. Callers work with the views through the public final fields and with the data only
 * through getItem and setItem.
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

import com.sk.weichat.view.TextViewMarquee;

/**
 * Abstract, with a protected constructor; instances come from a subclass, normally reached through
 * inflate or bind.
 */
public abstract class JoinGoodsBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null and is assigned exactly once in the constructor.
     */
    @NonNull
    public final ImageView arrowRulesImg;
    @NonNull
    public final ImageView categoryArrowImg;
    @NonNull
    public final ImageView categoryArrowImg1;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final TextView editTv;
    /**
     * This field and the three other ClearEditText fields are the input fields of this layout;
     * their text is read and written through these references.
     */
    @NonNull
    public final com.sk.weichat.view.ClearEditText goodsNumEdit;
    @NonNull
    public final TextView endTimeValueTv;
    @NonNull
    public final com.sk.weichat.view.ClearEditText activityDayInventoryEdit;
    @NonNull
    public final com.sk.weichat.view.ClearEditText limitDayEdit;
    @NonNull
    public final com.sk.weichat.view.ClearEditText totalActivityInventoryEdit;
    @NonNull
    public final ImageView questionImg;
    @NonNull
    public final TextView limitDayText;
    /**
     * Several containers here are RelativeLayout and LinearLayout; showing or hiding a whole row
     * is done through these container references rather than through their child views.
     */
    @NonNull
    public final RelativeLayout llEndTime;
    @NonNull
    public final LinearLayout llLimit;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RelativeLayout llStartTime;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView itemNameTv;
    /**
     * Typed as the custom TextViewLine rather than a plain TextView, so code using it can call
     * that view's own methods.
     */
    @NonNull
    public final com.sk.weichat.view.TextViewLine priceTv;
    @NonNull
    public final RelativeLayout rlActivityDayInventory;
    @NonNull
    public final RelativeLayout rlGoodsLimitedRules;
    @NonNull
    public final RelativeLayout rlGoodsNum;
    @NonNull
    public final RelativeLayout rlLimitDay;
    @NonNull
    public final RelativeLayout rlRules;
    @NonNull
    public final RelativeLayout rlSellTime;
    @NonNull
    public final RelativeLayout rlTotalActivityInventory;
    @NonNull
    public final RelativeLayout rlValidTime;
    @NonNull
    public final TextView salesPriceTv;
    @NonNull
    public final ImageView sdvImg;
    @NonNull
    public final ImageView sellTimeArrowImg;
    @NonNull
    public final TextView sellTimeText;
    /**
     * sellTimeTv and validTimeTv use TextViewMarquee rather than TextView, so their fields carry
     * that narrower type.
     */
    @NonNull
    public final TextViewMarquee sellTimeTv;
    @NonNull
    public final ImageView specsArrowImg;
    @NonNull
    public final TextView startTimeValueTv;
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
    public final TextView tvJoinRules;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime2;
    @NonNull
    public final TextView tvTotalInventory;
    @NonNull
    public final ImageView validTimeArrowImg;
    @NonNull
    public final TextView validTimeText;
    @NonNull
    public final TextViewMarquee validTimeTv;

    /**
     * The single bindable variable of this binding; it is protected so the subclass setter can
     * store it, and it stays null until setItem is called.
     */
    @Bindable
    protected com.sk.weichat.bean.ShopItemTopicApplyLog mItem;

    /**
     * The view parameters must arrive in exactly this order, because many share a type (TextView,
     * ImageView, RelativeLayout), so a swapped argument would still compile but bind the wrong
     * view.
     */
    protected JoinGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowRulesImg, ImageView categoryArrowImg, ImageView categoryArrowImg1, TextView deleteTv, TextView editTv, com.sk.weichat.view.ClearEditText goodsNumEdit, TextView endTimeValueTv, com.sk.weichat.view.ClearEditText activityDayInventoryEdit, com.sk.weichat.view.ClearEditText limitDayEdit, com.sk.weichat.view.ClearEditText totalActivityInventoryEdit, ImageView questionImg, TextView limitDayText, RelativeLayout llEndTime, LinearLayout llLimit, LinearLayout llPrice, RelativeLayout llStartTime, LinearLayout llTime, TextView itemNameTv, com.sk.weichat.view.TextViewLine priceTv, RelativeLayout rlActivityDayInventory, RelativeLayout rlGoodsLimitedRules, RelativeLayout rlGoodsNum, RelativeLayout rlLimitDay, RelativeLayout rlRules, RelativeLayout rlSellTime, RelativeLayout rlTotalActivityInventory, RelativeLayout rlValidTime, TextView salesPriceTv, ImageView sdvImg, ImageView sellTimeArrowImg, TextView sellTimeText, TextViewMarquee sellTimeTv, ImageView specsArrowImg, TextView startTimeValueTv, TextView statusTv, TextView tvAcitivityLimitedRules, TextView tvAr, TextView tvDayInventory, TextView tvEndTime, TextView tvJoinRules, TextView tvNum, TextView tvRules, TextView tvStartTime, TextView tvTime, TextView tvTime2, TextView tvTotalInventory, ImageView validTimeArrowImg, TextView validTimeText, TextViewMarquee validTimeTv) {
        // _localFieldCount goes to ViewDataBinding before any field assignment, as Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRulesImg = arrowRulesImg;
        this.categoryArrowImg = categoryArrowImg;
        this.categoryArrowImg1 = categoryArrowImg1;
        this.deleteTv = deleteTv;
        this.editTv = editTv;
        this.goodsNumEdit = goodsNumEdit;
        this.endTimeValueTv = endTimeValueTv;
        this.activityDayInventoryEdit = activityDayInventoryEdit;
        this.limitDayEdit = limitDayEdit;
        this.totalActivityInventoryEdit = totalActivityInventoryEdit;
        this.questionImg = questionImg;
        this.limitDayText = limitDayText;
        this.llEndTime = llEndTime;
        this.llLimit = llLimit;
        this.llPrice = llPrice;
        this.llStartTime = llStartTime;
        this.llTime = llTime;
        this.itemNameTv = itemNameTv;
        this.priceTv = priceTv;
        this.rlActivityDayInventory = rlActivityDayInventory;
        this.rlGoodsLimitedRules = rlGoodsLimitedRules;
        this.rlGoodsNum = rlGoodsNum;
        this.rlLimitDay = rlLimitDay;
        this.rlRules = rlRules;
        this.rlSellTime = rlSellTime;
        this.rlTotalActivityInventory = rlTotalActivityInventory;
        this.rlValidTime = rlValidTime;
        this.salesPriceTv = salesPriceTv;
        this.sdvImg = sdvImg;
        this.sellTimeArrowImg = sellTimeArrowImg;
        this.sellTimeText = sellTimeText;
        this.sellTimeTv = sellTimeTv;
        this.specsArrowImg = specsArrowImg;
        this.startTimeValueTv = startTimeValueTv;
        this.statusTv = statusTv;
        this.tvAcitivityLimitedRules = tvAcitivityLimitedRules;
        this.tvAr = tvAr;
        this.tvDayInventory = tvDayInventory;
        this.tvEndTime = tvEndTime;
        this.tvJoinRules = tvJoinRules;
        this.tvNum = tvNum;
        this.tvRules = tvRules;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTotalInventory = tvTotalInventory;
        this.validTimeArrowImg = validTimeArrowImg;
        this.validTimeText = validTimeText;
        this.validTimeTv = validTimeTv;
    }

    /**
     * Returns the stored item as is; a caller holding this reference sees later changes to the
     * object only if the object itself is mutated.
     */
    public com.sk.weichat.bean.ShopItemTopicApplyLog getItem() {
        return mItem;
    }

    /**
     * Accepts null, so the same method clears the item; how the many views react to a null item is
     * decided by the subclass.
     */
    public abstract void setItem(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog item);

    /**
     * Overload that supplies the default binding component from DataBindingUtil and forwards to
     * the four-argument form.
     */
    @NonNull
    public static JoinGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid cyclic dependencies.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static JoinGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rules: true adds the root to the parent, and
        // false uses the parent only for layout parameters.
        return ViewDataBinding.<JoinGoodsBinding>inflateInternal(inflater, com.sk.weichat.R.layout.adapter_item_particpate_join_goods, root, attachToRoot, component);
    }
    /**
     * Overload with no parent view, forwarding with the default component.
     */
    @NonNull
    public static JoinGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid cyclic dependencies.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static JoinGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root has no layout parameters from a
        // container until it is added to one.
        return ViewDataBinding.<JoinGoodsBinding>inflateInternal(inflater, com.sk.weichat.R.layout.adapter_item_particpate_join_goods, null, false, component);
    }
    /**
     * Binds an existing view that has already been inflated, instead of inflating a new one.
     */
    public static JoinGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid cyclic dependencies.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    public static JoinGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from adapter_item_particpate_join_goods,
        // because the lookup is keyed by that layout id.
        return (JoinGoodsBinding)bind(component, view, com.sk.weichat.R.layout.adapter_item_particpate_join_goods);
    }
}
