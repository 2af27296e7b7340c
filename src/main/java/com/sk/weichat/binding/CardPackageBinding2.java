/*
 * Gives typed access to the views of the adapter_item_cardpackage layout, two image views and two
 * text views, and holds a MemberShipCardActivationBean as its bound data. Callers create it with
 * the inflate overloads or bindView. The variants without a component argument pass
 * DataBindingUtil's default component to the ones that take it, and those call into
 * ViewDataBinding with the fixed layout id. The card is set through the abstract setCard and read
 * with getCard.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;

public abstract class CardPackageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imgStoreLogo;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final ImageView imgVipCard;
    @Bindable
    protected MemberShipCardActivationBean card;

    /**
     * The concrete binding supplies the four views it found in the inflated layout and forwards
     * the first three arguments to ViewDataBinding.
     */
    protected CardPackageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imgStoreLogo, TextView tvCardNo, TextView tvStoreName, ImageView imgVipCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStoreLogo = imgStoreLogo;
        this.tvCardNo = tvCardNo;
        this.tvStoreName = tvStoreName;
        this.imgVipCard = imgVipCard;
    }

    /**
     * With attachToRoot false the caller attaches the row; with true it is added to root during
     * inflation.
     */
    public static CardPackageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPackageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory method here names adapter_item_cardpackage, so a view from a different
        // layout cannot back this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_cardpackage, root, attachToRoot, component);
    }

    /**
     * Inflated without a parent, so no parent layout params are applied and nothing is attached.
     */
    public static CardPackageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPackageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_cardpackage, null, false, component);
    }

    /**
     * Wraps a view that already exists and fills in the default component before binding.
     */
    public static CardPackageBinding2 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPackageBinding2 bindView(@NonNull View view, @Nullable Object component) {
        return (CardPackageBinding2) bind(component, view, R.layout.adapter_item_cardpackage);
    }

    /**
     * Abstract, so the concrete binding decides how the card fills the logo, card number, store
     * name and card image; getCard only reads the field.
     */
    public abstract void setCard(@Nullable MemberShipCardActivationBean card);

    @Nullable
    public MemberShipCardActivationBean getCard() {
        return card;
    }
}
