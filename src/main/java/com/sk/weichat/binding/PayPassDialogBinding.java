/*
 * Binds view_paypass_dialog, a LinearLayout whose required child is a PayPassView found by
 * pay_View. inflate produces the layout, and bind returns the binding or throws a
 * NullPointerException naming pay_View when it is absent.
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
import com.sk.weichat.view.PayPassView;

/**
 * 支付密码框
 */
public final class PayPassDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PayPassView payPassView;

    private PayPassDialogBinding(@NonNull LinearLayout rootView, @NonNull PayPassView payPassView) {
        this.rootView = rootView;
        this.payPassView = payPassView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static PayPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached.
        return PayPassDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PayPassDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_paypass_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PayPassDialogBinding.bind(root);
    }

    @NonNull
    public static PayPassDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            PayPassView payPassView = rootView.findViewById(R.id.pay_View);
            if (payPassView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new PayPassDialogBinding((LinearLayout) rootView, payPassView);
            } else {
                id = R.id.pay_View;
            }
        }
        // Only reached when pay_View was not found.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
