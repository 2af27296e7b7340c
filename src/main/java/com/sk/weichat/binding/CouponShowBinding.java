/*
 * Declares the data-binding base type for the row_coupon_show layout, exposing five text views.
 * The class is abstract: inflate and bind ask ViewDataBinding for the binding that the data
 * binding mapper registers for row_coupon_show and cast it to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public abstract class CouponShowBinding extends ViewDataBinding {

    public final TextView aboveText;
    public final TextView dateText;
    public final TextView moneyText;
    public final TextView nameText;

    public final TextView useText;

    /**
     * localFieldCount is the number of observable fields tracked by the subclass.
     * RowCouponShowBindingImpl passes 0.
     */
    protected CouponShowBinding(Object bindingComponent, View root, int localFieldCount, TextView aboveText,
                              TextView dateText, TextView moneyText, TextView nameText, TextView useText) {
        // The superclass constructor has to run first; the five text views are stored after it and
        // never change.
        super(bindingComponent, root, localFieldCount);
        this.aboveText = aboveText;
        this.dateText = dateText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.useText = useText;
    }

    public static CouponShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root, following LayoutInflater
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // Throws ClassCastException if the binding returned for row_coupon_show is of another
        // type.
        return (CouponShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_coupon_show, root, attachToRoot, bindingComponent);
    }

    public static CouponShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponShowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching, so the caller adds the binding's root to a container itself.
        return (CouponShowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_coupon_show, null, false, bindingComponent);
    }

    public static CouponShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponShowBinding bind(View view, Object bindingComponent) {
        // Wraps an existing row_coupon_show view through ViewDataBinding's static bind; no
        // inflation happens here.
        return (CouponShowBinding)bind(bindingComponent, view, R.layout.row_coupon_show);
    }


}
