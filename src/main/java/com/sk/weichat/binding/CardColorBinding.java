/*
 * Gives typed access to the two image views of the adapter_item_card_color layout and holds a
 * color string as its bound data. Instances are made with the inflate overloads or bindView. The
 * overloads without a component argument supply DataBindingUtil's default component, and
 * ViewDataBinding does the inflating or binding for the fixed layout id. The string is set through
 * the abstract setColor and read through getColor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class CardColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgColor;
    @NonNull
    public final ImageView imgSelectColor;
    @Bindable
    protected String color;

    /**
     * The concrete binding passes both image views after finding them in the inflated layout.
     */
    protected CardColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imgColor, ImageView imgSelectColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgColor = imgColor;
        this.imgSelectColor = imgSelectColor;
    }

    public static CardColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_card_color, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller adds the root view itself.
     */
    public static CardColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_card_color, null, false, component);
    }

    public static CardColorBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from adapter_item_card_color, the layout id passed to bind.
     */
    @Deprecated
    public static CardColorBinding bindView(@NonNull View view, @Nullable Object component) {
        return (CardColorBinding) bind(component, view, R.layout.adapter_item_card_color);
    }

    /**
     * Abstract, so how the color reaches imgColor or imgSelectColor is up to the concrete binding;
     * getColor only reads the field.
     */
    public abstract void setColor(@Nullable String color);

    @Nullable
    public String getColor() {
        return color;
    }
}
