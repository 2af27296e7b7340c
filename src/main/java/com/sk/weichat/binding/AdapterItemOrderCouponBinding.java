/*
 * View binding for adapter_item_order_coupon; its only held view is the LinearLayout root, which
 * both getRoot and getRootLayout return. Both inflate overloads inflate without attaching, add the
 * view to the parent themselves when asked, and then wrap it with bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class AdapterItemOrderCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterItemOrderCouponBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so this method decides about adding the view; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_item_order_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemOrderCouponBinding bind(@NonNull View rootView) {
        // Checks for null itself and throws NullPointerException with the message rootView; a root
        // that is not a LinearLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterItemOrderCouponBinding((LinearLayout) rootView);
    }
}
