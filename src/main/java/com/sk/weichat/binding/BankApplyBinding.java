/*
 * Binds the activity_bank_apply layout into one typed holder. The layout has a LinearLayout root
 * holding labels, two ClearEditText inputs, a RadioGroup with three radio buttons, a submit
 * button, an error text and an included title bar. bind looks up seventeen IDs in a fixed order
 * and stops at the first null, throwing a NullPointerException that names it. The view under
 * R.id.include is wrapped by TitleBarBinding.bind in the middle of that sequence, and the result
 * is stored in place of the raw view. inflate only builds the tree, optionally attaches it, and
 * then delegates to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class BankApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountTypeText;

    @NonNull
    public final ClearEditText bankAccountEdit;

    @NonNull
    public final TextView bankAccountText;

    @NonNull
    public final ImageView bankArrowImage;

    @NonNull
    public final RelativeLayout bankSelectLayout;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final TextView bankTitleText;

    /**
     * Holds the TitleBarBinding built from the included view, not the View found under
     * R.id.include.
     */
    @NonNull
    public final TitleBarBinding includedLayout;

    @NonNull
    public final ClearEditText mobileNoEdit;

    @NonNull
    public final TextView mobileNoText;

    /**
     * The three radio buttons are kept as separate fields alongside accountTypeGroup, and bind
     * requires each one under its own ID.
     */
    @NonNull
    public final RadioButton accountTypeRadio00;

    @NonNull
    public final RadioButton accountTypeRadio01;

    @NonNull
    public final RadioButton accountTypeRadio02;

    @NonNull
    public final RadioGroup accountTypeGroup;

    @NonNull
    public final RelativeLayout bankAccountLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView errorText;

    /**
     * The constructor is private, so a holder exists only after bind has found all seventeen
     * views.
     */
    private BankApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTypeText,
                             @NonNull ClearEditText bankAccountEdit, @NonNull TextView bankAccountText,
                             @NonNull ImageView bankArrowImage, @NonNull RelativeLayout bankSelectLayout,
                             @NonNull TextView bankText, @NonNull TextView bankTitleText,
                             @NonNull TitleBarBinding includedLayout, @NonNull ClearEditText mobileNoEdit,
                             @NonNull TextView mobileNoText, @NonNull RadioButton accountTypeRadio00,
                             @NonNull RadioButton accountTypeRadio01, @NonNull RadioButton accountTypeRadio02,
                             @NonNull RadioGroup accountTypeGroup, @NonNull RelativeLayout bankAccountLayout,
                             @NonNull Button submitButton, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.accountTypeText = accountTypeText;
        this.bankAccountEdit = bankAccountEdit;
        this.bankAccountText = bankAccountText;
        this.bankArrowImage = bankArrowImage;
        this.bankSelectLayout = bankSelectLayout;
        this.bankText = bankText;
        this.bankTitleText = bankTitleText;
        this.includedLayout = includedLayout;
        this.mobileNoEdit = mobileNoEdit;
        this.mobileNoText = mobileNoText;
        this.accountTypeRadio00 = accountTypeRadio00;
        this.accountTypeRadio01 = accountTypeRadio01;
        this.accountTypeRadio02 = accountTypeRadio02;
        this.accountTypeGroup = accountTypeGroup;
        this.bankAccountLayout = bankAccountLayout;
        this.submitButton = submitButton;
        this.errorText = errorText;
    }

    /**
     * Returns the same rootView as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static BankApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false, so the parent only provides layout parameters.
        // addView does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bank_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankApplyBinding bind(@NonNull View view) {
        // id is updated before each lookup so the message after a break names the failing ID. For
        // example, if mobileNo_edit is missing, id holds R.id.mobileNo_edit, and the radio, group,
        // submit and error lookups never run.
        int id;
        missingId:
        {
            id = R.id.accountType_text;
            TextView accountTypeText = view.findViewById(id);
            if (accountTypeText == null) {
                break missingId;
            }

            id = R.id.bankAcctNo_edit;
            ClearEditText bankAccountEdit = view.findViewById(id);
            if (bankAccountEdit == null) {
                break missingId;
            }

            id = R.id.bankAcctNo_text;
            TextView bankAccountText = view.findViewById(id);
            if (bankAccountText == null) {
                break missingId;
            }

            id = R.id.bank_arrow_img;
            ImageView bankArrowImage = view.findViewById(id);
            if (bankArrowImage == null) {
                break missingId;
            }

            id = R.id.bank_select_rl;
            RelativeLayout bankSelectLayout = view.findViewById(id);
            if (bankSelectLayout == null) {
                break missingId;
            }

            id = R.id.bank_text;
            TextView bankText = view.findViewById(id);
            if (bankText == null) {
                break missingId;
            }

            id = R.id.bank_tv;
            TextView bankTitleText = view.findViewById(id);
            if (bankTitleText == null) {
                break missingId;
            }

            // Only the existence of the included root is checked here, so it is looked up as a
            // plain View.
            id = R.id.include;
            View includedLayout = view.findViewById(id);
            if (includedLayout == null) {
                break missingId;
            }
            // This call runs before the remaining lookups, so TitleBarBinding.bind executes even
            // if a later ID such as mobileNo_edit is missing. Any exception thrown inside it comes
            // from that method, not from this method's missing-ID message.
            TitleBarBinding titleBarBinding = TitleBarBinding.bind(includedLayout);

            id = R.id.mobileNo_edit;
            ClearEditText mobileNoEdit = view.findViewById(id);
            if (mobileNoEdit == null) {
                break missingId;
            }

            id = R.id.mobileNo_text;
            TextView mobileNoText = view.findViewById(id);
            if (mobileNoText == null) {
                break missingId;
            }

            // Lookup order decides the report: if both rb_accountType_00 and rg_accountType are
            // missing, only rb_accountType_00 is named.
            id = R.id.rb_accountType_00;
            RadioButton accountTypeRadio00 = view.findViewById(id);
            if (accountTypeRadio00 == null) {
                break missingId;
            }

            id = R.id.rb_accountType_01;
            RadioButton accountTypeRadio01 = view.findViewById(id);
            if (accountTypeRadio01 == null) {
                break missingId;
            }

            id = R.id.rb_accountType_02;
            RadioButton accountTypeRadio02 = view.findViewById(id);
            if (accountTypeRadio02 == null) {
                break missingId;
            }


            id = R.id.rg_accountType;
            RadioGroup accountTypeGroup = view.findViewById(id);
            if (accountTypeGroup == null) {
                break missingId;
            }


            id = R.id.rl_bankAcctNo;
            RelativeLayout bankAccountLayout = view.findViewById(id);
            if (bankAccountLayout == null) {
                break missingId;
            }


            id = R.id.submit_btn;
            Button submitButton = view.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }


            id = R.id.tv_error;
            TextView errorText = view.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException. The
            // arguments must match the constructor order. accountTypeText, bankAccountText,
            // bankText and bankTitleText are all TextViews, so a swap would compile but would wire
            // the wrong views.
            return new BankApplyBinding((LinearLayout) view, accountTypeText, bankAccountEdit, bankAccountText,
                    bankArrowImage, bankSelectLayout, bankText, bankTitleText, titleBarBinding,
                    mobileNoEdit, mobileNoText, accountTypeRadio00, accountTypeRadio01, accountTypeRadio02,
                    accountTypeGroup, bankAccountLayout, submitButton, errorText);
        }
        // getResourceName converts the integer ID into its resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
