/*
 * Binds the activity_withdrawal layout to typed fields for the same four views as
 * WithdrawUnionpayBinding, plus a tv_charge TextView. inflate inflates the layout and calls bind.
 * bind searches five ids in order and returns a binding only when all five are present; otherwise
 * it throws a NullPointerException that names the first missing one.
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

public final class WithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView balanceWeixinText;

  @NonNull
  public final TextView tixianText;

  @NonNull
  public final TextView tixianAllText;

  @NonNull
  public final EditText tixianMoneyEdit;

  /**
   * Bound from tv_charge and required, so this layout fails to bind if that view is absent even
   * when the other four match.
   */
  @NonNull
  public final TextView chargeText;

  private WithdrawalBinding(@NonNull LinearLayout root, @NonNull TextView balanceWeixinText,
      @NonNull TextView tixianText, @NonNull TextView tixianAllText,
      @NonNull EditText tixianMoneyEdit, @NonNull TextView chargeText) {
    this.root = root;
    this.balanceWeixinText = balanceWeixinText;
    this.tixianText = tixianText;
    this.tixianAllText = tixianAllText;
    this.tixianMoneyEdit = tixianMoneyEdit;
    this.chargeText = chargeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent; with
    // attachToParent true the root is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break leaves it at the failing view; if only
    // tv_charge is absent, all four earlier lookups succeed and the message names tv_charge.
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

      id = R.id.tv_charge;
      TextView chargeText = rootView.findViewById(id);
      if (chargeText == null) {
        break missingId;
      }

      return new WithdrawalBinding((LinearLayout) rootView, balanceWeixinText, tixianText,
          tixianAllText, tixianMoneyEdit, chargeText);
    }
    // Runs only after a break, and getResourceName gives the failing id's readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
