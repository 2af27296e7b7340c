/*
 * Binds the activity_qu_xian layout: a LinearLayout root holding one EditText, tixianMoney, and
 * five TextViews. inflate builds the view tree, and bind resolves the six children by ID in field
 * order. bind stops at the first absent child and throws a NullPointerException that names its ID.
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

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blanceWeixin;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tixianAll;

  @NonNull
  public final EditText tixianMoney;

  @NonNull
  public final TextView withdrawAlipay;

  @NonNull
  public final TextView withdrawBack;

  /**
   * Private; bind passes in the root and the six views once each has been found.
   */
  private WithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView blanceWeixin,
      @NonNull TextView tixian, @NonNull TextView tixianAll, @NonNull EditText tixianMoney,
      @NonNull TextView withdrawAlipay, @NonNull TextView withdrawBack) {
    this.rootView = rootView;
    this.blanceWeixin = blanceWeixin;
    this.tixian = tixian;
    this.tixianAll = tixianAll;
    this.tixianMoney = tixianMoney;
    this.withdrawAlipay = withdrawAlipay;
    this.withdrawBack = withdrawBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout name does not match the class name; this line ties activity_qu_xian to
    // WithdrawBinding.
    View root = inflater.inflate(R.layout.activity_qu_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The first ID checked; if blance_weixin is absent, no other ID is searched.
      id = R.id.blance_weixin;
      TextView blanceWeixin = rootView.findViewById(id);
      if (blanceWeixin == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = rootView.findViewById(id);
      if (tixian == null) {
        break missingId;
      }

      // The field names are camel case, but these IDs are tixianall and tixianmoney without
      // underscores, so renaming either ID in the layout needs the matching change here.
      id = R.id.tixianall;
      TextView tixianAll = rootView.findViewById(id);
      if (tixianAll == null) {
        break missingId;
      }

      id = R.id.tixianmoney;
      EditText tixianMoney = rootView.findViewById(id);
      if (tixianMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_alipay;
      TextView withdrawAlipay = rootView.findViewById(id);
      if (withdrawAlipay == null) {
        break missingId;
      }

      id = R.id.withdraw_back;
      TextView withdrawBack = rootView.findViewById(id);
      if (withdrawBack == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new WithdrawBinding((LinearLayout) rootView, blanceWeixin, tixian, tixianAll,
          tixianMoney, withdrawAlipay, withdrawBack);
    }
    // id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
