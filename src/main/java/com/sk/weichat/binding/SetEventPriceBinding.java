/*
 * Gives typed access to dialog_set_event_price: the discount rate and money inputs, a swipe list,
 * and the close, settings and title texts. inflate produces the view tree and forwards it to bind.
 * bind checks each required id in turn and builds the holder through the private constructor. The
 * root is cast to LinearLayout and also stored as llContent. The first id that cannot be found is
 * reported in a NullPointerException.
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

public final class SetEventPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDiscountRate;

    @NonNull
    public final EditText etMoney;

    /**
     * Holds the root itself, because bind assigns the cast root here instead of looking up an id.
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

    private SetEventPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiscountRate,
            @NonNull EditText etMoney, @NonNull LinearLayout llContent,
            @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvClose,
            @NonNull TextView tvSettings, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etDiscountRate = etDiscountRate;
        this.etMoney = etMoney;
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
    public static SetEventPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the returned root is unattached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetEventPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached with parent used only for layout params, then adds the view
        // manually; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_set_event_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetEventPriceBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being searched, so a break reports the first absent
        // view. If et_discount_rate is missing, no later lookup runs.
        missingId: {
            id = R.id.et_discount_rate;
            EditText etDiscountRate = rootView.findViewById(id);
            if (etDiscountRate == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = rootView.findViewById(id);
            if (etMoney == null) {
                break missingId;
            }

            // A non-LinearLayout root throws ClassCastException at this point.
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

            return new SetEventPriceBinding((LinearLayout) rootView, etDiscountRate, etMoney,
                    llContent, recyclerView, tvClose, tvSettings, tvTitle);
        }
        // Only a break reaches this line; the id is converted to its resource name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
