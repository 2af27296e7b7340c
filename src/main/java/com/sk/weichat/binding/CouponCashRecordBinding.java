/*
 * Data-binding base class for the adapter_item_coupon_cash_record layout. It exposes a container,
 * four text views and an ImageView, and carries one bindable CouponCashRecordDo. getRecord returns
 * mRecord, and setRecord is abstract. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. Those reach
 * ViewDataBinding's inflateInternal or bind with this layout's resource ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CouponCashRecordDo;

public abstract class CouponCashRecordBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final TextView tvCashAmt;

    public final TextView tvDate;

    public final TextView tvId;

    public final TextView tvName;

    /**
     * This field is an ImageView, not a TextView, so callers must set an image or drawable on it
     * rather than text.
     */
    public final ImageView tvState;

    /**
     * Not set by this constructor, so it starts null and getRecord returns null until a record has
     * been stored.
     */
    @Bindable
    protected CouponCashRecordDo mRecord;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The six view references are
     * stored as given.
     */
    protected CouponCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, TextView tvCashAmt, TextView tvDate, TextView tvId, TextView tvName, ImageView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvCashAmt = tvCashAmt;
        this.tvDate = tvDate;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    public abstract void setRecord(CouponCashRecordDo record);

    public CouponCashRecordDo getRecord() {
        return mRecord;
    }

    /**
     * The same path as the other inflate overloads, using the default binding component. If
     * attachToRoot is true, root receives the inflated view.
     */
    public static CouponCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCashRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CouponCashRecordBinding>inflateInternal(inflater, R.layout.adapter_item_coupon_cash_record, root, attachToRoot, component);
    }

    public static CouponCashRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCashRecordBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CouponCashRecordBinding>inflateInternal(inflater, R.layout.adapter_item_coupon_cash_record, null, false, component);
    }

    public static CouponCashRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCashRecordBinding bind(View view, Object component) {
        // The layout ID passed here picks the binding that ViewDataBinding returns. The cast
        // assumes the view was inflated from adapter_item_coupon_cash_record.
        return (CouponCashRecordBinding)bind(component, view, R.layout.adapter_item_coupon_cash_record);
    }
}
