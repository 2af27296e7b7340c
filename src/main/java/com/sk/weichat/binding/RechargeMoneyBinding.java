/*
 * Binds the item_recharge_money layout, whose single required child is the CheckedTextView under
 * tvRechargeMoney, together with its RelativeLayout root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RechargeMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView rechargeMoneyText;

  private RechargeMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView rechargeMoneyText) {
    this.rootView = rootView;
    this.rechargeMoneyText = rechargeMoneyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view handed to bind is the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMoneyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips construction and leads to the error with id still
    // naming tvRechargeMoney.
    missingId: {
      id = R.id.tvRechargeMoney;
      // Assigning to CheckedTextView means a plain TextView under this ID throws
      // ClassCastException rather than returning null.
      CheckedTextView rechargeMoneyText = rootView.findViewById(id);
      if (rechargeMoneyText == null) {
        break missingId;
      }

      return new RechargeMoneyBinding((RelativeLayout) rootView, rechargeMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
