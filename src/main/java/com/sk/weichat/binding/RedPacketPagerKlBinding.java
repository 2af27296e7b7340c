/*
 * Holds typed references to sixteen child views of the redpacket_pager_kl layout, whose root is a
 * RelativeLayout. They include two EditText inputs, a send Button, two LinearLayouts, one nested
 * RelativeLayout and ten TextViews. inflate builds the tree and passes it to bind. bind checks
 * each ID in a fixed sequence and returns only when every view is present, so callers can use any
 * field without a null check. Several ID constants here, such as btn_sendRed, edit_money and
 * yuanTv, also appear in the pt binding. Each binding checks only the layout it was given, so the
 * same ID can resolve to a different class in each.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RedPacketPagerKlBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which returns the RelativeLayout type to match the
     * cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSendRed;

    /**
     * In this layout edit_blessing_ly is a RelativeLayout, while the pt binding types the same ID
     * as a LinearLayout. Swapping the layouts between the two bindings therefore fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout editBlessingLy;

    @NonNull
    public final EditText editMoney;

    @NonNull
    public final EditText editPassword;

    /**
     * This view and fengexian1 through fengexian4 are five separate TextViews with five separate
     * IDs. Each is required, so removing any one from the layout makes bind throw.
     */
    @NonNull
    public final TextView fengexian;

    @NonNull
    public final TextView fengexian1;

    @NonNull
    public final TextView fengexian2;

    @NonNull
    public final TextView fengexian3;

    @NonNull
    public final TextView fengexian4;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final LinearLayout redly2;

    @NonNull
    public final TextView setKouLinTv;

    @NonNull
    public final TextView sumMoneyTv;

    @NonNull
    public final TextView textviewtishi;

    @NonNull
    public final TextView tvAmountOfMoney;

    @NonNull
    public final TextView yuanTv;

    /**
     * Sixteen views follow the root in the same order bind looks them up. Reordering the
     * parameters without reordering the call in bind would assign views of the same type, such as
     * the TextViews, to the wrong fields without any error.
     */
    private RedPacketPagerKlBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnSendRed,
            @NonNull RelativeLayout editBlessingLy,
            @NonNull EditText editMoney,
            @NonNull EditText editPassword,
            @NonNull TextView fengexian,
            @NonNull TextView fengexian1,
            @NonNull TextView fengexian2,
            @NonNull TextView fengexian3,
            @NonNull TextView fengexian4,
            @NonNull LinearLayout llScan,
            @NonNull LinearLayout redly2,
            @NonNull TextView setKouLinTv,
            @NonNull TextView sumMoneyTv,
            @NonNull TextView textviewtishi,
            @NonNull TextView tvAmountOfMoney,
            @NonNull TextView yuanTv
    ) {
        this.rootView = rootView;
        this.btnSendRed = btnSendRed;
        this.editBlessingLy = editBlessingLy;
        this.editMoney = editMoney;
        this.editPassword = editPassword;
        this.fengexian = fengexian;
        this.fengexian1 = fengexian1;
        this.fengexian2 = fengexian2;
        this.fengexian3 = fengexian3;
        this.fengexian4 = fengexian4;
        this.llScan = llScan;
        this.redly2 = redly2;
        this.setKouLinTv = setKouLinTv;
        this.sumMoneyTv = sumMoneyTv;
        this.textviewtishi = textviewtishi;
        this.tvAmountOfMoney = tvAmountOfMoney;
        this.yuanTv = yuanTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketPagerKlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no LayoutParams from a container are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketPagerKlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so root is always the RelativeLayout and not
        // the parent. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.redpacket_pager_kl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketPagerKlBinding bind(@NonNull View rootView) {
        // Every lookup first records its ID here. If, for example, edit_password is missing, id
        // holds that ID when the break runs. The views checked later, such as fengexian, are not
        // looked up at all.
        int id;
        missingId:
        {
            id = R.id.btn_sendRed;
            Button btnSendRed = rootView.findViewById(id);
            if (btnSendRed == null) {
                break missingId;
            }

            // The declared type is RelativeLayout, so a view with this ID of another class throws
            // ClassCastException at this assignment rather than taking the missing-ID path.
            id = R.id.edit_blessing_ly;
            RelativeLayout editBlessingLy = rootView.findViewById(id);
            if (editBlessingLy == null) {
                break missingId;
            }

            id = R.id.edit_money;
            EditText editMoney = rootView.findViewById(id);
            if (editMoney == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            // The five fengexian lookups run one after another. If more than one is absent, only
            // the first in this order is named in the exception.
            id = R.id.fengexian;
            TextView fengexian = rootView.findViewById(id);
            if (fengexian == null) {
                break missingId;
            }

            id = R.id.fengexian1;
            TextView fengexian1 = rootView.findViewById(id);
            if (fengexian1 == null) {
                break missingId;
            }

            id = R.id.fengexian2;
            TextView fengexian2 = rootView.findViewById(id);
            if (fengexian2 == null) {
                break missingId;
            }

            id = R.id.fengexian3;
            TextView fengexian3 = rootView.findViewById(id);
            if (fengexian3 == null) {
                break missingId;
            }

            id = R.id.fengexian4;
            TextView fengexian4 = rootView.findViewById(id);
            if (fengexian4 == null) {
                break missingId;
            }

            id = R.id.ll_scan;
            LinearLayout llScan = rootView.findViewById(id);
            if (llScan == null) {
                break missingId;
            }

            id = R.id.redly2;
            LinearLayout redly2 = rootView.findViewById(id);
            if (redly2 == null) {
                break missingId;
            }

            id = R.id.setKouLinTv;
            TextView setKouLinTv = rootView.findViewById(id);
            if (setKouLinTv == null) {
                break missingId;
            }

            id = R.id.sumMoneyTv;
            TextView sumMoneyTv = rootView.findViewById(id);
            if (sumMoneyTv == null) {
                break missingId;
            }

            id = R.id.textviewtishi;
            TextView textviewtishi = rootView.findViewById(id);
            if (textviewtishi == null) {
                break missingId;
            }

            id = R.id.tv_amount_of_money;
            TextView tvAmountOfMoney = rootView.findViewById(id);
            if (tvAmountOfMoney == null) {
                break missingId;
            }

            id = R.id.yuanTv;
            TextView yuanTv = rootView.findViewById(id);
            if (yuanTv == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups returned non-null. rootView itself must be a
            // RelativeLayout, or the cast throws.
            return new RedPacketPagerKlBinding((RelativeLayout) rootView, btnSendRed,
                    editBlessingLy, editMoney, editPassword, fengexian, fengexian1, fengexian2,
                    fengexian3, fengexian4, llScan, redly2, setKouLinTv, sumMoneyTv, textviewtishi,
                    tvAmountOfMoney, yuanTv);
        }
        // The single failure exit. The numeric ID left by the last lookup is converted to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
