/*
 * Declares the row's TextView and its rider variable; the Impl subclass supplies setRider and the
 * rebind logic.
 */
package com.sk.weichat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.bean.RiderBean;

/**
 * Binding for adapter_item_delivery_information, one numbered row of the rider list.
 */
public abstract class AdapterItemDeliveryInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPosition;

    @Nullable
    protected RiderBean mRider;

    protected AdapterItemDeliveryInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPosition = tvPosition;
    }

    /**
     * Implementations store the rider and schedule a rebind.
     */
    public abstract void setRider(@Nullable RiderBean rider);
}
