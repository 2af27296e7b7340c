/*
 * Holds direct references to the activity_shop_point layout's LinearLayout root and eight of its
 * child views. The inflate methods inflate the layout and then call bind. bind looks up each
 * required id in a fixed order and fails on the first one missing, without ever building a partial
 * object. Apart from these final references the class keeps no state.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Marked final, and the constructor is private, so bind is the only way to create an instance.
 */
public final class ActivityShopPointBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final LinearLayout llBill;

    @NonNull
    public final LinearLayout llChangePayPassword;

    @NonNull
    public final LinearLayout llLook;

    @NonNull
    public final LinearLayout llResetPayPassword;

    @NonNull
    public final TextView mypoint;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Callers should not call this directly: bind has already confirmed that every argument was
     * found.
     */
    private ActivityShopPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
                                     @NonNull LinearLayout llBill, @NonNull LinearLayout llChangePayPassword,
                                     @NonNull LinearLayout llLook, @NonNull LinearLayout llResetPayPassword,
                                     @NonNull TextView mypoint, @NonNull RelativeLayout rlHead,
                                     @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.llBill = llBill;
        this.llChangePayPassword = llChangePayPassword;
        this.llLook = llLook;
        this.llResetPayPassword = llResetPayPassword;
        this.mypoint = mypoint;
        this.rlHead = rlHead;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must place getRoot() somewhere itself.
     */
    @NonNull
    public static ActivityShopPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView.
     */
    @NonNull
    public static ActivityShopPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout root rather
        // than the parent, and that root is what bind must receive.
        View root = inflater.inflate(R.layout.activity_shop_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopPointBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the code breaks out of the labeled block it
        // holds the first id that was not found.
        int id;
        missingId:
        {
            id = R.id.iv_title_left;
            // The lookups run in a fixed order, so when several views are missing only the first
            // one, ll_bill before ll_look and so on, appears in the error.
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.ll_bill;
            LinearLayout llBill = rootView.findViewById(id);
            if (llBill == null) {
                break missingId;
            }

            id = R.id.ll_change_pay_password;
            LinearLayout llChangePayPassword = rootView.findViewById(id);
            if (llChangePayPassword == null) {
                break missingId;
            }

            id = R.id.ll_look;
            LinearLayout llLook = rootView.findViewById(id);
            if (llLook == null) {
                break missingId;
            }

            id = R.id.ll_reset_pay_password;
            LinearLayout llResetPayPassword = rootView.findViewById(id);
            if (llResetPayPassword == null) {
                break missingId;
            }

            id = R.id.mypoint;
            TextView mypoint = rootView.findViewById(id);
            if (mypoint == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.tv_title_center;
            TextView tvTitleCenter = rootView.findViewById(id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            // Reaching this line means all eight lookups succeeded. rootView must be the layout's
            // LinearLayout root, or the cast fails with ClassCastException.
            return new ActivityShopPointBinding((LinearLayout) rootView, ivTitleLeft, llBill,
                    llChangePayPassword, llLook, llResetPayPassword, mypoint, rlHead, tvTitleCenter);
        }
        // getResourceName returns the full package:type/name form of the id, which makes the error
        // message specific.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
