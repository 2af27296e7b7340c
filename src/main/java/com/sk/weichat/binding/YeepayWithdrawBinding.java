/*
 * Binds the activity_yeepay_withdraw screen under a LinearLayout root: a RadioGroup and three
 * RadioButtons, an EditText amount input, and three text views. inflate creates the layout and
 * passes its root to bind. bind looks up the eight required ids in a fixed order and returns a
 * binding only when all are present, so callers can use every field without null checks. A missing
 * id ends bind with an exception naming that id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class YeepayWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton arrivalRealTime;

  @NonNull
  public final RadioButton arrivalTomorrow;

  @NonNull
  public final RadioButton arrivalTwoHour;

  @NonNull
  public final TextView balanceWeixin;

  @NonNull
  public final RadioGroup rgArrival;

  @NonNull
  public final TextView withdrawText;

  @NonNull
  public final TextView withdrawAllText;

  @NonNull
  public final EditText withdrawMoneyInput;

  private YeepayWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton arrivalRealTime, @NonNull RadioButton arrivalTomorrow,
      @NonNull RadioButton arrivalTwoHour, @NonNull TextView balanceWeixin,
      @NonNull RadioGroup rgArrival, @NonNull TextView withdrawText,
      @NonNull TextView withdrawAllText, @NonNull EditText withdrawMoneyInput) {
    this.rootView = rootView;
    this.arrivalRealTime = arrivalRealTime;
    this.arrivalTomorrow = arrivalTomorrow;
    this.arrivalTwoHour = arrivalTwoHour;
    this.balanceWeixin = balanceWeixin;
    this.rgArrival = rgArrival;
    this.withdrawText = withdrawText;
    this.withdrawAllText = withdrawAllText;
    this.withdrawMoneyInput = withdrawMoneyInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout captured by bind.
    return rootView;
  }

  @NonNull
  public static YeepayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YeepayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_yeepay_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YeepayWithdrawBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception can name the view that was missing.
    int id;
    missingId: {
      // The three RadioButtons are looked up separately from rgArrival, so each needs its own id
      // in the layout.
      id = R.id.arrival_real_time;
      RadioButton arrivalRealTime = rootView.findViewById(id);
      if (arrivalRealTime == null) {
        break missingId;
      }

      id = R.id.arrival_tomorrow;
      RadioButton arrivalTomorrow = rootView.findViewById(id);
      if (arrivalTomorrow == null) {
        break missingId;
      }

      id = R.id.arrival_two_hour;
      RadioButton arrivalTwoHour = rootView.findViewById(id);
      if (arrivalTwoHour == null) {
        break missingId;
      }

      // balanceWeixin is bound to id blance_weixin; the field name and the id are spelled
      // differently.
      id = R.id.blance_weixin;
      TextView balanceWeixin = rootView.findViewById(id);
      if (balanceWeixin == null) {
        break missingId;
      }

      id = R.id.rgArrival;
      RadioGroup rgArrival = rootView.findViewById(id);
      if (rgArrival == null) {
        break missingId;
      }

      // withdrawText, withdrawAllText and withdrawMoneyInput are bound to ids tixian, tixianall
      // and tixianmoney, so search the layout by these ids.
      id = R.id.tixian;
      TextView withdrawText = rootView.findViewById(id);
      if (withdrawText == null) {
        break missingId;
      }

      id = R.id.tixianall;
      TextView withdrawAllText = rootView.findViewById(id);
      if (withdrawAllText == null) {
        break missingId;
      }

      id = R.id.tixianmoney;
      EditText withdrawMoneyInput = rootView.findViewById(id);
      if (withdrawMoneyInput == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new YeepayWithdrawBinding((LinearLayout) rootView, arrivalRealTime, arrivalTomorrow,
          arrivalTwoHour, balanceWeixin, rgArrival, withdrawText, withdrawAllText,
          withdrawMoneyInput);
    }
    // Reached only through a break; getResourceName gives the package:type/name of the first id
    // that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
