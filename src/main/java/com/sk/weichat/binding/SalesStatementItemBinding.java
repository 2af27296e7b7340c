/*
 * Binds one row of the adapter_item_saler_statements layout to eight typed text views and to a
 * SalesStatementReportBean. The text views cover the item name, item count and the different sales
 * and price amounts. The constructor fixes these view references once. setSalesStatementReport,
 * which is abstract here, is how a row receives its report, and getSalesStatementReport returns
 * the stored mSalesStatementReport. The static inflate and bind overloads resolve the layout
 * through the ViewDataBinding helpers and cast the result. They use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class SalesStatementItemBinding extends ViewDataBinding {

    public final android.widget.TextView avgSalesPriceText;
    public final android.widget.TextView discountPriceText;
    public final android.widget.TextView itemCountText;
    public final android.widget.TextView itemNameText;
    public final android.widget.TextView maxSalesPriceText;
    public final android.widget.TextView minSalesPriceText;
    public final android.widget.TextView retailAmtText;
    public final android.widget.TextView salesAmtText;
    /**
     * This is the Bindable property for the layout. It stays null, and so does the getter's
     * result, until it is assigned.
     */
    @Bindable
    protected com.sk.weichat.bean.SalesStatementReportBean mSalesStatementReport;

    protected SalesStatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView avgSalesPriceText
        , android.widget.TextView discountPriceText
        , android.widget.TextView itemCountText
        , android.widget.TextView itemNameText
        , android.widget.TextView maxSalesPriceText
        , android.widget.TextView minSalesPriceText
        , android.widget.TextView retailAmtText
        , android.widget.TextView salesAmtText
        ) {
        // Passes the component, root view and local field count straight to ViewDataBinding before
        // the text view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avgSalesPriceText = avgSalesPriceText;
        this.discountPriceText = discountPriceText;
        this.itemCountText = itemCountText;
        this.itemNameText = itemNameText;
        this.maxSalesPriceText = maxSalesPriceText;
        this.minSalesPriceText = minSalesPriceText;
        this.retailAmtText = retailAmtText;
        this.salesAmtText = salesAmtText;
    }

    /**
     * A concrete subclass must implement this to store the report and show it. This is the only
     * place shown where a row's report is supplied.
     */
    public abstract void setSalesStatementReport(com.sk.weichat.bean.SalesStatementReportBean salesStatementReport);

    public com.sk.weichat.bean.SalesStatementReportBean getSalesStatementReport() {
        return mSalesStatementReport;
    }

    public static SalesStatementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SalesStatementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root straight away. The cast fails
        // with ClassCastException if the layout is tied to another binding type.
        return (SalesStatementItemBinding)inflateInternal(inflater, R.layout.adapter_item_saler_statements, root, attachToRoot, bindingComponent);
    }
    public static SalesStatementItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SalesStatementItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // There is no parent here, so layout parameters from a container are not applied, and the
        // caller attaches the view later.
        return (SalesStatementItemBinding)inflateInternal(inflater, R.layout.adapter_item_saler_statements, null, false, bindingComponent);
    }
    public static SalesStatementItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SalesStatementItemBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated from adapter_item_saler_statements and does not
        // create new views.
        return (SalesStatementItemBinding)bind(bindingComponent, view, R.layout.adapter_item_saler_statements);
    }
}
