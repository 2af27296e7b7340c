/*
 * Binds the views of R.layout.activity_card_bind under a LinearLayout root. Besides its
 * ClearEditText inputs with TextView labels, the layout holds a HYLBasePwdEditTextView, a
 * SwitchButton and two buttons. inflate creates the root and optionally adds it to a parent; bind
 * then finds each child by id, one after another, and passes them to the private constructor. The
 * included title bar is not kept as a view: bind wraps it with TitleBarBinding.bind and stores
 * that holder. If any lookup returns null, bind throws a NullPointerException naming the id and no
 * holder is built.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.unionpay.HYLBasePwdEditTextView;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class ActivityCardBindBinding implements ViewBinding {
    public final ClearEditText bankAcctNameEdit;
    public final TextView bankAcctNameText;
    public final ClearEditText bankAcctNoEdit;
    /**
     * Bound from R.id.rl_bankAcctNo.
     */
    public final RelativeLayout bankAcctNoLayout;
    public final TextView bankAcctNoText;
    /**
     * Bound from R.id.mSbDefault.
     */
    public final SwitchButton defaultSwitch;
    public final ClearEditText idCardEdit;
    public final TextView idCardText;
    /**
     * Holds the result of TitleBarBinding.bind on the view with id include, not that view itself.
     */
    public final TitleBarBinding includeTitle;
    public final ClearEditText mobileNoEdit;
    public final TextView mobileNoText;
    /**
     * Bound from R.id.edit2, an id that does not follow the field name.
     */
    public final HYLBasePwdEditTextView payPasswordEdit;
    public final TextView passwordText;
    private final LinearLayout rootView;
    /**
     * Bound from R.id.send_again_btn, while submitButton comes from R.id.submit_btn.
     */
    public final Button sendAgainButton;
    public final ClearEditText smsAuthCodeEdit;
    public final TextView smsAuthCodeText;
    public final Button submitButton;

    /**
     * Parameters follow bind's lookup order, not field order. Five ClearEditTexts, six TextViews
     * and two Buttons share types, so a swapped argument compiles yet wires, say, the mobile
     * number edit into idCardEdit.
     */
    private ActivityCardBindBinding(LinearLayout linearLayout, ClearEditText clearEditText, TextView textView, ClearEditText clearEditText2, TextView textView2, HYLBasePwdEditTextView payPasswordEdit, ClearEditText clearEditText3, TextView textView3, TitleBarBinding titleBarBinding, SwitchButton switchButton, ClearEditText clearEditText4, TextView textView4, TextView textView5, RelativeLayout relativeLayout, Button button, ClearEditText clearEditText5, TextView textView6, Button button2) {
        this.rootView = linearLayout;
        this.bankAcctNameEdit = clearEditText;
        this.bankAcctNameText = textView;
        this.bankAcctNoEdit = clearEditText2;
        this.bankAcctNoText = textView2;
        this.payPasswordEdit = payPasswordEdit;
        this.idCardEdit = clearEditText3;
        this.idCardText = textView3;
        this.includeTitle = titleBarBinding;
        this.defaultSwitch = switchButton;
        this.mobileNoEdit = clearEditText4;
        this.mobileNoText = textView4;
        this.passwordText = textView5;
        this.bankAcctNoLayout = relativeLayout;
        this.sendAgainButton = button;
        this.smsAuthCodeEdit = clearEditText5;
        this.smsAuthCodeText = textView6;
        this.submitButton = button2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCardBindBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCardBindBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout root that bind casts to
        // LinearLayout; when z is true viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.activity_card_bind, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the root is
        // already in viewGroup.
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityCardBindBinding bind(View view) {
        // i is reassigned before every lookup, so it always names the view being sought. For
        // example, if smsAuthCode_text is missing, every earlier lookup succeeded, i is
        // R.id.smsAuthCode_text and the message names it.
        int i = R.id.bankAcctName_edit;
        ClearEditText clearEditText = (ClearEditText) view.findViewById(R.id.bankAcctName_edit);
        if (clearEditText != null) {
            i = R.id.bankAcctName_text;
            TextView textView = (TextView) view.findViewById(R.id.bankAcctName_text);
            if (textView != null) {
                i = R.id.bankAcctNo_edit;
                ClearEditText clearEditText2 = (ClearEditText) view.findViewById(R.id.bankAcctNo_edit);
                if (clearEditText2 != null) {
                    i = R.id.bankAcctNo_text;
                    TextView textView2 = (TextView) view.findViewById(R.id.bankAcctNo_text);
                    if (textView2 != null) {
                        i = R.id.edit2;
                        // The password input is looked up by edit2 and stored as payPasswordEdit.
                        HYLBasePwdEditTextView payPasswordEdit = (HYLBasePwdEditTextView) view.findViewById(R.id.edit2);
                        if (payPasswordEdit != null) {
                            i = R.id.idCard_edit;
                            ClearEditText clearEditText3 = (ClearEditText) view.findViewById(R.id.idCard_edit);
                            if (clearEditText3 != null) {
                                i = R.id.idCard_text;
                                TextView textView3 = (TextView) view.findViewById(R.id.idCard_text);
                                if (textView3 != null) {
                                    i = R.id.include;
                                    // Looked up as a plain View because only TitleBarBinding.bind
                                    // needs it; a null result leaves i at R.id.include for the
                                    // message.
                                    View titleBarView = view.findViewById(R.id.include);
                                    if (titleBarView != null) {
                                        // TitleBarBinding.bind runs before the remaining lookups,
                                        // so anything it throws surfaces before a later missing
                                        // view could be reported; i moves on right after.
                                        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                        i = R.id.mSbDefault;
                                        SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.mSbDefault);
                                        if (switchButton != null) {
                                            i = R.id.mobileNo_edit;
                                            ClearEditText clearEditText4 = (ClearEditText) view.findViewById(R.id.mobileNo_edit);
                                            if (clearEditText4 != null) {
                                                i = R.id.mobileNo_text;
                                                TextView textView4 = (TextView) view.findViewById(R.id.mobileNo_text);
                                                if (textView4 != null) {
                                                    i = R.id.password_text;
                                                    TextView textView5 = (TextView) view.findViewById(R.id.password_text);
                                                    if (textView5 != null) {
                                                        i = R.id.rl_bankAcctNo;
                                                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_bankAcctNo);
                                                        if (relativeLayout != null) {
                                                            i = R.id.send_again_btn;
                                                            Button button = (Button) view.findViewById(R.id.send_again_btn);
                                                            if (button != null) {
                                                                i = R.id.smsAuthCode_edit;
                                                                ClearEditText clearEditText5 = (ClearEditText) view.findViewById(R.id.smsAuthCode_edit);
                                                                if (clearEditText5 != null) {
                                                                    i = R.id.smsAuthCode_text;
                                                                    TextView textView6 = (TextView) view.findViewById(R.id.smsAuthCode_text);
                                                                    if (textView6 != null) {
                                                                        i = R.id.submit_btn;
                                                                        Button button2 = (Button) view.findViewById(R.id.submit_btn);
                                                                        if (button2 != null) {
                                                                            // Reached only after all seventeen lookups. The root
                                                                            // is cast to LinearLayout here, so a root of another
                                                                            // type throws ClassCastException.
                                                                            return new ActivityCardBindBinding((LinearLayout) view, clearEditText, textView, clearEditText2, textView2, payPasswordEdit, clearEditText3, textView3, titleBar, switchButton, clearEditText4, textView4, textView5, relativeLayout, button, clearEditText5, textView6, button2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders i as package:type/entry; an id absent from the resources throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
