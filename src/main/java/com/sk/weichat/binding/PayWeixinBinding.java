/*
 * Wraps the activity_pay_weixin layout so callers reach its single list through a typed field
 * instead of repeated id lookups. Either inflate method builds the view tree and hands it to bind.
 * bind looks up the money_list view and throws if it is absent; otherwise it stores that view with
 * the root in a new instance whose fields never change.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PayWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView moneyList;

  private PayWeixinBinding(@NonNull LinearLayout rootView, @NonNull ListView moneyList) {
    this.rootView = rootView;
    this.moneyList = moneyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, so bind
    // searches the right view. The parent only supplies layout params here, and attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_pay_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWeixinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.money_list;
      ListView moneyList = rootView.findViewById(id);
      if (moneyList == null) {
        break missingId;
      }

      return new PayWeixinBinding((LinearLayout) rootView, moneyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
