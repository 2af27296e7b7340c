/*
 * Binds one row of the adapter_item_sales_statistics layout to typed views and to a ShopOrder. The
 * views are an avatar, a status image, two layouts and eight text views. It holds the same kind of
 * order as RiderReportItemBinding. Compared with that class, it adds statusImage and extraText and
 * has itemLayout in place of rootLayout. setShopOrder is abstract and is how a row gets its order,
 * while getShopOrder returns mShopOrder. The inflate and bind overloads pass this layout's id to
 * the ViewDataBinding helpers and cast the result, using DataBindingUtil's default component
 * unless one is given.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class SalesStatisticsItemBinding extends ViewDataBinding {

    public final com.sk.weichat.view.likeView.CircleView avatarImage;
    public final android.widget.ImageView statusImage;
    public final android.widget.RelativeLayout itemLayout;
    public final android.widget.RelativeLayout imageLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView deliveryNameText;
    public final android.widget.TextView noText;
    public final android.widget.TextView orderNoText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView shopAddressText;
    public final android.widget.TextView stateText;
    public final android.widget.TextView extraText;
    /**
     * Marked Bindable so the layout can observe the order. It is null until assigned, so code that
     * reads getShopOrder must allow for null.
     */
    @Bindable
    protected com.sk.weichat.bean.shop.ShopOrder mShopOrder;

    protected SalesStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sk.weichat.view.likeView.CircleView avatarImage
        , android.widget.ImageView statusImage
        , android.widget.RelativeLayout itemLayout
        , android.widget.RelativeLayout imageLayout
        , android.widget.TextView dateText
        , android.widget.TextView deliveryNameText
        , android.widget.TextView noText
        , android.widget.TextView orderNoText
        , android.widget.TextView priceText
        , android.widget.TextView shopAddressText
        , android.widget.TextView stateText
        , android.widget.TextView extraText
        ) {
        // The base class receives the component, root view and local field count first, and then
        // each view field is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.itemLayout = itemLayout;
        this.imageLayout = imageLayout;
        this.dateText = dateText;
        this.deliveryNameText = deliveryNameText;
        this.noText = noText;
        this.orderNoText = orderNoText;
        this.priceText = priceText;
        this.shopAddressText = shopAddressText;
        this.stateText = stateText;
        this.extraText = extraText;
    }

    /**
     * Abstract: a concrete subclass decides how the order reaches mShopOrder and the twelve views.
     */
    public abstract void setShopOrder(com.sk.weichat.bean.shop.ShopOrder shopOrder);

    public com.sk.weichat.bean.shop.ShopOrder getShopOrder() {
        return mShopOrder;
    }

    public static SalesStatisticsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SalesStatisticsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Like the other factories, this casts the inflated binding. It throws ClassCastException
        // if adapter_item_sales_statistics is tied to another binding type.
        return (SalesStatisticsItemBinding)inflateInternal(inflater, R.layout.adapter_item_sales_statistics, root, attachToRoot, bindingComponent);
    }
    public static SalesStatisticsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SalesStatisticsItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and returns the root view unattached.
        return (SalesStatisticsItemBinding)inflateInternal(inflater, R.layout.adapter_item_sales_statistics, null, false, bindingComponent);
    }
    public static SalesStatisticsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SalesStatisticsItemBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view from adapter_item_sales_statistics, reusing its views instead of
        // inflating new ones.
        return (SalesStatisticsItemBinding)bind(bindingComponent, view, R.layout.adapter_item_sales_statistics);
    }
}
