/*
 * Binds the activity_wallet_balance layout, rooted in a LinearLayout, to fifteen typed child
 * views: amount labels, clickable rows, title images and a ToggleButton. The inflate overloads
 * create the tree and hand it to bind. bind looks up every child id in a fixed order and
 * constructs the binding only when all lookups succeed. A missing id ends the call with an
 * exception naming that id. Each field's declared type is enforced at lookup, so a view of a
 * different type under the same id fails bind rather than a later use.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class WalletBalanceBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its LinearLayout type; it is the exact view given to bind.
     */
    private final LinearLayout rootView;
    @NonNull
    public final TextView beforeTodayAmt;
    @NonNull
    public final LinearLayout chongzhi;
    @NonNull
    public final ImageView ivTitleLeft;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llBill;
    @NonNull
    public final LinearLayout llConfirmed;
    @NonNull
    public final LinearLayout llLook;
    @NonNull
    public final LinearLayout llToday;
    @NonNull
    public final TextView myblance;
    @NonNull
    public final LinearLayout quxian;
    /**
     * Declared as a LinearLayout; bind assigns the generic findViewById result to this type, so
     * the view with id rl_head must be a LinearLayout or subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlHead;
    @NonNull
    public final ToggleButton tbEye;
    @NonNull
    public final TextView todayAmt;
    @NonNull
    public final TextView tvTitleCenter;
    @NonNull
    public final TextView waitSettleTv;
    /**
     * Only bind calls this constructor, after checking each argument against null.
     */
    private WalletBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView beforeTodayAmt, @NonNull LinearLayout chongzhi, @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight, @NonNull LinearLayout llBill, @NonNull LinearLayout llConfirmed, @NonNull LinearLayout llLook, @NonNull LinearLayout llToday, @NonNull TextView myblance, @NonNull LinearLayout quxian, @NonNull LinearLayout rlHead, @NonNull ToggleButton tbEye, @NonNull TextView todayAmt, @NonNull TextView tvTitleCenter, @NonNull TextView waitSettleTv) {
        this.rootView = rootView;
        this.beforeTodayAmt = beforeTodayAmt;
        this.chongzhi = chongzhi;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.llBill = llBill;
        this.llConfirmed = llConfirmed;
        this.llLook = llLook;
        this.llToday = llToday;
        this.myblance = myblance;
        this.quxian = quxian;
        this.rlHead = rlHead;
        this.tbEye = tbEye;
        this.todayAmt = todayAmt;
        this.tvTitleCenter = tvTitleCenter;
        this.waitSettleTv = waitSettleTv;
    }
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static WalletBalanceBinding inflate(@NonNull LayoutInflater inflater,     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root and uses the parent only
        // for layout params; the explicit addView below attaches it when requested.
        View root = inflater.inflate(R.layout.activity_wallet_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static WalletBalanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // Every lookup first records its id, so an early exit leaves id naming the view that
            // was absent. For example, if beforeTodayAmt and chongzhi resolve but iv_title_left
            // does not, the error names iv_title_left.
            id = R.id.beforeTodayAmt;
            TextView beforeTodayAmt = rootView.findViewById(id);
            if (beforeTodayAmt == null) {
                break missingId;
            }
            id = R.id.chongzhi;
            LinearLayout chongzhi = rootView.findViewById(id);
            if (chongzhi == null) {
                break missingId;
            }
            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }
            id = R.id.iv_title_right;
            ImageView ivTitleRight = rootView.findViewById(id);
            if (ivTitleRight == null) {
                break missingId;
            }
            id = R.id.ll_bill;
            LinearLayout llBill = rootView.findViewById(id);
            if (llBill == null) {
                break missingId;
            }
            id = R.id.ll_confirmed;
            LinearLayout llConfirmed = rootView.findViewById(id);
            if (llConfirmed == null) {
                break missingId;
            }
            id = R.id.ll_look;
            LinearLayout llLook = rootView.findViewById(id);
            if (llLook == null) {
                break missingId;
            }
            id = R.id.ll_today;
            LinearLayout llToday = rootView.findViewById(id);
            if (llToday == null) {
                break missingId;
            }
            id = R.id.myblance;
            TextView myblance = rootView.findViewById(id);
            if (myblance == null) {
                break missingId;
            }
            id = R.id.quxian;
            LinearLayout quxian = rootView.findViewById(id);
            if (quxian == null) {
                break missingId;
            }
            id = R.id.rl_head;
            LinearLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }
            id = R.id.tbEye;
            ToggleButton tbEye = rootView.findViewById(id);
            if (tbEye == null) {
                break missingId;
            }
            id = R.id.todayAmt;
            TextView todayAmt = rootView.findViewById(id);
            if (todayAmt == null) {
                break missingId;
            }
            id = R.id.tv_title_center;
            TextView tvTitleCenter = rootView.findViewById(id);
            if (tvTitleCenter == null) {
                break missingId;
            }
            id = R.id.waitSettleTv;
            TextView waitSettleTv = rootView.findViewById(id);
            if (waitSettleTv == null) {
                break missingId;
            }
            // Reached only once all fifteen ids resolved; the root cast needs the layout root to
            // be a LinearLayout.
            return new WalletBalanceBinding((LinearLayout) rootView, beforeTodayAmt, chongzhi,
                    ivTitleLeft, ivTitleRight, llBill, llConfirmed, llLook,
                    llToday, myblance, quxian, rlHead, tbEye, todayAmt,
                    tvTitleCenter, waitSettleTv);
        }
        // getResourceName maps the recorded id to its full resource name for the exception text,
        // so the message points at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
