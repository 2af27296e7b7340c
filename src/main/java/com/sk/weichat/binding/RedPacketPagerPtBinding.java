/*
 * Binds the redpacket_pager_pt layout: a RelativeLayout root and ten required children, including
 * two EditText fields, a send Button, four LinearLayouts and three TextViews. inflate creates the
 * tree and delegates to bind. bind walks the IDs in a fixed order and either builds the binding or
 * throws for the first absent view. Fields are public, final and set only in the private
 * constructor. Some IDs are shared with the kl binding, but edit_blessing_ly is a LinearLayout
 * here.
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

public final class RedPacketPagerPtBinding implements ViewBinding {
    /**
     * getRoot returns this field unchanged, typed as RelativeLayout to match the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field keeps the capitalised name JinETv of its resource ID, while the constructor
     * parameter is jinETv. Renaming either one needs the assignment in the constructor changed to
     * match.
     */
    @NonNull
    public final TextView JinETv;

    @NonNull
    public final Button btnSendRed;

    @NonNull
    public final EditText editBlessing;

    /**
     * Typed as LinearLayout here, so binding the kl layout, where this ID is a RelativeLayout,
     * would throw ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout editBlessingLy;

    @NonNull
    public final EditText editMoney;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final LinearLayout monryLy;

    @NonNull
    public final LinearLayout redly2;

    @NonNull
    public final TextView tvAmountOfMoney;

    @NonNull
    public final TextView yuanTv;

    /**
     * Ten children follow the root in the order bind finds them. Several are the same class, such
     * as three TextViews and four LinearLayouts, so a swapped argument compiles and silently
     * mismatches fields.
     */
    private RedPacketPagerPtBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView jinETv,
            @NonNull Button btnSendRed,
            @NonNull EditText editBlessing,
            @NonNull LinearLayout editBlessingLy,
            @NonNull EditText editMoney,
            @NonNull LinearLayout llScan,
            @NonNull LinearLayout monryLy,
            @NonNull LinearLayout redly2,
            @NonNull TextView tvAmountOfMoney,
            @NonNull TextView yuanTv
    ) {
        this.rootView = rootView;
        // The lower-case parameter is stored in the capitalised field; no other assignment sets
        // JinETv.
        this.JinETv = jinETv;
        this.btnSendRed = btnSendRed;
        this.editBlessing = editBlessing;
        this.editBlessingLy = editBlessingLy;
        this.editMoney = editMoney;
        this.llScan = llScan;
        this.monryLy = monryLy;
        this.redly2 = redly2;
        this.tvAmountOfMoney = tvAmountOfMoney;
        this.yuanTv = yuanTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketPagerPtBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so only the attributes in the layout XML size the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketPagerPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always skips attaching so that root is the layout's own RelativeLayout.
        // Attaching, when requested, follows and needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.redpacket_pager_pt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketPagerPtBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. A break exits with it still set, so the failure
        // path can name the missing view. For example, if monry_ly is absent, redly2 and the views
        // after it are never searched.
        int id;
        missingId:
        {
            id = R.id.JinETv;
            TextView JinETv = rootView.findViewById(id);
            if (JinETv == null) {
                break missingId;
            }

            id = R.id.btn_sendRed;
            Button btnSendRed = rootView.findViewById(id);
            if (btnSendRed == null) {
                break missingId;
            }

            id = R.id.edit_blessing;
            EditText editBlessing = rootView.findViewById(id);
            if (editBlessing == null) {
                break missingId;
            }

            id = R.id.edit_blessing_ly;
            LinearLayout editBlessingLy = rootView.findViewById(id);
            if (editBlessingLy == null) {
                break missingId;
            }

            id = R.id.edit_money;
            EditText editMoney = rootView.findViewById(id);
            if (editMoney == null) {
                break missingId;
            }

            id = R.id.ll_scan;
            LinearLayout llScan = rootView.findViewById(id);
            if (llScan == null) {
                break missingId;
            }

            id = R.id.monry_ly;
            LinearLayout monryLy = rootView.findViewById(id);
            if (monryLy == null) {
                break missingId;
            }

            id = R.id.redly2;
            LinearLayout redly2 = rootView.findViewById(id);
            if (redly2 == null) {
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

            // Runs only when all ten views were found. The cast fails with ClassCastException if
            // the root is not a RelativeLayout.
            return new RedPacketPagerPtBinding((RelativeLayout) rootView, JinETv, btnSendRed,
                    editBlessing, editBlessingLy, editMoney, llScan, monryLy, redly2,
                    tvAmountOfMoney, yuanTv);
        }
        // Converts the stored ID to its resource name and throws. The message names only the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
