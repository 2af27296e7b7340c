/*
 * Holds typed references to every id'd view of the activity_shop_order_submit3 layout, together
 * with four bindable variables: one click listener and the adapter, item decoration and layout
 * manager for the list. Static inflate and bind factories hand the layout resource to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills the view fields
 * through the protected constructor and implements the four abstract setters. A caller sets
 * variables through those setters and reads them back through the getters, which return only what
 * was last stored. The views change on the next binding pass, not during the setter call.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Abstract so that view lookup and variable application live in the subclass; callers should hold
 * this type, not the implementation.
 */
public abstract class ActivityShopOrderSubmit3Binding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor and never reassigned; the
     * non-null mark is a promise about the layout, because the constructor stores whatever it
     * receives without checking.
     */
    @NonNull
    public final ImageView attributeArrowImg;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final ImageView icArrow;
    @NonNull
    public final ImageView ivClickable;
    @NonNull
    public final ImageView imgTip;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivTitleCenter;
    @NonNull
    public final SkinImageView ivTitleLeft;
    @NonNull
    public final SkinImageView ivTitleRight;
    @NonNull
    public final SkinImageView ivTitleRight1;
    @NonNull
    public final SkinImageView ivTitleRightRight;
    /**
     * Although named line, this field is typed RoundImageView, so treat it as an image view when
     * changing it.
     */
    @NonNull
    public final RoundImageView line;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final LinearLayout llDelivery;
    @NonNull
    public final LinearLayout llMerchantDelivery;
    @NonNull
    public final LinearLayout llShopInfo;
    @NonNull
    public final LinearLayout llToShop;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar pbTitleCenter;
    /**
     * The field keeps the spelling phoneNumerEdit, which other code references by name, so
     * renaming it means updating every caller.
     */
    @NonNull
    public final EditText phoneNumerEdit;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbSelftake;
    @NonNull
    public final RadioButton rbTakeout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewMarquee remarkTv;
    @NonNull
    public final RelativeLayout rlTakeout;
    @NonNull
    public final RelativeLayout rlConsumption;
    @NonNull
    public final RelativeLayout rlPayment;
    @NonNull
    public final RelativeLayout rlDeliveryFee;
    @NonNull
    public final RelativeLayout rlDiscountedPrice;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final RelativeLayout rlPackaging;
    @NonNull
    public final RelativeLayout rlPackagingFee;
    @NonNull
    public final RelativeLayout rlPickup;
    @NonNull
    public final RelativeLayout rlGoods;
    @NonNull
    public final RelativeLayout rlNotes;
    @NonNull
    public final RelativeLayout rlTip;
    @NonNull
    public final RelativeLayout rlTotalAmount;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final RelativeLayout rlPhone;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View secant;
    @NonNull
    public final RadioButton selectConsumption;
    @NonNull
    public final RadioButton selectLogistics;
    @NonNull
    public final RadioButton selectMerchantDelivery;
    @NonNull
    public final RadioButton selectPickup;
    @NonNull
    public final TextView totalAmtTv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvArrival;
    @NonNull
    public final TextView tvArrivalTime;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponTip;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvDeliveryFee;
    @NonNull
    public final TextView tvDeliveryTip;
    @NonNull
    public final TextView tvDiscounted;
    @NonNull
    public final TextView tvDiscountedPrice;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvPackaging;
    @NonNull
    public final TextView tvPackagingFee;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final SkinTextView tvTitleCenter;
    @NonNull
    public final SkinTextView tvTitleLeft;
    @NonNull
    public final SkinTextView tvTitleRight;
    @NonNull
    public final SkinTextView tvTitleRightRight;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView tvUserAddress;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final EditText userNameEdit;
    /**
     * The single listener the subclass attaches to the back text, ivClickable and all the
     * clickable rows; it is written only by the subclass setter and read by getOnClickListener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Item decoration for recyclerView, applied in its own dirty group so that changing it does
     * not reapply the adapter or layout manager.
     */
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Layout manager for recyclerView; until a setter stores one, getLayoutManager returns null.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Raw-typed adapter for recyclerView; the subclass pushes it to the list only when its dirty
     * bit or the invalidate bit is set.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * The parameter order must match the subclass's positional call exactly. Many parameters share
     * a type, such as the long run of TextViews, so a swapped pair would still compile but would
     * wire the wrong view into the wrong field.
     */
    protected ActivityShopOrderSubmit3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView attributeArrowImg, TextView tvBack, ImageView icArrow,
                                              ImageView ivClickable, ImageView imgTip, ImageView ivArrow,
                                              ImageView ivTitleCenter, SkinImageView ivTitleLeft,
                                              SkinImageView ivTitleRight, SkinImageView ivTitleRight1,
                                              SkinImageView ivTitleRightRight, RoundImageView line,
                                              LinearLayout llBg, LinearLayout llDelivery,
                                              LinearLayout llMerchantDelivery, LinearLayout llShopInfo,
                                              LinearLayout llToShop, MergerStatus mergerStatus,
                                              ProgressBar pbTitleCenter, EditText phoneNumerEdit,
                                              RadioGroup radioGroup, RadioButton rbSelftake,
                                              RadioButton rbTakeout, RecyclerView recyclerView,
                                              TextViewMarquee remarkTv, RelativeLayout rlTakeout,
                                              RelativeLayout rlConsumption, RelativeLayout rlPayment,
                                              RelativeLayout rlDeliveryFee, RelativeLayout rlDiscountedPrice,
                                              RelativeLayout rlCoupon, RelativeLayout rlPackaging,
                                              RelativeLayout rlPackagingFee, RelativeLayout rlPickup,
                                              RelativeLayout rlGoods, RelativeLayout rlNotes,
                                              RelativeLayout rlTip, RelativeLayout rlTotalAmount,
                                              RelativeLayout rlUser, RelativeLayout rlPhone, View secant,
                                              RadioButton selectConsumption, RadioButton selectLogistics,
                                              RadioButton selectMerchantDelivery, RadioButton selectPickup,
                                              TextView totalAmtTv, TextView tvAddress, TextView tvArrival,
                                              TextView tvArrivalTime, TextView tvCity, TextView tvCoupon,
                                              TextView tvCouponTip, TextView tvDelivery, TextView tvDeliveryFee,
                                              TextView tvDeliveryTip, TextView tvDiscounted,
                                              TextView tvDiscountedPrice, TextView tvError, TextView tvGoodsNum,
                                              TextView tvPackaging, TextView tvPackagingFee, TextView tvPhone,
                                              TextView tvRemark, TextView tvAddressLabel, TextView tvShopName,
                                              TextView tvTips, SkinTextView tvTitleCenter,
                                              SkinTextView tvTitleLeft, SkinTextView tvTitleRight,
                                              SkinTextView tvTitleRightRight, TextView tvTotal,
                                              TextView tvTotalAmount, TextView tvUser, TextView tvUserAddress,
                                              TextView tvUserInfo, EditText userNameEdit) {
        // This must come first, as Java requires; it passes the binding component, the root and
        // the count of observable local fields (the subclass passes zero) to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // From here on each argument is copied into the field of the same name; none is checked
        // for null.
        this.attributeArrowImg = attributeArrowImg;
        this.tvBack = tvBack;
        this.icArrow = icArrow;
        this.ivClickable = ivClickable;
        this.imgTip = imgTip;
        this.ivArrow = ivArrow;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRight1 = ivTitleRight1;
        this.ivTitleRightRight = ivTitleRightRight;
        this.line = line;
        this.llBg = llBg;
        this.llDelivery = llDelivery;
        this.llMerchantDelivery = llMerchantDelivery;
        this.llShopInfo = llShopInfo;
        this.llToShop = llToShop;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.phoneNumerEdit = phoneNumerEdit;
        this.radioGroup = radioGroup;
        this.rbSelftake = rbSelftake;
        this.rbTakeout = rbTakeout;
        this.recyclerView = recyclerView;
        this.remarkTv = remarkTv;
        this.rlTakeout = rlTakeout;
        this.rlConsumption = rlConsumption;
        this.rlPayment = rlPayment;
        this.rlDeliveryFee = rlDeliveryFee;
        this.rlDiscountedPrice = rlDiscountedPrice;
        this.rlCoupon = rlCoupon;
        this.rlPackaging = rlPackaging;
        this.rlPackagingFee = rlPackagingFee;
        this.rlPickup = rlPickup;
        this.rlGoods = rlGoods;
        this.rlNotes = rlNotes;
        this.rlTip = rlTip;
        this.rlTotalAmount = rlTotalAmount;
        this.rlUser = rlUser;
        this.rlPhone = rlPhone;
        this.secant = secant;
        this.selectConsumption = selectConsumption;
        this.selectLogistics = selectLogistics;
        this.selectMerchantDelivery = selectMerchantDelivery;
        this.selectPickup = selectPickup;
        this.totalAmtTv = totalAmtTv;
        this.tvAddress = tvAddress;
        this.tvArrival = tvArrival;
        this.tvArrivalTime = tvArrivalTime;
        this.tvCity = tvCity;
        this.tvCoupon = tvCoupon;
        this.tvCouponTip = tvCouponTip;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDeliveryTip = tvDeliveryTip;
        this.tvDiscounted = tvDiscounted;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvError = tvError;
        this.tvGoodsNum = tvGoodsNum;
        this.tvPackaging = tvPackaging;
        this.tvPackagingFee = tvPackagingFee;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvAddressLabel = tvAddressLabel;
        this.tvShopName = tvShopName;
        this.tvTips = tvTips;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUser = tvUser;
        this.tvUserAddress = tvUserAddress;
        this.tvUserInfo = tvUserInfo;
        this.userNameEdit = userNameEdit;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind. As a result, views
     * update on the next executeBindings pass rather than inside this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Passing null is allowed; the null is stored and later handed to the list-binding helper like
     * any other value.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    /**
     * Returns the listener last stored by setOnClickListener, or null if none has been set yet.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Returns the stored value even before any binding pass has applied it to recyclerView.
     */
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Uses the default binding component; equivalent to the four-argument overload with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityShopOrderSubmit3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.activity_shop_order_submit3 into root, attaching it only
     * when attachToRoot is true, and returns the binding created for the inflated tree.
     */
    @Deprecated
    @NonNull
    public static ActivityShopOrderSubmit3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopOrderSubmit3Binding>inflateInternal(inflater, R.layout.activity_shop_order_submit3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ActivityShopOrderSubmit3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopOrderSubmit3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean layout parameters from a parent are not applied to the
        // inflated root.
        return ViewDataBinding.<ActivityShopOrderSubmit3Binding>inflateInternal(inflater, R.layout.activity_shop_order_submit3, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static ActivityShopOrderSubmit3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopOrderSubmit3Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (ActivityShopOrderSubmit3Binding)bind(component, view, R.layout.activity_shop_order_submit3);
    }
}
