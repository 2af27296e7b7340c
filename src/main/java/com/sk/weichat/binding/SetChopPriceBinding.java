/*
 * Holds typed references to the views of dialog_set_chop_price: the max and min price inputs, a
 * swipe list, and the close, settings and title texts. inflate builds the tree and hands it to
 * bind, which resolves each id in a fixed order and passes the results to the private constructor.
 * The root must be a LinearLayout, because it is cast and also stored as llContent. A missing
 * required view aborts with a NullPointerException that names it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SetChopPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMaxPrice;

    @NonNull
    public final EditText etMinPrice;

    /**
     * Same object as the root: bind assigns the cast root rather than searching for an id.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvTitle;

    private SetChopPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxPrice,
            @NonNull EditText etMinPrice, @NonNull LinearLayout llContent,
            @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvClose,
            @NonNull TextView tvSettings, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvClose = tvClose;
        this.tvSettings = tvSettings;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetChopPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetChopPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is a separate
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_set_chop_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetChopPriceBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup its id goes into id, so leaving the block early reports the first
        // missing view. For example, with et_max_price present and et_min_price absent, the
        // message names et_min_price.
        missingId: {
            id = R.id.et_max_price;
            EditText etMaxPrice = rootView.findViewById(id);
            if (etMaxPrice == null) {
                break missingId;
            }

            id = R.id.et_min_price;
            EditText etMinPrice = rootView.findViewById(id);
            if (etMinPrice == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException here, after the two price inputs
            // have already been found.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_settings;
            TextView tvSettings = rootView.findViewById(id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SetChopPriceBinding((LinearLayout) rootView, etMaxPrice, etMinPrice,
                    llContent, recyclerView, tvClose, tvSettings, tvTitle);
        }
        // Only reached by a break; getResourceName maps the id to package:type/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
