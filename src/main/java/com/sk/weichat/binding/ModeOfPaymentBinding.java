/*
 * Binds activity_mode_of_payment: a fee input, a selectable row and its text, two SwitchButtons, a
 * hint TextView, and an included title bar that is exposed as its own TitleBarBinding. bind
 * resolves the views in a fixed order and hands the included part to TitleBarBinding.bind before
 * it continues. It returns the holder only when every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

/**
 * 收款方式设置
 */
public final class ModeOfPaymentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ClearEditText fullReductionFeeEdit;
    @NonNull
    public final RelativeLayout fullReductionFeeSelectLayout;
    @NonNull
    public final TextView fullReductionFeeText;
    /**
     * A nested binding rather than a view; reach the included views through its fields, not
     * through findViewById on this root.
     */
    @NonNull
    public final TitleBarBinding includedLayout;
    @NonNull
    public final SwitchButton paymentSwitch;
    @NonNull
    public final SwitchButton prepaySwitch;
    @NonNull
    public final TextView hintText;


    /**
     * Arguments must arrive in the same order bind passes them. paymentSwitch and prepaySwitch
     * share a type, so swapping them would compile unnoticed.
     */
    private ModeOfPaymentBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText fullReductionFeeEdit,
                                 @NonNull RelativeLayout fullReductionFeeSelectLayout, @NonNull TextView fullReductionFeeText,
                                 @NonNull TitleBarBinding includedLayout, @NonNull SwitchButton paymentSwitch, @NonNull SwitchButton prepaySwitch, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.fullReductionFeeEdit = fullReductionFeeEdit;
        this.fullReductionFeeSelectLayout = fullReductionFeeSelectLayout;
        this.fullReductionFeeText = fullReductionFeeText;
        this.includedLayout = includedLayout;
        this.paymentSwitch = paymentSwitch;
        this.prepaySwitch = prepaySwitch;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can still shape layout params; a true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_mode_of_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModeOfPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The fields use their own names rather than the ids: fullreduction_fee_edit,
            // fullreduction_fee_select_rl and fullreduction_fee_text map to the three
            // fullReductionFee fields.
            id = R.id.fullreduction_fee_edit;
            ClearEditText fullReductionFeeEdit = rootView.findViewById(id);
            if (fullReductionFeeEdit != null) {
                id = R.id.fullreduction_fee_select_rl;
                RelativeLayout fullReductionFeeSelectLayout = rootView.findViewById(id);
                if (fullReductionFeeSelectLayout != null) {
                    id = R.id.fullreduction_fee_text;
                    TextView fullReductionFeeText = rootView.findViewById(id);
                    if (fullReductionFeeText != null) {
                        // An id set on an include tag replaces the root id of the included layout,
                        // so R.id.ivclude finds that root, which is then bound as its own
                        // TitleBarBinding.
                        id = R.id.ivclude;
                        View includedView = rootView.findViewById(id);
                        if (includedView != null) {
                            // Any exception from TitleBarBinding.bind propagates straight out of
                            // this method, skipping the missing-id message below. The two switches
                            // and tv4 are then never looked up.
                            TitleBarBinding includedLayout = TitleBarBinding.bind(includedView);
                            id = R.id.mSb_payment;
                            SwitchButton paymentSwitch = rootView.findViewById(id);
                            if (paymentSwitch != null) {
                                id = R.id.mSb_prepay;
                                SwitchButton prepaySwitch = rootView.findViewById(id);
                                if (prepaySwitch != null) {
                                    // tv4 is stored as hintText; when only that view is missing,
                                    // the message names tv4.
                                    id = R.id.tv4;
                                    TextView hintText = rootView.findViewById(id);
                                    if (hintText != null) {
                                        // The cast requires the layout's root element to be a
                                        // LinearLayout.
                                        return new ModeOfPaymentBinding((LinearLayout) rootView, fullReductionFeeEdit,
                                                fullReductionFeeSelectLayout, fullReductionFeeText, includedLayout,
                                                paymentSwitch, prepaySwitch, hintText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null from one of the findViewById calls in this method reaches here, with id
        // naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
