/*
 * Declares the data-binding contract for the shop_mall_product_expansion_edit layout. It holds
 * sixteen view fields set once in the constructor, one bindable click listener, and static
 * factories that inflate or bind through ViewDataBinding. A concrete subclass supplies
 * setClickListener and the logic that applies values to views. Callers get an instance only
 * through inflate or bind, which let the data binding library choose the implementation registered
 * for this layout id. Overloads without a component pass DataBindingUtil's default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ShopMallProductExpansionEditBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SkinImageView iconEnd;

    @NonNull
    public final SkinImageView iconMiddle;

    @NonNull
    public final SkinImageView iconSmall;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MergerStatus mergerStatus;

    @NonNull
    public final ClearEditText numberEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View divider;

    @NonNull
    public final SkinTextView textLeft;

    @NonNull
    public final SkinTextView textCenter;

    @NonNull
    public final SkinTextView textRight;

    @NonNull
    public final SkinTextView textRightEnd;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already resolved by the subclass, so this constructor only stores them.
     */
    protected ShopMallProductExpansionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  Button firstButton, Button secondButton, ImageView icon,
                                                  SkinImageView iconEnd, SkinImageView iconMiddle, SkinImageView iconSmall,
                                                  LinearLayout contentLayout, MergerStatus mergerStatus,
                                                  ClearEditText numberEdit, TextView titleText, ProgressBar progressBar,
                                                  View divider, SkinTextView textLeft, SkinTextView textCenter,
                                                  SkinTextView textRight, SkinTextView textRightEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.iconMiddle = iconMiddle;
        this.iconSmall = iconSmall;
        this.contentLayout = contentLayout;
        this.mergerStatus = mergerStatus;
        this.numberEdit = numberEdit;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.divider = divider;
        this.textLeft = textLeft;
        this.textCenter = textCenter;
        this.textRight = textRight;
        this.textRightEnd = textRightEnd;
    }

    /**
     * Abstract so the implementation can mark its dirty state and request a rebind in the same
     * call that stores the value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ShopMallProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated view to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopMallProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the library has mapped
        // to this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.shop_mall_product_expansion_edit, root,
                attachToRoot, component);
    }

    @NonNull
    public static ShopMallProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopMallProductExpansionEditBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passing null and false inflates a detached view whose root layout params come from no
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.shop_mall_product_expansion_edit, null,
                false, component);
    }

    public static ShopMallProductExpansionEditBinding bind(@NonNull View view) {
        // The view must be the root of an inflated shop_mall_product_expansion_edit layout for the
        // lookup to find a matching binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopMallProductExpansionEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The library binding lookup is keyed by the layout id. The cast holds as long as that
        // layout maps to a subclass of this type.
        return (ShopMallProductExpansionEditBinding) bind(component, view,
                R.layout.shop_mall_product_expansion_edit);
    }
}
