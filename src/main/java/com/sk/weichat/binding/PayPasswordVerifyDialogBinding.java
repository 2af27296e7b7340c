/*
 * Binds the pay_password_verify_dialog layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout, a PasswordInputView and four TextViews. inflate produces the tree and passes it to
 * bind, which searches children by id in an order that differs from the constructor's parameter
 * order. It returns a binding only when all seven views exist. The binding holds nothing but these
 * final references, so calling bind again on the same root yields a new instance pointing at the
 * same views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PasswordInputView;

public final class PayPasswordVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Found under the id textView2, not under a name matching the field.
   */
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView labelYuanTv;

  /**
   * A LinearLayout child found under llMoney, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final PasswordInputView passwordInputView;

  /**
   * Parameters follow field order, while bind looks the views up in another order. Match arguments
   * by name when either side changes.
   */
  private PayPasswordVerifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTv, @NonNull ImageView closeIv, @NonNull TextView hintTv,
      @NonNull TextView labelYuanTv, @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTv,
      @NonNull PasswordInputView passwordInputView) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.closeIv = closeIv;
    this.hintTv = hintTv;
    this.labelYuanTv = labelYuanTv;
    this.moneyLayout = moneyLayout;
    this.moneyTv = moneyTv;
    this.passwordInputView = passwordInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordVerifyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Ids are checked as ivClose, llMoney, passwordInputView, textView2, tvAction, tvLabelYuan,
    // tvMoney; if only tvAction and tvMoney are missing, the message reports tvAction.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout moneyLayout = (LinearLayout) rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      // The cast requires the view under passwordInputView to be the app's PasswordInputView
      // class; a view of any other class fails with ClassCastException.
      PasswordInputView passwordInputView = (PasswordInputView) rootView.findViewById(id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView hintTv = (TextView) rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView actionTv = (TextView) rootView.findViewById(id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.tvLabelYuan;
      TextView labelYuanTv = (TextView) rootView.findViewById(id);
      if (labelYuanTv == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      return new PayPasswordVerifyDialogBinding((LinearLayout) rootView, actionTv, closeIv, hintTv,
          labelYuanTv, moneyLayout, moneyTv, passwordInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
