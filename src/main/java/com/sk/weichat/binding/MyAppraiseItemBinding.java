/*
 * Binds the item_my_appraise layout to a ShopOrder; unlike layouts with named views, it keeps no
 * view fields, only the bindable order. Instances come from an inflate overload, which builds the
 * layout, or from bind, which wraps an existing view, and overloads without a component forward
 * using DataBindingUtil.getDefaultComponent(). A subclass's setOrder supplies the order, and
 * getOrder returns the stored field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;

public abstract class MyAppraiseItemBinding extends ViewDataBinding {
    /**
     * Order the row shows; it stays null until a subclass assigns it.
     */
    @Bindable
    protected ShopOrder mOrder;

    /**
     * Only forwards to ViewDataBinding because there are no view references to store.
     */
    protected MyAppraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed, and the subclass defines how the order reaches the layout.
     */
    public abstract void setOrder(@Nullable ShopOrder order);

    @Nullable
    public ShopOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static MyAppraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyAppraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller must add
        // the returned root view itself.
        return (MyAppraiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_appraise, root, attachToRoot, component);
    }

    @NonNull
    public static MyAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyAppraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated row carries no container layout parameters.
        return (MyAppraiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_appraise, null, false, component);
    }

    public static MyAppraiseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAppraiseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_my_appraise.
        return (MyAppraiseItemBinding) bind(component, view, R.layout.item_my_appraise);
    }
}
