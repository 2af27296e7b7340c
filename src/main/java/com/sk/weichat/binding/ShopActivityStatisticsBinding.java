/*
 * Holds typed references to the dialog_shop_activity_statistics views. These are the cancel and
 * confirm buttons, the from-time and to-time rows and labels, a status row with its label, two
 * RecyclerViews, a tip and a title. inflate builds the tree and passes it to bind, which resolves
 * thirteen ids in a fixed order and hands them, along with the root, to the private constructor.
 * The root must be a LinearLayout, because it is cast and also stored as llContent. The first
 * required view that is absent stops construction with a NullPointerException naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopActivityStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button butCancle;

    @NonNull
    public final Button butConfirm;

    @NonNull
    public final LinearLayout llFromTime;

    /**
     * Not looked up by id: bind assigns the cast root here, so llContent and getRoot() are one
     * view.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llToTime;

    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvOperateTime;

    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final TextView tvFromTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToTime;

    /**
     * Parameter order must match the call in bind exactly, since several neighbouring parameters
     * share a type and a swap would still compile.
     */
    private ShopActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Button butCancle,
            @NonNull Button butConfirm, @NonNull LinearLayout llFromTime,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llToTime,
            @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvOperateTime, @NonNull RecyclerView rvStatus,
            @NonNull TextView tvFromTime, @NonNull TextView tvStatus, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull TextView tvToTime) {
        this.rootView = rootView;
        this.butCancle = butCancle;
        this.butConfirm = butConfirm;
        this.llFromTime = llFromTime;
        this.llContent = llContent;
        this.llToTime = llToTime;
        this.rlStatus = rlStatus;
        this.rlTop = rlTop;
        this.rvOperateTime = rvOperateTime;
        this.rvStatus = rvStatus;
        this.tvFromTime = tvFromTime;
        this.tvStatus = tvStatus;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvToTime = tvToTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params, and addView below does the
        // attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_shop_activity_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopActivityStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before every lookup, so a break leaves it on the first missing view in
        // the order below. For example, if the buttons and ll_fromTime are found but ll_toTime is
        // not, the message names ll_toTime and nothing after it is searched.
        missingId: {
            id = R.id.but_cancle;
            Button butCancle = rootView.findViewById(id);
            if (butCancle == null) {
                break missingId;
            }

            id = R.id.but_confirm;
            Button butConfirm = rootView.findViewById(id);
            if (butConfirm == null) {
                break missingId;
            }

            id = R.id.ll_fromTime;
            LinearLayout llFromTime = rootView.findViewById(id);
            if (llFromTime == null) {
                break missingId;
            }

            // The root cast sits between lookups. A non-LinearLayout root throws
            // ClassCastException after the first three views are found and before ll_toTime is
            // searched.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_toTime;
            LinearLayout llToTime = rootView.findViewById(id);
            if (llToTime == null) {
                break missingId;
            }

            id = R.id.rl_status;
            RelativeLayout rlStatus = rootView.findViewById(id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            // The two RecyclerViews are returned as found; the adapters and layout managers they
            // need are not configured in this class.
            id = R.id.rv_operateTime;
            RecyclerView rvOperateTime = rootView.findViewById(id);
            if (rvOperateTime == null) {
                break missingId;
            }

            id = R.id.rv_status;
            RecyclerView rvStatus = rootView.findViewById(id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.tv_fromTime;
            TextView tvFromTime = rootView.findViewById(id);
            if (tvFromTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toTime;
            TextView tvToTime = rootView.findViewById(id);
            if (tvToTime == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with llContent placed between llFromTime and
            // llToTime.
            return new ShopActivityStatisticsBinding((LinearLayout) rootView, butCancle, butConfirm,
                    llFromTime, llContent, llToTime, rlStatus, rlTop, rvOperateTime, rvStatus,
                    tvFromTime, tvStatus, tvTip, tvTitle, tvToTime);
        }
        // Reached only via a break; getResourceName converts the id into package:type/name text
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
