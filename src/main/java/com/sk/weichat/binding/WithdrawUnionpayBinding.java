/*
 * Binds the activity_withdraw_unionpay layout to four typed fields: three TextViews and one
 * EditText under a LinearLayout root. inflate produces the view tree and passes it to bind. bind
 * checks blance_weixin, tixian, tixianall and tixianmoney in that order and throws on the first
 * absent id, so a returned binding never holds a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class WithdrawUnionpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView balanceWeixinText;

  @NonNull
  public final TextView tixianText;

  @NonNull
  public final TextView tixianAllText;

  /**
   * An EditText rather than a TextView, so the tixianmoney view must be an EditText or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tixianMoneyEdit;

  private WithdrawUnionpayBinding(@NonNull LinearLayout root, @NonNull TextView balanceWeixinText,
      @NonNull TextView tixianText, @NonNull TextView tixianAllText,
      @NonNull EditText tixianMoneyEdit) {
    this.root = root;
    this.balanceWeixinText = balanceWeixinText;
    this.tixianText = tixianText;
    this.tixianAllText = tixianAllText;
    this.tixianMoneyEdit = tixianMoneyEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawUnionpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawUnionpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes the method return the layout root whether or
    // not it is attached; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_withdraw_unionpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawUnionpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a missing tixianall leaves id at R.id.tixianall when the block is left, and
    // tixianmoney is not searched.
    missingId: {
      id = R.id.blance_weixin;
      TextView balanceWeixinText = rootView.findViewById(id);
      if (balanceWeixinText == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixianText = rootView.findViewById(id);
      if (tixianText == null) {
        break missingId;
      }

      id = R.id.tixianall;
      TextView tixianAllText = rootView.findViewById(id);
      if (tixianAllText == null) {
        break missingId;
      }

      id = R.id.tixianmoney;
      EditText tixianMoneyEdit = rootView.findViewById(id);
      if (tixianMoneyEdit == null) {
        break missingId;
      }

      return new WithdrawUnionpayBinding((LinearLayout) rootView, balanceWeixinText, tixianText,
          tixianAllText, tixianMoneyEdit);
    }
    // Runs only after a break, turning the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
