/*
 * Gives typed access to every view in the activity_participate_chop_afresh_goods layout, plus four
 * bindable variables: a RecyclerView adapter, layout manager, item decoration and a
 * ShopItemTopicApplyLog. Callers get an instance from the static inflate or bind factories, which
 * pass that layout id to ViewDataBinding. They can then read the public view fields directly and
 * supply the variables through the abstract setters. A concrete subclass implements those setters.
 * The getters read the protected fields, which hold null until something assigns them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Abstract, so the constructor is protected and instances come only through the factories below,
 * which return a concrete subclass typed as this class. All view fields are final, so each one
 * points to the same view for the whole life of a binding.
 */
public abstract class ChopAfreshGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowChopPrice;
    @NonNull
    public final ImageView arrowCountType;
    @NonNull
    public final ImageView arrowDate;
    @NonNull
    public final ImageView arrowPriceType;
    @NonNull
    public final ImageView categoryArrowImg;
    @NonNull
    public final ImageView categoryArrowImg1;
    @NonNull
    public final TextView chopCountTypeText;
    @NonNull
    public final TextView chopPriceText;
    @NonNull
    public final TextView chopPriceTypeText;
    /**
     * ClearEditText, MergerStatus, SkinImageView, SkinTextView and TextViewMarquee are project
     * view classes. These fields hold them as those types, so their own methods can be called
     * without a cast.
     */
    @NonNull
    public final ClearEditText edtChopDay;
    @NonNull
    public final ClearEditText edtChopPrice;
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
    public final LinearLayout llChop;
    @NonNull
    public final LinearLayout llChopPrice;
    @NonNull
    public final RelativeLayout llEndTime;
    @NonNull
    public final LinearLayout llLimit;
    @NonNull
    public final LinearLayout llSales;
    @NonNull
    public final RelativeLayout llStartTime;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ProgressBar pbTitleCenter;
    @NonNull
    public final RelativeLayout rlActivityDayInventory;
    @NonNull
    public final RelativeLayout rlChopCountType;
    @NonNull
    public final RelativeLayout rlChopDay;
    @NonNull
    public final RelativeLayout rlChopPriceType;
    @NonNull
    public final RelativeLayout rlGoodsDate;
    @NonNull
    public final RelativeLayout rlGoodsLimitedRules;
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
    /**
     * sdv is stored as a plain ImageView, so only ImageView methods are available on it without a
     * cast.
     */
    @NonNull
    public final ImageView sdv;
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
    public final TextView tvActivityDate;
    @NonNull
    public final TextView tvActivityLimitedRules;
    @NonNull
    public final TextView tvAr;
    @NonNull
    public final TextView tvChopCountType;
    @NonNull
    public final TextView tvChopDate;
    @NonNull
    public final TextView tvChopDay;
    @NonNull
    public final TextView tvChopPrice;
    @NonNull
    public final TextView tvChopPriceTip;
    @NonNull
    public final TextView tvChopPriceType;
    @NonNull
    public final TextView tvDayInventory;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSaleCount;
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
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Holds the ShopItemTopicApplyLog variable that setApplyLog supplies. getApplyLog returns it
     * unchanged, and it may be null.
     */
    @Bindable
    protected ShopItemTopicApplyLog mApplyLog;

    /**
     * The three leading arguments go to ViewDataBinding. Each remaining parameter is copied into
     * the field of the same name. The caller must pass views in exactly this order. Many
     * neighbouring parameters share a type, such as the four ImageViews at the start. If two of
     * them are swapped, the code still compiles but the fields point at the wrong views.
     */
    protected ChopAfreshGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowChopPrice, ImageView arrowCountType, ImageView arrowDate, ImageView arrowPriceType, ImageView categoryArrowImg, ImageView categoryArrowImg1, TextView chopCountTypeText, TextView chopPriceText, TextView chopPriceTypeText, ClearEditText edtChopDay, ClearEditText edtChopPrice, ClearEditText edtGoodsNum, TextView endTime, ClearEditText etActivityDayInventory, ClearEditText etLimitDay, ClearEditText etTotalActivityInventory, ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, TextView limitDayText, LinearLayout llChop, LinearLayout llChopPrice, RelativeLayout llEndTime, LinearLayout llLimit, LinearLayout llSales, RelativeLayout llStartTime, MergerStatus mergerStatus, TextView headerText, ProgressBar pbTitleCenter, RelativeLayout rlActivityDayInventory, RelativeLayout rlChopCountType, RelativeLayout rlChopDay, RelativeLayout rlChopPriceType, RelativeLayout rlGoodsDate, RelativeLayout rlGoodsLimitedRules, RelativeLayout rlGoodsNum, RelativeLayout rlLimitDay, RelativeLayout rlSellTime, LinearLayout rlTime, RelativeLayout rlTotalActivityInventory, ImageView sdv, View secant, ImageView sellTimeArrowImg, TextView sellTimeText, TextViewMarquee sellTimeTv, ImageView specsArrowImg12, TextView startTime, TextView tvActivityDate, TextView tvActivityLimitedRules, TextView tvAr, TextView tvChopCountType, TextView tvChopDate, TextView tvChopDay, TextView tvChopPrice, TextView tvChopPriceTip, TextView tvChopPriceType, TextView tvDayInventory, TextView tvEndTime, TextView tvNum, TextView tvSaleCount, TextView tvStartTime, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight, TextView tvTotalInventory) {
        // Java requires the super call to come first, so the base binding state exists before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowChopPrice = arrowChopPrice;
        this.arrowCountType = arrowCountType;
        this.arrowDate = arrowDate;
        this.arrowPriceType = arrowPriceType;
        this.categoryArrowImg = categoryArrowImg;
        this.categoryArrowImg1 = categoryArrowImg1;
        this.chopCountTypeText = chopCountTypeText;
        this.chopPriceText = chopPriceText;
        this.chopPriceTypeText = chopPriceTypeText;
        this.edtChopDay = edtChopDay;
        this.edtChopPrice = edtChopPrice;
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
        this.llChop = llChop;
        this.llChopPrice = llChopPrice;
        this.llEndTime = llEndTime;
        this.llLimit = llLimit;
        this.llSales = llSales;
        this.llStartTime = llStartTime;
        this.mergerStatus = mergerStatus;
        this.headerText = headerText;
        this.pbTitleCenter = pbTitleCenter;
        this.rlActivityDayInventory = rlActivityDayInventory;
        this.rlChopCountType = rlChopCountType;
        this.rlChopDay = rlChopDay;
        this.rlChopPriceType = rlChopPriceType;
        this.rlGoodsDate = rlGoodsDate;
        this.rlGoodsLimitedRules = rlGoodsLimitedRules;
        this.rlGoodsNum = rlGoodsNum;
        this.rlLimitDay = rlLimitDay;
        this.rlSellTime = rlSellTime;
        this.rlTime = rlTime;
        this.rlTotalActivityInventory = rlTotalActivityInventory;
        this.sdv = sdv;
        this.secant = secant;
        this.sellTimeArrowImg = sellTimeArrowImg;
        this.sellTimeText = sellTimeText;
        this.sellTimeTv = sellTimeTv;
        this.specsArrowImg12 = specsArrowImg12;
        this.startTime = startTime;
        this.tvActivityDate = tvActivityDate;
        this.tvActivityLimitedRules = tvActivityLimitedRules;
        this.tvAr = tvAr;
        this.tvChopCountType = tvChopCountType;
        this.tvChopDate = tvChopDate;
        this.tvChopDay = tvChopDay;
        this.tvChopPrice = tvChopPrice;
        this.tvChopPriceTip = tvChopPriceTip;
        this.tvChopPriceType = tvChopPriceType;
        this.tvDayInventory = tvDayInventory;
        this.tvEndTime = tvEndTime;
        this.tvNum = tvNum;
        this.tvSaleCount = tvSaleCount;
        this.tvStartTime = tvStartTime;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvTotalInventory = tvTotalInventory;
    }

    /**
     * Returns the stored adapter as is, which is null until a value has been assigned to the
     * field.
     */
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Declared abstract, so how the adapter is stored and whether bound views are notified is
     * decided by the subclass.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * The layout-manager setter follows the same rule as the other setters: this class only
     * declares it, and the implementing subclass defines its effect.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoflayoutManager);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * The item-decoration setter is abstract like the others; getItemDecoration only reports the
     * field it reads.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public ShopItemTopicApplyLog getApplyLog() {
        return mApplyLog;
    }

    public abstract void setApplyLog(@Nullable ShopItemTopicApplyLog applyLog);

    /**
     * Uses DataBindingUtil's default binding component and forwards to the four-argument overload,
     * so both paths inflate the same layout id.
     */
    @NonNull
    public static ChopAfreshGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Under standard LayoutInflater rules, attachToRoot true with a non-null root adds the
     * inflated view to that root. False uses root only for layout parameters. With a null root,
     * the view gets no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ChopAfreshGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding for it. The type
        // argument fixes the return type, so callers need no cast.
        return ViewDataBinding.<ChopAfreshGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_chop_afresh_goods, root,
        attachToRoot, component);
    }

    /**
     * For views with no parent yet, for example a whole activity content view. The default
     * component is used and the result is not attached anywhere.
     */
    @NonNull
    public static ChopAfreshGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChopAfreshGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the returned root view is detached and has no parent
        // layout parameters. The caller must add it to a container or set it as content itself.
        return ViewDataBinding.<ChopAfreshGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_chop_afresh_goods, null, false,
        component);
    }

    /**
     * Binds a view that is already inflated, using the default component, instead of inflating a
     * new one.
     */
    public static ChopAfreshGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed straight to ViewDataBinding's bind, together with this
     * layout's id.
     */
    @Deprecated
    public static ChopAfreshGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class. The view is expected to be the root of
        // activity_participate_chop_afresh_goods, because that is the layout id passed along.
        return (ChopAfreshGoodsBinding)bind(component, view, R.layout.activity_participate_chop_afresh_goods);
    }
}
