/*
 * Gives typed access to the views of the R.layout.activity_bank_sign layout. It looks up the same
 * account number, mobile number, SMS code, title bar and button ids as BankConfirmBinding, plus an
 * account-type TextView, a RadioGroup and three RadioButtons. inflate builds the tree and passes
 * its root to bind. bind finds every view by id in a fixed order, wraps the included title bar
 * with TitleBarBinding.bind and hands all sixteen references to the private constructor. Since
 * only bind reaches that constructor, no field is ever null; one absent view aborts with an
 * exception instead.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class BankSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final ClearEditText bankAcctNoEdit;

  @NonNull
  public final TextView bankAcctNoText;

  /**
   * Binding for the included title bar, obtained by passing the view with id R.id.include to
   * TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ClearEditText mobileNoEdit;

  @NonNull
  public final TextView mobileNoText;

  /**
   * The three account-type buttons are kept as fields separate from rgAccountType, so each option
   * can be reached directly as well as through the group.
   */
  @NonNull
  public final RadioButton rbAccountType00;

  @NonNull
  public final RadioButton rbAccountType01;

  @NonNull
  public final RadioButton rbAccountType02;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final RelativeLayout rlBankAcctNo;

  @NonNull
  public final Button sendAgainBtn;

  @NonNull
  public final ClearEditText smsAuthCodeEdit;

  @NonNull
  public final TextView smsAuthCodeText;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so an instance can only come from bind, which passes a reference here only after its
   * null check.
   */
  private BankSignBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTypeText,
      @NonNull ClearEditText bankAcctNoEdit, @NonNull TextView bankAcctNoText,
      @NonNull TitleBarBinding includedLayout, @NonNull ClearEditText mobileNoEdit,
      @NonNull TextView mobileNoText, @NonNull RadioButton rbAccountType00,
      @NonNull RadioButton rbAccountType01, @NonNull RadioButton rbAccountType02,
      @NonNull RadioGroup rgAccountType, @NonNull RelativeLayout rlBankAcctNo,
      @NonNull Button sendAgainBtn, @NonNull ClearEditText smsAuthCodeEdit,
      @NonNull TextView smsAuthCodeText, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.accountTypeText = accountTypeText;
    this.bankAcctNoEdit = bankAcctNoEdit;
    this.bankAcctNoText = bankAcctNoText;
    this.includedLayout = includedLayout;
    this.mobileNoEdit = mobileNoEdit;
    this.mobileNoText = mobileNoText;
    this.rbAccountType00 = rbAccountType00;
    this.rbAccountType01 = rbAccountType01;
    this.rbAccountType02 = rbAccountType02;
    this.rgAccountType = rgAccountType;
    this.rlBankAcctNo = rlBankAcctNo;
    this.sendAgainBtn = sendAgainBtn;
    this.smsAuthCodeEdit = smsAuthCodeEdit;
    this.smsAuthCodeText = smsAuthCodeText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root as a View to satisfy ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's root rather than
    // the parent; attaching, when asked, is done just below.
    View root = inflater.inflate(R.layout.activity_bank_sign, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankSignBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order: the account-type text is checked first and the submit button last.
    missingId: {
      id = R.id.accountType_text;
      TextView accountTypeText = (TextView) rootView.findViewById(id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.bankAcctNo_edit;
      ClearEditText bankAcctNoEdit = (ClearEditText) rootView.findViewById(id);
      if (bankAcctNoEdit == null) {
        break missingId;
      }

      id = R.id.bankAcctNo_text;
      TextView bankAcctNoText = (TextView) rootView.findViewById(id);
      if (bankAcctNoText == null) {
        break missingId;
      }

      // The include's root is found as a plain View and null-checked before TitleBarBinding.bind
      // is given it.
      id = R.id.include;
      View includedLayout = rootView.findViewById(id);
      if (includedLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.mobileNo_edit;
      ClearEditText mobileNoEdit = (ClearEditText) rootView.findViewById(id);
      if (mobileNoEdit == null) {
        break missingId;
      }

      id = R.id.mobileNo_text;
      TextView mobileNoText = (TextView) rootView.findViewById(id);
      if (mobileNoText == null) {
        break missingId;
      }

      // The three RadioButtons and the group are all searched from rootView, not from
      // rgAccountType. Each only has to exist somewhere in the tree.
      id = R.id.rb_accountType_00;
      RadioButton rbAccountType00 = (RadioButton) rootView.findViewById(id);
      if (rbAccountType00 == null) {
        break missingId;
      }

      id = R.id.rb_accountType_01;
      RadioButton rbAccountType01 = (RadioButton) rootView.findViewById(id);
      if (rbAccountType01 == null) {
        break missingId;
      }

      id = R.id.rb_accountType_02;
      RadioButton rbAccountType02 = (RadioButton) rootView.findViewById(id);
      if (rbAccountType02 == null) {
        break missingId;
      }

      id = R.id.rg_accountType;
      RadioGroup rgAccountType = (RadioGroup) rootView.findViewById(id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.rl_bankAcctNo;
      RelativeLayout rlBankAcctNo = (RelativeLayout) rootView.findViewById(id);
      if (rlBankAcctNo == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainBtn = (Button) rootView.findViewById(id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.smsAuthCode_edit;
      ClearEditText smsAuthCodeEdit = (ClearEditText) rootView.findViewById(id);
      if (smsAuthCodeEdit == null) {
        break missingId;
      }

      id = R.id.smsAuthCode_text;
      TextView smsAuthCodeText = (TextView) rootView.findViewById(id);
      if (smsAuthCodeText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even after all children were found.
      return new BankSignBinding((LinearLayout) rootView, accountTypeText, bankAcctNoEdit,
          bankAcctNoText, binding_includedLayout, mobileNoEdit, mobileNoText, rbAccountType00,
          rbAccountType01, rbAccountType02, rgAccountType, rlBankAcctNo, sendAgainBtn,
          smsAuthCodeEdit, smsAuthCodeText, submitBtn);
    }
    // Reached only through a break; the resource name of id makes the NullPointerException message
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
