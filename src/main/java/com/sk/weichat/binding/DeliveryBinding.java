/*
 * Wraps the views of the adapter_item_shop_delivery layout (a title, an icon, content, time and
 * description) together with the DeliveryBean they display. Instances come from the static inflate
 * and bindView methods. The convenience overloads supply DataBindingUtil's default component, and
 * the deprecated overloads do the real inflate or bind against the fixed layout id.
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
import com.sk.weichat.bean.DeliveryBean;

public abstract class DeliveryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DeliveryBean delivery;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDesc;

    /**
     * Parameters follow this positional order, not the order the fields are declared in. Callers
     * must match it view for view. localFieldCount is forwarded to ViewDataBinding untouched.
     */
    protected DeliveryBinding(
            @Nullable Object bindingComponent,
            @NonNull
                    View root,
            int localFieldCount
            , @NonNull TextView tvTitle
            , @NonNull ImageView ivIcon
            , @NonNull TextView tvContent
            , @NonNull TextView tvTime
            , @NonNull TextView tvDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvDesc = tvDesc;
    }

    /**
     * The setter is abstract, so pushing a bean into the views is left to a subclass. Passing null
     * is allowed.
     */
    public abstract void setDelivery(@Nullable DeliveryBean delivery);
    @Nullable
    public DeliveryBean getDelivery() {
        return delivery;
    }

    @NonNull
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and attachToRoot false leaves the root view detached and without
        // parent layout params.
        return (DeliveryBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_shop_delivery,
                        null, false, bindingComponent);
    }

    @NonNull
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same layout id is used here as in every other factory. Changing it in one place but
        // not the others would make the overloads inflate different layouts.
        return (DeliveryBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_shop_delivery,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeliveryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was already inflated, for example a reused row. The
        // result is cast to this type.
        return (DeliveryBinding) bind(bindingComponent, view, R.layout.adapter_item_shop_delivery);
    }
}
