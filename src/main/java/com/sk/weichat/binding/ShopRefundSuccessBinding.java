/*
 * Holds typed references to the nine required views inside the activity_shop_refund_success
 * layout, whose root must be a LinearLayout. The inflate overloads create the layout and pass it
 * to bind. bind finds each view by ID in order and stops at the first missing one with a
 * NullPointerException that names it. Several field names differ from their IDs: for example,
 * tvCount is found by R.id.count_tv and tvNo by R.id.no.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopRefundSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCreatedTime;

    @NonNull
    public final RelativeLayout rlHistorySelect;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvRefundDesc;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvOrderTotalAmt;

    @NonNull
    public final TextView tvRefundAmount;

    /**
     * Private; only bind builds instances, and it does so only after every lookup has returned a
     * view.
     */
    private ShopRefundSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
            @NonNull TextView tvCreatedTime, @NonNull RelativeLayout rlHistorySelect,
            @NonNull TextView tvNo, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvRefundDesc, @NonNull TextView tvRefundReason,
            @NonNull TextView tvOrderTotalAmt, @NonNull TextView tvRefundAmount) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvCreatedTime = tvCreatedTime;
        this.rlHistorySelect = rlHistorySelect;
        this.tvNo = tvNo;
        this.recyclerView = recyclerView;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundReason = tvRefundReason;
        this.tvOrderTotalAmt = tvOrderTotalAmt;
        this.tvRefundAmount = tvRefundAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, producing a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false here, so the next step decides on attaching. If
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_shop_refund_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same labelled-block scheme as the selector binding: id is updated before each
     * lookup, and a null result breaks out carrying that ID. Example: a layout without
     * R.id.refundReason passes the first six lookups, fails on the seventh, and the message names
     * refundReason.
     */
    @NonNull
    public static ShopRefundSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.count_tv;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.createdTime;
            TextView tvCreatedTime = rootView.findViewById(id);
            if (tvCreatedTime == null) {
                break missingId;
            }
            id = R.id.history_select_rl;
            RelativeLayout rlHistorySelect = rootView.findViewById(id);
            if (rlHistorySelect == null) {
                break missingId;
            }
            id = R.id.no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }
            // findViewById searches only below rootView, so another layout that reuses the
            // recyclerView ID name does not interfere here.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refundDesc;
            TextView tvRefundDesc = rootView.findViewById(id);
            if (tvRefundDesc == null) {
                break missingId;
            }
            id = R.id.refundReason;
            TextView tvRefundReason = rootView.findViewById(id);
            if (tvRefundReason == null) {
                break missingId;
            }
            id = R.id.tv_orderTotalAmt;
            TextView tvOrderTotalAmt = rootView.findViewById(id);
            if (tvOrderTotalAmt == null) {
                break missingId;
            }
            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = rootView.findViewById(id);
            if (tvRefundAmount == null) {
                break missingId;
            }
            // The root is cast to LinearLayout. A different root element fails here with a
            // ClassCastException, not with the missing-view message.
            return new ShopRefundSuccessBinding((LinearLayout) rootView, tvCount, tvCreatedTime,
                    rlHistorySelect, tvNo, recyclerView, tvRefundDesc, tvRefundReason,
                    tvOrderTotalAmt, tvRefundAmount);
        }
        // Converts the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
