/*
 * Wraps the adapter_shop_goods_item layout so that code can reach its views directly, including a
 * selectable check box, text fields, an image and the row container, together with one bindable
 * ShopItem. Instances come from an inflate overload, which builds the layout, or from bind, which
 * attaches to an inflated view. Overloads lacking a component argument forward to their siblings
 * with DataBindingUtil.getDefaultComponent(). A subclass's setItem provides the item, and getItem
 * returns whatever mItem holds, null until it is set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.view.RoundImageView;

/**
 * Abstract, so the factories always hand back a concrete subclass that implements setItem.
 */
public abstract class ShopGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView salesPriceTv;
    @NonNull
    public final RoundImageView sdvImage;
    @NonNull
    public final TextView campaignTagTv;
    /**
     * Bindable property that holds the goods item; a subclass writes it, and it is null until
     * then.
     */
    @Bindable
    protected ShopItem mItem;

    /**
     * Stores each view passed in from the root into its final field, so later code can read them
     * without lookups.
     */
    protected ShopGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox checkBox, LinearLayout rootLayout, TextView nameTv, TextView salesPriceTv, RoundImageView sdvImage, TextView campaignTagTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.nameTv = nameTv;
        this.salesPriceTv = salesPriceTv;
        this.sdvImage = sdvImage;
        this.campaignTagTv = campaignTagTv;
    }

    /**
     * Null is accepted, and the subclass defines how the item fills the views.
     */
    public abstract void setItem(@Nullable ShopItem item);

    @Nullable
    public ShopItem getItem() {
        return mItem;
    }

    @NonNull
    public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (ShopGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shop_goods_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the row gets container layout parameters
        // only when it is added later.
        return (ShopGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shop_goods_item, null, false, component);
    }

    public static ShopGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for this view and layout id, which requires that the view came from
        // adapter_shop_goods_item.
        return (ShopGoodsItemBinding) bind(component, view, R.layout.adapter_shop_goods_item);
    }
}
