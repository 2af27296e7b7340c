/*
 * Wraps the views of the activity_open_pay layout so callers reach each widget through a typed
 * final field instead of repeated findViewById calls. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required child by ID, stops at
 * the first one it cannot find and throws with that ID's resource name, or else hands all of them
 * to the private constructor. The resulting object never changes after construction, and getRoot
 * returns the top-level LinearLayout to be shown.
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
import com.sk.weichat.ui.unionpay.HYLNumberPwdEditTextView;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

public final class OpenPayBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reached through getRoot; bind casts the view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText bankAcctNoEdit;

  @NonNull
  public final TextView bankAcctNoText;

  /**
   * Found by the ID edit2 rather than an ID matching the field name, so a rename of that ID in the
   * layout must be matched in bind.
   */
  @NonNull
  public final HYLNumberPwdEditTextView passwordEdit;

  @NonNull
  public final ClearEditText idCardEdit;

  @NonNull
  public final TextView idCardEndDateText;

  @NonNull
  public final TextView idCardStartDateText;

  @NonNull
  public final TextView idCardText;

  /**
   * A nested binding rather than a view: bind passes the view with ID include to
   * TitleBarBinding.bind, and the included layout's own views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout fromTimeLayout;

  @NonNull
  public final RelativeLayout toTimeLayout;

  @NonNull
  public final SwitchButton activeSwitch;

  @NonNull
  public final ClearEditText mobileNoEdit;

  @NonNull
  public final TextView mobileNoText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final RelativeLayout bankAcctNoLayout;

  @NonNull
  public final Button sendAgainButton;

  @NonNull
  public final ClearEditText smsAuthCodeEdit;

  @NonNull
  public final TextView smsAuthCodeText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView toTimeText;

  @NonNull
  public final ClearEditText userNameEdit;

  @NonNull
  public final TextView userNameText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null; many
   * neighbouring parameters share a type, so the order here must match the argument list in bind
   * exactly or views would be swapped without any compile error.
   */
  private OpenPayBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText bankAcctNoEdit,
      @NonNull TextView bankAcctNoText, @NonNull HYLNumberPwdEditTextView passwordEdit,
      @NonNull ClearEditText idCardEdit, @NonNull TextView idCardEndDateText,
      @NonNull TextView idCardStartDateText, @NonNull TextView idCardText,
      @NonNull TitleBarBinding titleBar, @NonNull RelativeLayout fromTimeLayout,
      @NonNull RelativeLayout toTimeLayout, @NonNull SwitchButton activeSwitch,
      @NonNull ClearEditText mobileNoEdit, @NonNull TextView mobileNoText,
      @NonNull TextView passwordText, @NonNull RelativeLayout bankAcctNoLayout,
      @NonNull Button sendAgainButton, @NonNull ClearEditText smsAuthCodeEdit,
      @NonNull TextView smsAuthCodeText, @NonNull Button submitButton, @NonNull TextView errorText,
      @NonNull TextView fromTimeText, @NonNull TextView toTimeText,
      @NonNull ClearEditText userNameEdit, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.bankAcctNoEdit = bankAcctNoEdit;
    this.bankAcctNoText = bankAcctNoText;
    this.passwordEdit = passwordEdit;
    this.idCardEdit = idCardEdit;
    this.idCardEndDateText = idCardEndDateText;
    this.idCardStartDateText = idCardStartDateText;
    this.idCardText = idCardText;
    this.titleBar = titleBar;
    this.fromTimeLayout = fromTimeLayout;
    this.toTimeLayout = toTimeLayout;
    this.activeSwitch = activeSwitch;
    this.mobileNoEdit = mobileNoEdit;
    this.mobileNoText = mobileNoText;
    this.passwordText = passwordText;
    this.bankAcctNoLayout = bankAcctNoLayout;
    this.sendAgainButton = sendAgainButton;
    this.smsAuthCodeEdit = smsAuthCodeEdit;
    this.smsAuthCodeText = smsAuthCodeText;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.fromTimeText = fromTimeText;
    this.toTimeText = toTimeText;
    this.userNameEdit = userNameEdit;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attachToRoot
    // is false so inflate returns the layout's own root rather than the parent; bind needs that
    // root because its lookups and its LinearLayout cast apply to it.
    View root = inflater.inflate(R.layout.activity_open_pay, parent, false);
    // Attachment happens by hand after inflation; a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that could not be found.
    int id;
    // A lookup that returns null breaks out of this block, which skips the constructor call and
    // falls through to the exception; lookups run in the order written and stop at the first
    // missing view.
    missingId: {
      id = R.id.bankAcctNo_edit;
      ClearEditText bankAcctNoEdit = rootView.findViewById(id);
      if (bankAcctNoEdit == null) {
        break missingId;
      }

      id = R.id.bankAcctNo_text;
      TextView bankAcctNoText = rootView.findViewById(id);
      if (bankAcctNoText == null) {
        break missingId;
      }

      id = R.id.edit2;
      HYLNumberPwdEditTextView passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.idCard_edit;
      ClearEditText idCardEdit = rootView.findViewById(id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.idCardEndDate_text;
      TextView idCardEndDateText = rootView.findViewById(id);
      if (idCardEndDateText == null) {
        break missingId;
      }

      id = R.id.idCardStartDate_text;
      TextView idCardStartDateText = rootView.findViewById(id);
      if (idCardStartDateText == null) {
        break missingId;
      }

      id = R.id.idCard_text;
      TextView idCardText = rootView.findViewById(id);
      if (idCardText == null) {
        break missingId;
      }

      // The root of the included layout is fetched as a plain View, and TitleBarBinding.bind is
      // reached only once that view exists.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(include);

      id = R.id.ll_fromTime;
      RelativeLayout fromTimeLayout = rootView.findViewById(id);
      if (fromTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_toTime;
      RelativeLayout toTimeLayout = rootView.findViewById(id);
      if (toTimeLayout == null) {
        break missingId;
      }

      id = R.id.mSbActive;
      SwitchButton activeSwitch = rootView.findViewById(id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.mobileNo_edit;
      ClearEditText mobileNoEdit = rootView.findViewById(id);
      if (mobileNoEdit == null) {
        break missingId;
      }

      id = R.id.mobileNo_text;
      TextView mobileNoText = rootView.findViewById(id);
      if (mobileNoText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.rl_bankAcctNo;
      RelativeLayout bankAcctNoLayout = rootView.findViewById(id);
      if (bankAcctNoLayout == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainButton = rootView.findViewById(id);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.smsAuthCode_edit;
      ClearEditText smsAuthCodeEdit = rootView.findViewById(id);
      if (smsAuthCodeEdit == null) {
        break missingId;
      }

      id = R.id.smsAuthCode_text;
      TextView smsAuthCodeText = rootView.findViewById(id);
      if (smsAuthCodeText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_fromTime;
      TextView fromTimeText = rootView.findViewById(id);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.tv_toTime;
      TextView toTimeText = rootView.findViewById(id);
      if (toTimeText == null) {
        break missingId;
      }

      id = R.id.userName_edit;
      ClearEditText userNameEdit = rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userName_text;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; if the root is not a LinearLayout, the cast
      // throws ClassCastException here.
      return new OpenPayBinding((LinearLayout) rootView, bankAcctNoEdit, bankAcctNoText,
          passwordEdit, idCardEdit, idCardEndDateText, idCardStartDateText, idCardText, titleBar,
          fromTimeLayout, toTimeLayout, activeSwitch, mobileNoEdit, mobileNoText, passwordText,
          bankAcctNoLayout, sendAgainButton, smsAuthCodeEdit, smsAuthCodeText, submitButton,
          errorText, fromTimeText, toTimeText, userNameEdit, userNameText);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/name; for a layout
    // without userName_text the message ends in id/userName_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
