/*
 * Gives typed access to the three views of the activity_recharge layout: a text view, an
 * EditTextWithSuffix and a table layout. inflate builds the layout and hands its root to bind.
 * bind finds each view by ID and constructs the object only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.EditTextWithSuffix;

public final class ActivityRechargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView rechargeText;

  public final EditTextWithSuffix selectMoneyTv;

  public final TableLayout tableLayoutRechargeMoney;

  /**
   * Called only by bind, after every lookup has returned non-null.
   */
  private ActivityRechargeBinding(LinearLayout rootView, TextView rechargeText,
      EditTextWithSuffix selectMoneyTv, TableLayout tableLayoutRechargeMoney) {
    this.rootView = rootView;
    this.rechargeText = rechargeText;
    this.selectMoneyTv = selectMoneyTv;
    this.tableLayoutRechargeMoney = tableLayoutRechargeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the throw, with id still set to the view that failed.
    // For example, a layout lacking select_money_tv reports that name, not
    // tableLayoutRechargeMoney, because the lookups stop at the first miss.
    missingId: {
      id = R.id.recharge_text;
      TextView rechargeText = rootView.findViewById(id);
      if (rechargeText == null) {
        break missingId;
      }
      id = R.id.select_money_tv;
      EditTextWithSuffix selectMoneyTv = rootView.findViewById(id);
      if (selectMoneyTv == null) {
        break missingId;
      }
      id = R.id.tableLayoutRechargeMoney;
      TableLayout tableLayoutRechargeMoney = rootView.findViewById(id);
      if (tableLayoutRechargeMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, rechargeText, selectMoneyTv,
          tableLayoutRechargeMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
