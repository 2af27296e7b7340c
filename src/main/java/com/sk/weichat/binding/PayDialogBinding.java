/*
 * Wraps the pay_dialog layout: a LinearLayout holding an ImageView, two TextViews and a Button.
 * inflate builds the views and calls bind, which resolves each child in turn. It either returns a
 * fully populated binding or throws, naming the first absent id. A caller holding the binding
 * works through the public fields and shows getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final Button surePayBtn;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the same tree.
   */
  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView moneyTv, @NonNull TextView orderInfoTv, @NonNull Button surePayBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.moneyTv = moneyTv;
    this.orderInfoTv = orderInfoTv;
    this.surePayBtn = surePayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching lets the inflater size the root from the
    // parent's layout parameters. The root is then added once below when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Lookup order is close_iv, money_tv, order_info_tv, sure_pay_btn; with both money_tv and
    // sure_pay_btn missing, the exception names money_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      TextView orderInfoTv = (TextView) rootView.findViewById(id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.sure_pay_btn;
      // A view found under sure_pay_btn that is not a Button makes this cast throw
      // ClassCastException rather than the missing-view error.
      Button surePayBtn = (Button) rootView.findViewById(id);
      if (surePayBtn == null) {
        break missingId;
      }

      return new PayDialogBinding((LinearLayout) rootView, closeIv, moneyTv, orderInfoTv,
          surePayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
