/*
 * Gives code direct access to the views of the adapter_item_shopmall_goods layout, covering text
 * views, images, a price container and a TextViewLine, together with one bindable ShopItem.
 * Instances come from an inflate overload, which builds the layout, or from bind, which wraps a
 * view that was already inflated. Every overload that has no component argument forwards to its
 * twin with DataBindingUtil.getDefaultComponent(). A subclass implements setItem to supply the
 * item, and getItem returns the stored field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.view.TextViewLine;

/**
 * Abstract; only a subclass that implements setItem can be created, and the static factories
 * return it as this type.
 */
public abstract class ShopMallGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dropTv;
    @NonNull
    public final ImageView imgQuestion;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextViewLine priceTv;
    @NonNull
    public final TextView salesPriceTv;
    @NonNull
    public final ImageView sdvImage;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView tvQty;
    /**
     * Goods item the row shows, exposed as a bindable property; it is null until a subclass
     * assigns it.
     */
    @Bindable
    protected ShopItem mItem;

    /**
     * Copies the nine views passed in from the root into final fields in the same order as the
     * parameters; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ShopMallGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView dropTv, ImageView imgQuestion, LinearLayout llPrice,
                                       TextView nameTv, TextViewLine priceTv, TextView salesPriceTv,
                                       ImageView sdvImage, TextView statusTv, TextView tvQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropTv = dropTv;
        this.imgQuestion = imgQuestion;
        this.llPrice = llPrice;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.salesPriceTv = salesPriceTv;
        this.sdvImage = sdvImage;
        this.statusTv = statusTv;
        this.tvQty = tvQty;
    }

    /**
     * Null is allowed, and how the item reaches the views is defined by the subclass.
     */
    public abstract void setItem(@Nullable ShopItem item);

    @Nullable
    public ShopItem getItem() {
        return mItem;
    }

    @NonNull
    public static ShopMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (ShopMallGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_shopmall_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ShopMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopMallGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root has no container layout parameters until it is placed
        // in one.
        return (ShopMallGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_shopmall_goods, null, false, component);
    }

    public static ShopMallGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopMallGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view and this layout id, so the view must have been
        // inflated from adapter_item_shopmall_goods.
        return (ShopMallGoodsItemBinding) bind(component, view, R.layout.adapter_item_shopmall_goods);
    }
}
