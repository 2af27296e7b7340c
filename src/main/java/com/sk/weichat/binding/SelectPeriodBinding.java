/*
 * Wraps the dialog_select_period layout in a typed holder. inflate builds the view tree and passes
 * it to bind, which finds each required child by id and hands all references to the private
 * constructor. The root must be a LinearLayout, because bind casts it and also reuses it as
 * llContent. If any required child is absent, construction stops with a NullPointerException that
 * names that id.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SelectPeriodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button butCancle;

    @NonNull
    public final Button butConfirm;

    /**
     * Not found by id: bind stores the root itself here, so llContent and getRoot() are the same
     * view.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final SwipeRecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvTitle;

    private SelectPeriodBinding(@NonNull LinearLayout rootView, @NonNull Button butCancle,
            @NonNull Button butConfirm, @NonNull LinearLayout llContent,
            @NonNull SwipeRecyclerView recyclerview, @NonNull RelativeLayout rlTop,
            @NonNull TextView tvAddTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.butCancle = butCancle;
        this.butConfirm = butConfirm;
        this.llContent = llContent;
        this.recyclerview = recyclerview;
        this.rlTop = rlTop;
        this.tvAddTime = tvAddTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout params from it; attaching is done
        // by hand below. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_select_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPeriodBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before the lookup, so a break leaves id naming the first
        // missing view in this order. For example, if but_cancle is found but but_confirm is not,
        // the message names but_confirm.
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

            // A root that is not a LinearLayout fails here with ClassCastException before the
            // remaining lookups run.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.recyclerview;
            SwipeRecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SelectPeriodBinding((LinearLayout) rootView, butCancle, butConfirm, llContent,
                    recyclerview, rlTop, tvAddTime, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
