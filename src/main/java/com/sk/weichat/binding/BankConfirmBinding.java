/*
 * Gives typed access to the views of the R.layout.activity_bank_confirm layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id, turns the
 * included title bar into a TitleBarBinding and hands every reference to the private constructor.
 * Because only bind calls that constructor, every field is non-null in any instance. If a view is
 * absent, bind throws instead of returning.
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
import com.sk.weichat.view.ClearEditText;

public final class BankConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, and getRoot and
   * getRootLayout both return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText bankAcctNoEdit;

  @NonNull
  public final TextView bankAcctNoText;

  /**
   * Binding of the included title bar, built by TitleBarBinding.bind from the view with id
   * R.id.include rather than stored as a plain view.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ClearEditText mobileNoEdit;

  @NonNull
  public final TextView mobileNoText;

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

  private BankConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText bankAcctNoEdit, @NonNull TextView bankAcctNoText,
      @NonNull TitleBarBinding includedLayout, @NonNull ClearEditText mobileNoEdit,
      @NonNull TextView mobileNoText, @NonNull RelativeLayout rlBankAcctNo,
      @NonNull Button sendAgainBtn, @NonNull ClearEditText smsAuthCodeEdit,
      @NonNull TextView smsAuthCodeText, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.bankAcctNoEdit = bankAcctNoEdit;
    this.bankAcctNoText = bankAcctNoText;
    this.includedLayout = includedLayout;
    this.mobileNoEdit = mobileNoEdit;
    this.mobileNoText = mobileNoText;
    this.rlBankAcctNo = rlBankAcctNo;
    this.sendAgainBtn = sendAgainBtn;
    this.smsAuthCodeEdit = smsAuthCodeEdit;
    this.smsAuthCodeText = smsAuthCodeText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the same root as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given: the parent only supplies layout
    // params, and LayoutInflater then returns the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_bank_confirm, parent, false);
    // Attaching is done by hand here; passing true with a null parent makes this addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, so only the first missing
    // view in this order is reported. When all views are found, the method returns from inside the
    // block and the throw below is never reached.
    missingId: {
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

      // The include's view is looked up as a plain View and null-checked, so a missing include is
      // reported here before TitleBarBinding.bind is called on it.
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

      // The given view itself must be a LinearLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new BankConfirmBinding((LinearLayout) rootView, bankAcctNoEdit, bankAcctNoText,
          binding_includedLayout, mobileNoEdit, mobileNoText, rlBankAcctNo, sendAgainBtn,
          smsAuthCodeEdit, smsAuthCodeText, submitBtn);
    }
    // getResourceName turns the numeric id into its resource name, so a missing submit button, for
    // example, is reported by the name of R.id.submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
