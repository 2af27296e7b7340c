/*
 * Maps the views of the refund item selector layout onto typed final fields: five buttons, a check
 * box, the linear layout around it and a swipe recycler view. Either inflate overload builds the
 * hierarchy from the layout resource and passes its root to bind. bind looks each child up by id
 * in a fixed order and builds the binding only when all eight are found. The first absent id ends
 * the lookups and throws a NullPointerException naming that id, so bind never returns a binding
 * with a null field. bind casts the root to LinearLayout, so the layout's top element must be one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class StoreRefundItemSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgreeRefund;

    @NonNull
    public final Button btnAgreeReturn;

    @NonNull
    public final Button btnConfirmAgreeRefund;

    @NonNull
    public final Button btnRefuseRefund;

    @NonNull
    public final Button btnRefuseReturn;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout checkSelectLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * Private, so bind is the only caller, and every argument has already passed a null check
     * there.
     */
    private StoreRefundItemSelectorBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button btnAgreeRefund,
                                           @NonNull Button btnAgreeReturn,
                                           @NonNull Button btnConfirmAgreeRefund,
                                           @NonNull Button btnRefuseRefund,
                                           @NonNull Button btnRefuseReturn,
                                           @NonNull CheckBox checkBox,
                                           @NonNull LinearLayout checkSelectLayout,
                                           @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAgreeRefund = btnAgreeRefund;
        this.btnAgreeReturn = btnAgreeReturn;
        this.btnConfirmAgreeRefund = btnConfirmAgreeRefund;
        this.btnRefuseRefund = btnRefuseRefund;
        this.btnRefuseReturn = btnRefuseReturn;
        this.checkBox = checkBox;
        this.checkSelectLayout = checkSelectLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreRefundItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so layout_
        // attributes on the layout's root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreRefundItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false in this call and is done by hand below, so inflate returns
        // the layout's own root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_store_refund_item_selector, parent, false);
        if (attachToParent) {
            // Passing attachToParent true requires a non-null parent; with null this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreRefundItemSelectorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Any failed lookup breaks out of this labelled block; the code after the block runs only
        // in that case, because a full match returns from inside it.
        missingId:
        {
            id = R.id.btn_agree_refund;
            Button btnAgreeRefund = rootView.findViewById(id);
            if (btnAgreeRefund == null) {
                break missingId;
            }

            id = R.id.btn_agree_return;
            Button btnAgreeReturn = rootView.findViewById(id);
            if (btnAgreeReturn == null) {
                break missingId;
            }

            id = R.id.btn_confirm_agree_refund;
            Button btnConfirmAgreeRefund = rootView.findViewById(id);
            if (btnConfirmAgreeRefund == null) {
                break missingId;
            }

            id = R.id.btn_refuse_refund;
            Button btnRefuseRefund = rootView.findViewById(id);
            if (btnRefuseRefund == null) {
                break missingId;
            }

            id = R.id.btn_refuse_return;
            Button btnRefuseReturn = rootView.findViewById(id);
            if (btnRefuseReturn == null) {
                break missingId;
            }

            id = R.id.check;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.check_select;
            LinearLayout checkSelectLayout = rootView.findViewById(id);
            if (checkSelectLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, even
            // though all eight lookups succeeded.
            return new StoreRefundItemSelectorBinding((LinearLayout) rootView, btnAgreeRefund,
                    btnAgreeReturn, btnConfirmAgreeRefund, btnRefuseRefund, btnRefuseReturn,
                    checkBox, checkSelectLayout, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending
        // in id/recyclerView, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
