/*
 * Gives typed access to the views of the activity_participate_chop_edit_goods layout and to four
 * data binding variables: a RecyclerView adapter, a layout manager, an item decoration and a
 * ShopItemTopicApplyLog record. Callers get an instance through one of the static inflate or bind
 * factories, all of which resolve to the same layout resource id, and then read the public view
 * fields directly. Variable values go in through abstract setters that a concrete subclass must
 * implement, and come back out through plain getters that only read the stored fields. Each view
 * field is final and assigned once in the constructor, so the view references stay fixed for the
 * life of the binding.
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
 * Abstract, so it cannot be constructed directly; the static inflate and bind methods are the
 * entry points, and a concrete subclass supplies the setter bodies and any work of pushing
 * variable values into the views.
 */
public abstract class ParticipateChopEditGoodsBinding extends ViewDataBinding {
    public final ImageView arrowChopPrice;
    public final ImageView arrowCountType;
    public final ImageView arrowDate;
    public final ImageView arrowPriceType;
    public final ImageView categoryArrow;
    public final ImageView categoryArrowSecond;
    public final TextView chopCountTypeText;
    public final TextView chopPriceText;
    public final TextView chopPriceTypeText;
    public final ClearEditText edtChopDay;
    public final ClearEditText edtChopPrice;
    public final ClearEditText edtGoodsNum;
    public final TextView endTime;
    public final ClearEditText etActivityDayInventory;
    public final ClearEditText etLimitDay;
    public final ClearEditText etTotalActivityInventory;
    public final ImageView ivTitleCenter;
    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleRightRight;
    public final TextView limitDayText;
    public final LinearLayout llChop;
    public final LinearLayout llChopPrice;
    public final RelativeLayout llEndTime;
    public final LinearLayout llLimit;
    public final LinearLayout llSales;
    public final RelativeLayout llStartTime;
    public final MergerStatus mergerStatus;
    public final TextView goodsName;
    public final ProgressBar pbTitleCenter;
    public final RelativeLayout rlActivityDayInventory;
    public final RelativeLayout rlChopCountType;
    public final RelativeLayout rlChopDay;
    public final RelativeLayout rlChopPriceType;
    public final RelativeLayout rlGoodsDate;
    public final RelativeLayout rlGoodsLimitedRules;
    public final RelativeLayout rlGoodsNum;
    public final RelativeLayout rlLimitDay;
    public final RelativeLayout rlSellTime;
    public final LinearLayout rlTime;
    public final RelativeLayout rlTotalActivityInventory;
    public final ImageView sdv;
    public final View secant;
    public final ImageView sellTimeArrow;
    public final TextView sellTimeText;
    public final TextViewMarquee sellTimeTv;
    public final ImageView specsArrow;
    public final TextView startTime;
    public final TextView tvAcitivityDate;
    public final TextView tvAcitivityLimitedRules;
    public final TextView tvAr;
    public final TextView tvChopCountType;
    public final TextView tvChopDate;
    public final TextView tvChopDay;
    public final TextView tvChopPrice;
    public final TextView tvChopPriceTip;
    public final TextView tvChopPriceType;
    public final TextView tvDayInventory;
    public final TextView tvEndTime;
    public final TextView tvNum;
    public final TextView tvSaleCount;
    public final TextView tvStartTime;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;
    public final SkinTextView tvTitleRightRight;
    public final TextView tvTotalInventory;
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;
    /**
     * Follows the same pattern as the three RecyclerView variables: protected storage for the
     * bound record, read through getShopItemTopicApplyLog and changed only through the abstract
     * setter.
     */
    @Bindable
    protected ShopItemTopicApplyLog shopItemTopicApplyLog;

    /**
     * Takes the root view plus one already-located view per field, in the same order as the field
     * declarations; two swapped arguments of the same type would still compile but would bind the
     * wrong widget to a field.
     */
    protected ParticipateChopEditGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowChopPrice, ImageView arrowCountType, ImageView arrowDate, ImageView arrowPriceType, ImageView categoryArrow, ImageView categoryArrowSecond, TextView chopCountTypeText, TextView chopPriceText, TextView chopPriceTypeText, ClearEditText edtChopDay, ClearEditText edtChopPrice, ClearEditText edtGoodsNum, TextView endTime, ClearEditText etActivityDayInventory, ClearEditText etLimitDay, ClearEditText etTotalActivityInventory, ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, TextView limitDayText, LinearLayout llChop, LinearLayout llChopPrice, RelativeLayout llEndTime, LinearLayout llLimit, LinearLayout llSales, RelativeLayout llStartTime, MergerStatus mergerStatus, TextView goodsName, ProgressBar pbTitleCenter, RelativeLayout rlActivityDayInventory, RelativeLayout rlChopCountType, RelativeLayout rlChopDay, RelativeLayout rlChopPriceType, RelativeLayout rlGoodsDate, RelativeLayout rlGoodsLimitedRules, RelativeLayout rlGoodsNum, RelativeLayout rlLimitDay, RelativeLayout rlSellTime, LinearLayout rlTime, RelativeLayout rlTotalActivityInventory, ImageView sdv, View secant, ImageView sellTimeArrow, TextView sellTimeText, TextViewMarquee sellTimeTv, ImageView specsArrow, TextView startTime, TextView tvAcitivityDate, TextView tvAcitivityLimitedRules, TextView tvAr, TextView tvChopCountType, TextView tvChopDate, TextView tvChopDay, TextView tvChopPrice, TextView tvChopPriceTip, TextView tvChopPriceType, TextView tvDayInventory, TextView tvEndTime, TextView tvNum, TextView tvSaleCount, TextView tvStartTime, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight, TextView tvTotalInventory) {
        // ViewDataBinding keeps the binding component and root view and sizes its table of
        // observed local fields from _localFieldCount, so this call must run before the field
        // assignments that follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowChopPrice = arrowChopPrice;
        this.arrowCountType = arrowCountType;
        this.arrowDate = arrowDate;
        this.arrowPriceType = arrowPriceType;
        this.categoryArrow = categoryArrow;
        this.categoryArrowSecond = categoryArrowSecond;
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
        this.goodsName = goodsName;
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
        this.sellTimeArrow = sellTimeArrow;
        this.sellTimeText = sellTimeText;
        this.sellTimeTv = sellTimeTv;
        this.specsArrow = specsArrow;
        this.startTime = startTime;
        this.tvAcitivityDate = tvAcitivityDate;
        this.tvAcitivityLimitedRules = tvAcitivityLimitedRules;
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
     * Only the signature is fixed here; the subclass decides how a new adapter reaches the layout
     * and whether observers of the property are notified.
     */
    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    /**
     * Reads only the stored field and never queries the views, so it returns the last value
     * stored, not state taken from any RecyclerView in the layout.
     */
    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    /**
     * Only the subclass can turn a new record into view updates; the getter below simply hands
     * back the stored reference.
     */
    public abstract void setShopItemTopicApplyLog(ShopItemTopicApplyLog shopItemTopicApplyLog);

    public ShopItemTopicApplyLog getShopItemTopicApplyLog() {
        return this.shopItemTopicApplyLog;
    }

    /**
     * Supplies the process-wide default binding component from DataBindingUtil so callers need not
     * pass one; root provides layout parameters and, when attachToRoot is true, also receives the
     * inflated view as a child.
     */
    public static ParticipateChopEditGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts an explicit binding component; the no-component overload above delegates here with
     * the default component filled in.
     */
    @Deprecated
    public static ParticipateChopEditGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_participate_chop_edit_goods through
        // DataBindingUtil and returns the binding for that layout, typed by the explicit type
        // argument.
        return ViewDataBinding.<ParticipateChopEditGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_chop_edit_goods, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no layout parameters
     * from a container until the caller places it somewhere.
     */
    public static ParticipateChopEditGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipateChopEditGoodsBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false leaves the root detached; the caller must add getRoot() to a view
        // hierarchy or set it as content before it is shown.
        return ViewDataBinding.<ParticipateChopEditGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_chop_edit_goods, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a fresh copy, using the
     * default binding component.
     */
    public static ParticipateChopEditGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipateChopEditGoodsBinding bind(View view, Object component) {
        // The base bind resolves the binding for the view by this layout id, and the cast assumes
        // the view really came from activity_participate_chop_edit_goods.
        return (ParticipateChopEditGoodsBinding)bind(component, view, R.layout.activity_participate_chop_edit_goods);
    }
}
