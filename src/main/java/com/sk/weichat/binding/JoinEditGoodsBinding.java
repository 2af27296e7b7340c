/*
 * Holds typed references to every view in the activity_participate_join_edit_goods layout, plus
 * one bindable ShopItemTopicApplyLog item that a concrete subclass pushes into those views.
 * Callers get an instance through the static inflate methods, which build the view tree from the
 * layout, or through bind, which attaches to a view tree that already exists. The no-component
 * overloads pass DataBindingUtil's default component on to the deprecated overloads that take a
 * component. Those overloads hand the layout id to ViewDataBinding. The view fields are fixed once
 * in the constructor. The item is the only state that changes, and it changes only through
 * setItem.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Abstract because setItem and the code that copies item values into the views belong to a
 * concrete subclass. This type only declares the view fields and the factory entry points.
 */
public abstract class JoinEditGoodsBinding extends ViewDataBinding {

    /**
     * Each public final view field is assigned exactly once in the constructor and never
     * reassigned. A reference read from a field stays the same object for the binding's whole
     * life, so callers can cache it or set listeners on it directly.
     */
    @NonNull
    public final android.widget.ImageView arrowImg;
    @NonNull
    public final android.widget.ImageView categoryArrowImg;
    @NonNull
    public final android.widget.ImageView categoryArrowImg1;
    @NonNull
    public final com.sk.weichat.view.ClearEditText edtGoodsNum;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final com.sk.weichat.view.ClearEditText etActivityDayInventory;
    @NonNull
    public final com.sk.weichat.view.ClearEditText etLimitDay;
    @NonNull
    public final com.sk.weichat.view.ClearEditText etTotalActivityInventory;
    @NonNull
    public final android.widget.ImageView ivTitleCenter;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleLeft;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleRightRight;
    @NonNull
    public final android.widget.TextView limitDayText;
    @NonNull
    public final android.widget.RelativeLayout llEndTime;
    @NonNull
    public final android.widget.LinearLayout llLimit;
    @NonNull
    public final android.widget.LinearLayout llSales;
    @NonNull
    public final android.widget.RelativeLayout llStartTime;
    @NonNull
    public final com.sk.weichat.view.MergerStatus mergerStatus;
    @NonNull
    public final android.widget.TextView tvItemName;
    @NonNull
    public final android.widget.ProgressBar pbTitleCenter;
    @NonNull
    public final android.widget.RelativeLayout rlActivityDayInventory;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsLimitedRules;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsNum;
    @NonNull
    public final android.widget.RelativeLayout rlLimitDay;
    @NonNull
    public final android.widget.RelativeLayout rlRules;
    @NonNull
    public final android.widget.RelativeLayout rlSellTime;
    @NonNull
    public final android.widget.LinearLayout rlTime;
    @NonNull
    public final android.widget.RelativeLayout rlTotalActivityInventory;
    @NonNull
    public final android.widget.RelativeLayout rlValidTime;
    @NonNull
    public final android.widget.ImageView sdv;
    @NonNull
    public final android.view.View secant;
    @NonNull
    public final android.widget.ImageView sellTimeArrowImg;
    @NonNull
    public final android.widget.TextView sellTimeText;
    @NonNull
    public final com.sk.weichat.view.TextViewMarquee sellTimeTv;
    @NonNull
    public final android.widget.ImageView specsArrowImg12;
    @NonNull
    public final android.widget.TextView startTime;
    @NonNull
    public final android.widget.TextView tvAcitivityLimitedRules;
    @NonNull
    public final android.widget.TextView tvAr;
    @NonNull
    public final android.widget.TextView tvDayInventory;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvJoinRules;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvRules;
    @NonNull
    public final android.widget.TextView tvStartTimeLabel;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleCenter;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleLeft;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRightRight;
    @NonNull
    public final android.widget.TextView tvTotalInventory;
    @NonNull
    public final android.widget.ImageView validTimeArrowImg;
    @NonNull
    public final android.widget.TextView validTimeText;
    @NonNull
    public final com.sk.weichat.view.TextViewMarquee validTimeTv;
    /**
     * Protected so the concrete setItem can store the value here. It stays null until setItem is
     * first called with a non-null item.
     */
    @Bindable
    protected com.sk.weichat.bean.ShopItemTopicApplyLog item;

    /**
     * The arguments after _localFieldCount must arrive in exactly the order of this parameter
     * list. Each view lands in the field of the same name, and swapping two views of the same type
     * would compile but wire the wrong view.
     */
    protected JoinEditGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView arrowImg
            , android.widget.ImageView categoryArrowImg
            , android.widget.ImageView categoryArrowImg1
            , com.sk.weichat.view.ClearEditText edtGoodsNum
            , android.widget.TextView endTime
            , com.sk.weichat.view.ClearEditText etActivityDayInventory
            , com.sk.weichat.view.ClearEditText etLimitDay
            , com.sk.weichat.view.ClearEditText etTotalActivityInventory
            , android.widget.ImageView ivTitleCenter
            , com.sk.weichat.view.SkinImageView ivTitleLeft
            , com.sk.weichat.view.SkinImageView ivTitleRight
            , com.sk.weichat.view.SkinImageView ivTitleRightRight
            , android.widget.TextView limitDayText
            , android.widget.RelativeLayout llEndTime
            , android.widget.LinearLayout llLimit
            , android.widget.LinearLayout llSales
            , android.widget.RelativeLayout llStartTime
            , com.sk.weichat.view.MergerStatus mergerStatus
            , android.widget.TextView tvItemName
            , android.widget.ProgressBar pbTitleCenter
            , android.widget.RelativeLayout rlActivityDayInventory
            , android.widget.RelativeLayout rlGoodsLimitedRules
            , android.widget.RelativeLayout rlGoodsNum
            , android.widget.RelativeLayout rlLimitDay
            , android.widget.RelativeLayout rlRules
            , android.widget.RelativeLayout rlSellTime
            , android.widget.LinearLayout rlTime
            , android.widget.RelativeLayout rlTotalActivityInventory
            , android.widget.RelativeLayout rlValidTime
            , android.widget.ImageView sdv
            , android.view.View secant
            , android.widget.ImageView sellTimeArrowImg
            , android.widget.TextView sellTimeText
            , com.sk.weichat.view.TextViewMarquee sellTimeTv
            , android.widget.ImageView specsArrowImg12
            , android.widget.TextView startTime
            , android.widget.TextView tvAcitivityLimitedRules
            , android.widget.TextView tvAr
            , android.widget.TextView tvDayInventory
            , android.widget.TextView tvEndTime
            , android.widget.TextView tvJoinRules
            , android.widget.TextView tvNum
            , android.widget.TextView tvRules
            , android.widget.TextView tvStartTimeLabel
            , android.widget.TextView tvStartTime
            , com.sk.weichat.view.SkinTextView tvTitleCenter
            , com.sk.weichat.view.SkinTextView tvTitleLeft
            , com.sk.weichat.view.SkinTextView tvTitleRight
            , com.sk.weichat.view.SkinTextView tvTitleRightRight
            , android.widget.TextView tvTotalInventory
            , android.widget.ImageView validTimeArrowImg
            , android.widget.TextView validTimeText
            , com.sk.weichat.view.TextViewMarquee validTimeTv
    ) {
        // The root view, the binding component and the count of observed local fields go to
        // ViewDataBinding first, as Java requires of a super call. The field assignments that
        // follow only store references and start no binding work.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.categoryArrowImg = categoryArrowImg;
        this.categoryArrowImg1 = categoryArrowImg1;
        this.edtGoodsNum = edtGoodsNum;
        this.endTime = endTime;
        this.etActivityDayInventory = etActivityDayInventory;
        this.etLimitDay = etLimitDay;
        this.etTotalActivityInventory = etTotalActivityInventory;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.limitDayText = limitDayText;
        this.llEndTime = llEndTime;
        this.llLimit = llLimit;
        this.llSales = llSales;
        this.llStartTime = llStartTime;
        this.mergerStatus = mergerStatus;
        this.tvItemName = tvItemName;
        this.pbTitleCenter = pbTitleCenter;
        this.rlActivityDayInventory = rlActivityDayInventory;
        this.rlGoodsLimitedRules = rlGoodsLimitedRules;
        this.rlGoodsNum = rlGoodsNum;
        this.rlLimitDay = rlLimitDay;
        this.rlRules = rlRules;
        this.rlSellTime = rlSellTime;
        this.rlTime = rlTime;
        this.rlTotalActivityInventory = rlTotalActivityInventory;
        this.rlValidTime = rlValidTime;
        this.sdv = sdv;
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
        this.tvJoinRules = tvJoinRules;
        this.tvNum = tvNum;
        this.tvRules = tvRules;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvStartTime = tvStartTime;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvTotalInventory = tvTotalInventory;
        this.validTimeArrowImg = validTimeArrowImg;
        this.validTimeText = validTimeText;
        this.validTimeTv = validTimeTv;
    }

    public abstract void setItem(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog item);

    /**
     * Returns whatever setItem last stored, with no copy. Changes made to the returned object are
     * changes to the bound item itself.
     */
    @Nullable
    public com.sk.weichat.bean.ShopItemTopicApplyLog getItem() {
        return item;
    }

    /**
     * Same as the four-argument overload, but uses DataBindingUtil.getDefaultComponent(). When
     * attachToRoot is true the inflated layout is added to root. When it is false, root only
     * supplies layout parameters, per LayoutInflater rules.
     */
    @NonNull
    public static JoinEditGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: the two-argument overload passes a null root and false, so the
     * new view tree is not attached anywhere.
     */
    @NonNull
    public static JoinEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static JoinEditGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All three-argument and four-argument inflation ends here. The layout id is fixed, so this
     * binding is only ever built from activity_participate_join_edit_goods.
     */
    @NonNull
    @Deprecated
    public static JoinEditGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JoinEditGoodsBinding>inflateInternal(inflater,
                R.layout.activity_participate_join_edit_goods, root, attachToRoot, component);
    }

    /**
     * A null root with attachToRoot false means LayoutInflater applies no parent layout
     * parameters. Layout attributes on the layout's top view that depend on a parent may therefore
     * not take effect until the view is added somewhere.
     */
    @NonNull
    @Deprecated
    public static JoinEditGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JoinEditGoodsBinding>inflateInternal(inflater,
                R.layout.activity_participate_join_edit_goods, null, false, component);
    }

    @Nullable
    @Deprecated
    public static JoinEditGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast. The fixed
        // layout id ties the lookup to this layout, so the cast matches a view tree inflated from
        // it.
        return (JoinEditGoodsBinding) bind(component, view, R.layout.activity_participate_join_edit_goods);
    }
}
