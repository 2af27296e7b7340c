/*
 * Binds the adapter_item_activity_price layout, exposing its price input, promotional price field
 * and marquee text view, and keeps one CampaignDtoBean.LimitItemsBean.SkusBean for the layout's
 * expressions. Instances come from the inflate overloads or from bindView on an existing root, and
 * the component-free overloads pass DataBindingUtil's default component. setSku, which a concrete
 * subclass implements, supplies the data.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.TextViewMarquee;

public abstract class ActivityPriceBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText priceInput;
    @NonNull
    public final EditText promotionalPriceEdit;
    @NonNull
    public final TextViewMarquee specsText;
    /**
     * Null until setSku assigns it; getSku returns that reference as is.
     */
    @Bindable
    protected CampaignDtoBean.LimitItemsBean.SkusBean mSku;

    /**
     * Three views arrive resolved from the tree and are each stored once; _localFieldCount goes to
     * ViewDataBinding for its tracking of observable fields.
     */
    protected ActivityPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClearEditText priceInput, EditText promotionalPriceEdit, TextViewMarquee specsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceInput = priceInput;
        this.promotionalPriceEdit = promotionalPriceEdit;
        this.specsText = specsText;
    }

    public CampaignDtoBean.LimitItemsBean.SkusBean getSku() {
        return mSku;
    }

    /**
     * Accepts null; the subclass decides what the fields show then.
     */
    public abstract void setSku(@Nullable CampaignDtoBean.LimitItemsBean.SkusBean sku);

    @NonNull
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // The layout id must match the one bindView uses, or bindView's cast no longer fits this
        // class.
        return ViewDataBinding.<ActivityPriceBinding>inflateInternal(inflater, R.layout.adapter_item_activity_price, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params; the caller adds the root to a
        // container.
        return ViewDataBinding.<ActivityPriceBinding>inflateInternal(inflater, R.layout.adapter_item_activity_price, null, false, component);
    }

    @NonNull
    public static ActivityPriceBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityPriceBinding)bind(component, view, R.layout.adapter_item_activity_price);
    }
}
