/*
 * Exposes the views of the adapter_item_activity_area_goods_gridview layout as public final fields
 * and keeps one ActivityAreaBean for that layout's binding expressions. An instance is made either
 * by inflating the layout anew through one of the inflate overloads or by wrapping an already
 * inflated root with bindView. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so each kind of creation runs
 * through one code path. Data is set through setActivityArea, whose body lives in a concrete
 * subclass.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewLine;

/**
 * Follows the same bean and factory pattern as the second gridview binding, but for a different
 * layout id. It has addCardLayout, salesPriceLayout and timeLayout in place of rootLayout and
 * topLayout, and a RoundImageView for itemImage.
 */
public abstract class ActivityAreaGoodsGridviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addCardLayout;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final RoundImageView itemImage;
    @NonNull
    public final LinearLayout salesPriceLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView itemNameText;
    @NonNull
    public final TextViewLine originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rmbText;
    @NonNull
    public final TextView saleCountText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView soldOutText;
    @NonNull
    public final CustomDigitalClock timeClock;
    /**
     * Null until a setter assigns it, since the constructor leaves it alone.
     */
    @Bindable
    protected ActivityAreaBean mActivityArea;

    /**
     * The order of the view parameters must match the order the concrete subclass passes them in;
     * swapping two of the same type, such as two TextViews, would still compile but bind the wrong
     * views.
     */
    protected ActivityAreaGoodsGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout addCardLayout, FrameLayout imageFrame, RoundImageView itemImage, LinearLayout salesPriceLayout,
                                               LinearLayout timeLayout, RelativeLayout imageLayout, TextView discountText,
                                               TextView distanceText, TextView itemNameText, TextViewLine originalPriceText,
                                               TextView priceText, TextView rmbText, TextView saleCountText,
                                               TextView shopNameText, TextView soldOutText, CustomDigitalClock timeClock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardLayout = addCardLayout;
        this.imageFrame = imageFrame;
        this.itemImage = itemImage;
        this.salesPriceLayout = salesPriceLayout;
        this.timeLayout = timeLayout;
        this.imageLayout = imageLayout;
        this.discountText = discountText;
        this.distanceText = distanceText;
        this.itemNameText = itemNameText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.rmbText = rmbText;
        this.saleCountText = saleCountText;
        this.shopNameText = shopNameText;
        this.soldOutText = soldOutText;
        this.timeClock = timeClock;
    }

    public ActivityAreaBean getActivityArea() {
        return mActivityArea;
    }

    public abstract void setActivityArea(@Nullable ActivityAreaBean activityArea);

    @NonNull
    public static ActivityAreaGoodsGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaGoodsGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
        // typed as this class; the id here must match the one in bindView.
        return ViewDataBinding.<ActivityAreaGoodsGridviewBinding>inflateInternal(inflater, R.layout.adapter_item_activity_area_goods_gridview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAreaGoodsGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaGoodsGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: no layout params from a parent are applied, and nothing is
        // attached.
        return ViewDataBinding.<ActivityAreaGoodsGridviewBinding>inflateInternal(inflater, R.layout.adapter_item_activity_area_goods_gridview, null, false, component);
    }

    @NonNull
    public static ActivityAreaGoodsGridviewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaGoodsGridviewBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityAreaGoodsGridviewBinding)bind(component, view, R.layout.adapter_item_activity_area_goods_gridview);
    }
}
