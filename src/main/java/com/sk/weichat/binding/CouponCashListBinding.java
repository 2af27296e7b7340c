/*
 * Data-binding base class for the adapter_item_coupon_cash_list layout. It exposes a submit
 * button, a container and three text views, and carries one bindable CouponCashDo. getCoupon
 * returns whatever mCoupon holds, while setCoupon is left abstract for subclasses. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one, and that overload calls the ViewDataBinding helper with this layout's
 * resource ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CouponCashDo;

public abstract class CouponCashListBinding extends ViewDataBinding {

    public final Button btnSubmit;

    public final RelativeLayout container;

    public final TextView tvApplyAmt;

    public final TextView tvMoney;

    public final TextView tvName;

    /**
     * The constructor here leaves this null, so getCoupon returns null until a coupon has been
     * stored.
     */
    @Bindable
    protected CouponCashDo mCoupon;

    /**
     * The component, root and local field count go straight to ViewDataBinding. The view
     * references are stored exactly as passed, with no null checks.
     */
    protected CouponCashListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, RelativeLayout container, TextView tvApplyAmt, TextView tvMoney, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.container = container;
        this.tvApplyAmt = tvApplyAmt;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    public abstract void setCoupon(CouponCashDo coupon);

    public CouponCashDo getCoupon() {
        return mCoupon;
    }

    public static CouponCashListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCashListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout with the given root and attach flag, then returns
        // the binding as this type.
        return ViewDataBinding.<CouponCashListBinding>inflateInternal(inflater, R.layout.adapter_item_coupon_cash_list, root, attachToRoot, component);
    }

    public static CouponCashListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCashListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no root and no attaching, so the caller must add the returned binding's
        // root view itself.
        return ViewDataBinding.<CouponCashListBinding>inflateInternal(inflater, R.layout.adapter_item_coupon_cash_list, null, false, component);
    }

    public static CouponCashListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCashListBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
        // this class, so the view must come from this layout.
        return (CouponCashListBinding)bind(component, view, R.layout.adapter_item_coupon_cash_list);
    }
}
