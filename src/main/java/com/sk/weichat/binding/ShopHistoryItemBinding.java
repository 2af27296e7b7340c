/*
 * Declares the data-binding class for item_shop_history, exposing a RoundedImageView, two text
 * views and a RecyclerView, plus a bindable RefundOrder.History variable. Unlike the view
 * bindings, creation goes through ViewDataBinding rather than by-id lookups in this class. The
 * inflate overloads fill in DataBindingUtil's default component and call inflateInternal. bind
 * does the same through ViewDataBinding's bind with this layout id, which must yield a concrete
 * subclass, since this type is abstract and leaves setHistory to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.RefundOrder;

public abstract class ShopHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondText;

    /**
     * getHistory returns this field directly, so it reflects whatever the subclass's setHistory
     * last stored, or null.
     */
    @Bindable
    protected RefundOrder.History mHistory;

    /**
     * The base constructor receives the binding component, root view and local field count. The
     * four view references arrive ready-made from the caller, so no id lookup happens in this
     * class.
     */
    protected ShopHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView imageView, TextView firstText, RecyclerView recyclerView,
            TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
    }

    public abstract void setHistory(@Nullable RefundOrder.History history);

    @Nullable
    public RefundOrder.History getHistory() {
        return mHistory;
    }

    @NonNull
    public static ShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_history, root, attachToRoot, component);
    }

    @NonNull
    public static ShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ShopHistoryItemBinding>inflateInternal(inflater, R.layout.item_shop_history, null, false, component);
    }

    @NonNull
    public static ShopHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this abstract type; the layout id tells it which generated
        // binding to build for the view.
        return (ShopHistoryItemBinding) bind(component, view, R.layout.item_shop_history);
    }
}
