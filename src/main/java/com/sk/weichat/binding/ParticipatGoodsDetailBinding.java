/*
 * Exposes the views of the activity_participat_goods_detail layout, plus four data-binding
 * variables: a list adapter, a layout manager, an item decoration and a ShopItemTopicApplyLog. A
 * concrete subclass implements the four abstract setters. The static inflate and bind methods are
 * the entry points: they either inflate that layout or attach to a view already inflated from it.
 * Both paths go through ViewDataBinding and cast the result to this type. Callers then set the
 * variables through the setters and read them back through the matching getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;

public abstract class ParticipatGoodsDetailBinding extends ViewDataBinding {

    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected ShopItemTopicApplyLog mApplyLog;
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
    public final android.widget.LinearLayout llSales;
    @NonNull
    public final com.sk.weichat.view.MergerStatus mergerStatus;
    @NonNull
    public final android.widget.TextView mode;
    @NonNull
    public final android.widget.ProgressBar pbTitleCenter;
    @NonNull
    public final android.widget.RelativeLayout rlActivityDayInventory;
    @NonNull
    public final android.widget.RelativeLayout rlActivityLimitedRules;
    @NonNull
    public final android.widget.RelativeLayout rlActivityNum;
    @NonNull
    public final android.widget.RelativeLayout rlLimitDay;
    @NonNull
    public final android.widget.RelativeLayout rlTotalActivityInventory;
    @NonNull
    public final android.widget.ImageView sdv;
    @NonNull
    public final android.view.View secant;
    @NonNull
    public final android.widget.TextView tvLimitRule;
    @NonNull
    public final android.widget.TextView tvItemDayLimit;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvAn;
    @NonNull
    public final android.widget.TextView tvAr;
    @NonNull
    public final android.widget.TextView tvDayInventory;
    @NonNull
    public final android.widget.TextView tvLimitDate;
    @NonNull
    public final android.widget.TextView tvSaleCount;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTime2;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleCenter;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleLeft;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRightRight;
    @NonNull
    public final android.widget.TextView tvItemAllLimit;
    @NonNull
    public final android.widget.TextView tvTotalInventory;

    /**
     * Receives the root view and every child view already resolved from the layout, in the same
     * order as the fields. localFieldsCount is passed straight to ViewDataBinding, which sizes its
     * tracking of observed fields with it.
     */
    protected ParticipatGoodsDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldsCount,
            android.widget.ImageView ivTitleCenter,
            com.sk.weichat.view.SkinImageView ivTitleLeft,
            com.sk.weichat.view.SkinImageView ivTitleRight,
            com.sk.weichat.view.SkinImageView ivTitleRightRight,
            android.widget.TextView limitDayText,
            android.widget.LinearLayout llSales,
            com.sk.weichat.view.MergerStatus mergerStatus,
            android.widget.TextView mode,
            android.widget.ProgressBar pbTitleCenter,
            android.widget.RelativeLayout rlActivityDayInventory,
            android.widget.RelativeLayout rlActivityLimitedRules,
            android.widget.RelativeLayout rlActivityNum,
            android.widget.RelativeLayout rlLimitDay,
            android.widget.RelativeLayout rlTotalActivityInventory,
            android.widget.ImageView sdv,
            android.view.View secant,
            android.widget.TextView tvLimitRule,
            android.widget.TextView tvItemDayLimit,
            android.widget.TextView tvLimit,
            android.widget.TextView tvAn,
            android.widget.TextView tvAr,
            android.widget.TextView tvDayInventory,
            android.widget.TextView tvLimitDate,
            android.widget.TextView tvSaleCount,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTime,
            android.widget.TextView tvTime2,
            com.sk.weichat.view.SkinTextView tvTitleCenter,
            com.sk.weichat.view.SkinTextView tvTitleLeft,
            com.sk.weichat.view.SkinTextView tvTitleRight,
            com.sk.weichat.view.SkinTextView tvTitleRightRight,
            android.widget.TextView tvItemAllLimit,
            android.widget.TextView tvTotalInventory
    ) {
        // Java requires the superclass constructor to run before any field assignment. It records
        // the binding component and root view that later binding work relies on.
        super(bindingComponent, root, localFieldsCount);
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.limitDayText = limitDayText;
        this.llSales = llSales;
        this.mergerStatus = mergerStatus;
        this.mode = mode;
        this.pbTitleCenter = pbTitleCenter;
        this.rlActivityDayInventory = rlActivityDayInventory;
        this.rlActivityLimitedRules = rlActivityLimitedRules;
        this.rlActivityNum = rlActivityNum;
        this.rlLimitDay = rlLimitDay;
        this.rlTotalActivityInventory = rlTotalActivityInventory;
        this.sdv = sdv;
        this.secant = secant;
        this.tvLimitRule = tvLimitRule;
        this.tvItemDayLimit = tvItemDayLimit;
        this.tvLimit = tvLimit;
        this.tvAn = tvAn;
        this.tvAr = tvAr;
        this.tvDayInventory = tvDayInventory;
        this.tvLimitDate = tvLimitDate;
        this.tvSaleCount = tvSaleCount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvItemAllLimit = tvItemAllLimit;
        this.tvTotalInventory = tvTotalInventory;
    }

    /**
     * The concrete subclass decides how the value reaches the views. getAdapter only echoes the
     * last value stored in mAdapter.
     */
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter);

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract like the other setters. Passing null is allowed by the annotation, and
     * getItemDecoration will then return null.
     */
    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration);

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Same pattern as setAdapter: the subclass stores the value in mLayoutManager and applies it
     * to the layout.
     */
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Supplies the ShopItemTopicApplyLog record for the layout's expressions. Until this is
     * called, getApplyLog returns null.
     */
    public abstract void setApplyLog(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog ApplyLog);

    @Nullable
    public com.sk.weichat.bean.ShopItemTopicApplyLog getApplyLog() {
        return mApplyLog;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component. Callers do
     * not have to pass one themselves.
     */
    @NonNull
    public static ParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot true, the
        // new views are added to root. With attachToRoot false, root only supplies layout
        // parameters for the layout's top element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout resource and returns its binding. The cast
        // holds only because that resource's binding is a subclass of this type.
        return (ParticipatGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_participat_goods_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers without a parent view. It goes through the overload below with no root and no
     * attaching.
     */
    @NonNull
    public static ParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParticipatGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated tree is standalone. The caller
        // must add the root view to a hierarchy, and any XML layout parameters on the top element
        // have no parent to resolve against.
        return (ParticipatGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_participat_goods_detail, null, false, bindingComponent);
    }

    /**
     * Use this form when the view was already inflated from activity_participat_goods_detail, for
     * example by setContentView. It creates no new views, unlike inflate.
     */
    public static ParticipatGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipatGoodsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind with the layout id so the right binding is built for
        // this view. The cast assumes the view really comes from that layout.
        return (ParticipatGoodsDetailBinding) bind(bindingComponent, view, R.layout.activity_participat_goods_detail);
    }
}
