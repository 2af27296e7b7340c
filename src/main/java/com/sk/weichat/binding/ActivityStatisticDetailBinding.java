/*
 * Gives typed access to the seven text views of the adapter_item_activity_statistic_detail layout
 * and holds one ShopOrder as its bound data. Callers create it through the inflate overloads or
 * bindView. The overloads without a component argument fill in DataBindingUtil's default
 * component, and ViewDataBinding then inflates or binds the fixed layout id. The order is set
 * through the abstract setOrder and read back through getOrder.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;

public abstract class ActivityStatisticDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOriginalPrice;
    @Bindable
    protected ShopOrder order;

    /**
     * Receives the seven text views already found in the inflated row, in the order the concrete
     * binding passes them, and forwards the first three arguments to ViewDataBinding.
     */
    protected ActivityStatisticDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView tvAmount, TextView tvDetail, TextView tvDiscount, TextView tvTotal, TextView tvOrderNo, TextView tvOrderTime, TextView tvOriginalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDetail = tvDetail;
        this.tvDiscount = tvDiscount;
        this.tvTotal = tvTotal;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    /**
     * attachToRoot true adds the row to root immediately; an adapter normally passes false and
     * attaches the row itself.
     */
    public static ActivityStatisticDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths and bindView use adapter_item_activity_statistic_detail; changing the
        // id in one place but not the others makes inflate and bindView disagree about the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_activity_statistic_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row is inflated without parent layout params and is not attached
     * anywhere.
     */
    public static ActivityStatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_activity_statistic_detail, null, false, component);
    }

    /**
     * Use when the view already exists, for example one inflated from this layout without binding;
     * the default component is filled in.
     */
    public static ActivityStatisticDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityStatisticDetailBinding) bind(component, view, R.layout.adapter_item_activity_statistic_detail);
    }

    /**
     * Abstract, so the concrete binding decides how the order is stored and which text views it
     * updates; getOrder only returns the protected field.
     */
    public abstract void setOrder(@Nullable ShopOrder order);

    @Nullable
    public ShopOrder getOrder() {
        return order;
    }
}
