/*
 * Binds one row of the adapter_item_rider_report layout to typed view fields and to a ShopOrder.
 * The constructor stores the avatar, two layouts and seven text views. A row gets its order
 * through setShopOrder, which is abstract here, and getShopOrder reads back mShopOrder. The static
 * inflate and bind overloads all pass this layout's id to the ViewDataBinding helpers and cast the
 * result to this type. They use DataBindingUtil's default component unless a component is passed
 * in.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class RiderReportItemBinding extends ViewDataBinding {

    public final com.sk.weichat.view.likeView.CircleView avatarImage;
    public final android.widget.RelativeLayout imageLayout;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView deliveryNameText;
    public final android.widget.TextView noText;
    public final android.widget.TextView orderNoText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView shopAddressText;
    public final android.widget.TextView stateText;
    /**
     * Bindable marks the order as an observable property for the data binding library. The field
     * is null until something assigns it, and getShopOrder returns null until then.
     */
    @Bindable
    protected com.sk.weichat.bean.shop.ShopOrder mShopOrder;

    protected RiderReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sk.weichat.view.likeView.CircleView avatarImage
        , android.widget.RelativeLayout imageLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView dateText
        , android.widget.TextView deliveryNameText
        , android.widget.TextView noText
        , android.widget.TextView orderNoText
        , android.widget.TextView priceText
        , android.widget.TextView shopAddressText
        , android.widget.TextView stateText
        ) {
        // The binding component, root view and local field count are passed to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.imageLayout = imageLayout;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.deliveryNameText = deliveryNameText;
        this.noText = noText;
        this.orderNoText = orderNoText;
        this.priceText = priceText;
        this.shopAddressText = shopAddressText;
        this.stateText = stateText;
    }

    /**
     * This method is abstract, so a concrete subclass decides how the order reaches mShopOrder and
     * the views. Callers give the row its data only through this method.
     */
    public abstract void setShopOrder(com.sk.weichat.bean.shop.ShopOrder shopOrder);

    public com.sk.weichat.bean.shop.ShopOrder getShopOrder() {
        return mShopOrder;
    }

    public static RiderReportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderReportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that adapter_item_rider_report produces a RiderReportItemBinding. If
        // the layout is tied to a different binding type, this line throws ClassCastException.
        return (RiderReportItemBinding)inflateInternal(inflater, R.layout.adapter_item_rider_report, root, attachToRoot, bindingComponent);
    }
    public static RiderReportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderReportItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // There is no parent, so the row's root view is returned detached from any container.
        return (RiderReportItemBinding)inflateInternal(inflater, R.layout.adapter_item_rider_report, null, false, bindingComponent);
    }
    public static RiderReportItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderReportItemBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view inflated from adapter_item_rider_report instead of inflating a
        // new one. The same cast rule applies as for inflate.
        return (RiderReportItemBinding)bind(bindingComponent, view, R.layout.adapter_item_rider_report);
    }
}
