/*
 * Binds view_paypass_gridview_item, a LinearLayout whose single required child is a Button found
 * by btNumber. inflate produces the layout, and bind either returns the binding or throws a
 * NullPointerException naming btNumber.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 单个item
 */
public final class PayPassGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button numberButton;

    private PayPassGridItemBinding(@NonNull LinearLayout rootView, @NonNull Button numberButton) {
        this.rootView = rootView;
        this.numberButton = numberButton;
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
    public static PayPassGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached.
        return PayPassGridItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PayPassGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PayPassGridItemBinding.bind(root);
    }

    @NonNull
    public static PayPassGridItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            Button numberButton = rootView.findViewById(R.id.btNumber);
            if (numberButton != null) {
                // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
                return new PayPassGridItemBinding((LinearLayout) rootView, numberButton);
            } else {
                id = R.id.btNumber;
            }
        }
        // Only reached when btNumber is absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
