/*
 * Binds the item_chop_price layout, a row with a minimum and a maximum price field and a
 * TextViewMarquee label, to typed fields. inflate produces the root view and hands it to bind.
 * bind resolves the three children by id in the order max price, min price, specs, and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.TextViewMarquee;

/**
 * 输入价格
 */

public final class ItemChopPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A custom edit field type from com.sk.weichat.view. findViewById's generic return is cast at
     * the assignment, so a view of another type under this id fails there with ClassCastException.
     */
    @NonNull
    public final ClearEditText maxPriceEt;

    @NonNull
    public final ClearEditText minPriceEt;

    @NonNull
    public final TextViewMarquee specsTv;

    private ItemChopPriceBinding(@NonNull LinearLayout rootLayout, @NonNull ClearEditText maxPriceEt,
                                 @NonNull ClearEditText minPriceEt, @NonNull TextViewMarquee specsTv) {
        this.rootLayout = rootLayout;
        this.maxPriceEt = maxPriceEt;
        this.minPriceEt = minPriceEt;
        this.specsTv = specsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChopPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChopPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done by the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chop_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChopPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_max_price;
            ClearEditText maxPriceEt = rootView.findViewById(R.id.et_max_price);
            if (maxPriceEt == null) {
                break missingId;
            }

            id = R.id.et_min_price;
            ClearEditText minPriceEt = rootView.findViewById(R.id.et_min_price);
            if (minPriceEt == null) {
                break missingId;
            }

            id = R.id.tv_specs;
            TextViewMarquee specsTv = rootView.findViewById(R.id.tv_specs);
            if (specsTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new ItemChopPriceBinding((LinearLayout) rootView, maxPriceEt, minPriceEt, specsTv);
        }
        // Reached only after a break; id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
